/*
 * A Room entity whose eight fields become the User table's columns, with id as the primary key.
 * Room builds rows through the eight-argument constructor, as UserDao_Impl does, because the empty
 * one is marked @Ignore. The setters for id, mobile and email change an instance before it is
 * stored again.
 */
package zenlabex.com.data.model.user;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The signed-in user. The table holds one row at most: sign-in adds it and sign-out clears it.
 */
@Entity
public class User {
    /**
     * Because inserts use REPLACE, storing a User with an id that already exists overwrites that
     * row.
     */
    @PrimaryKey
    private int id;
    private int cityId;
    private int type;
    private String name;
    private String mobile;
    private String email;
    private String image_url;
    private String token;

    @Ignore
    public User() {
    }

    public User(int id, int cityId, int type, String name, String mobile, String email, String image_url, String token) {
        this.id = id;
        this.cityId = cityId;
        this.type = type;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.image_url = image_url;
        this.token = token;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns this so the call can be chained.
     */
    public User setId(int id) {
        this.id = id;
        return this;
    }

    public int getCityId() {
        return cityId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getToken() {
        return token;
    }
}
