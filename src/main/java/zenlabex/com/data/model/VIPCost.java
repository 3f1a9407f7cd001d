/*
 * One VIPCost option: id, title, current price, pre_price and a number of days. Prices are held as
 * long, and there are only getters.
 */
package zenlabex.com.data.model;

public class VIPCost {
    private int id;
    private String title;
    private long price;
    private long pre_price;
    private int days;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getPrice() {
        return price;
    }

    public long getPre_price() {
        return pre_price;
    }

    public int getDays() {
        return days;
    }
}
