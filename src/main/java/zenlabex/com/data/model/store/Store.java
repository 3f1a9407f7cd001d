package zenlabex.com.data.model.store;

public class Store {
    private int id;
    private String title;
    private String address;
    private String tel;
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getImage() {
        return image;
    }
}
