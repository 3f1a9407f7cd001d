/*
 * A comment paired with the name of the user who wrote it, set once by the constructor. The
 * getters keep the fields' underscores, as getUser_name and getUser_comment.
 */
package zenlabex.com.data.model;

public class VIPUserComment {
    private int id;
    private String user_name;
    private String user_comment;

    public VIPUserComment(int id, String user_name, String user_comment) {
        this.id = id;
        this.user_name = user_name;
        this.user_comment = user_comment;
    }

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_comment() {
        return user_comment;
    }
}
