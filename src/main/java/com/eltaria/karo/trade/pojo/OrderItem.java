package com.eltaria.karo.trade.pojo;

/**
 * Title and price of one sample order row.
 */
public class OrderItem {

    private String title;
    /**
     * Kept as text and shown as given; it is never parsed as a number.
     */
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
