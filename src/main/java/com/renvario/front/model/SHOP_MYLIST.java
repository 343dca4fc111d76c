/*
 * Holds three int counts that default to 0 and are stored and read through plain accessors without
 * checks. shopCount is an int here, whereas SHOP_LIST keeps it as a String.
 */
package com.renvario.front.model;

public class SHOP_MYLIST {
    private int prodCount;
    private int prodCount2;
    private int shopCount;

    public int getProdCount2() {
        return prodCount2;
    }

    public void setProdCount2(int prodCount2) {
        this.prodCount2 = prodCount2;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }
}
