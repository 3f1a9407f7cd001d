/*
 * A city's id and name, readable through getters only.
 */
package zenlabex.com.data.model;

public class City {
    private int id;
    private String city;

    public int getId() {
        return id;
    }

    public String getCity() {
        return city;
    }
}
