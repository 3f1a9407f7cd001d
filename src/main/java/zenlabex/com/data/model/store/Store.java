package zenlabex.com.data.model.store;

/**
 * A store as the stores list sends it and as StoreActivity receives it (Gson JSON in the "STORE"
 * extra). No screen reads its fields yet.
 */
public class Store {
    private int id;
    private String title;
    private String address;
    private String tel;
    private String image;
}
