/*
 * Holds a payment type's title and whether it is selected. A new item has a null title and is
 * unselected.
 */
package com.eltaria.karo.trade.pojo;

/**
 * One payment type row with its selected state.
 */
public class SelectionItem {

    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
