/*
 * Holds one order record as a mutable bean. It pairs order data (order number, price, kind, device
 * OS, creation time, user identifiers) with the shop it belongs to and that shop's icon paths and
 * order-list URLs. Every method is a getter or setter that returns or stores its value unchanged,
 * with no validation. Unset fields keep Java defaults: 0, false or null.
 */
package com.renvario.front.model;

public class ORDER_LIST {

    private String mobIconPath;
    private String webIconPath;

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getRevRowNumber() {
        return revRowNumber;
    }

    public void setRevRowNumber(int revRowNumber) {
        this.revRowNumber = revRowNumber;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * rowNumber, revRowNumber and rowCount are independent. Nothing here derives one from another
     * or from a list position, so callers must fill all three.
     */
    private int rowNumber;
    private int revRowNumber;
    private int rowCount;

    /**
     * isLong is exposed as isLong() and setLong(), so JavaBeans introspection names this property
     * long rather than isLong.
     */
    private boolean isLong;
    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    public String getMobIconPath() {
        return mobIconPath;
    }

    public void setMobIconPath(String mobIconPath) {
        this.mobIconPath = mobIconPath;
    }

    public String getWebIconPath() {
        return webIconPath;
    }

    public void setWebIconPath(String webIconPath) {
        this.webIconPath = webIconPath;
    }

    private int shopSeq;
    private String orderNo;
    private String deviceOs;
    /**
     * userSeq and userUuid are stored side by side, and nothing here checks that they refer to the
     * same user.
     */
    private int userSeq;
    private String userUuid;
    /**
     * orderPrice is an int with no currency or range check, so any int is accepted, including
     * negative values.
     */
    private int orderPrice;
    private String orderKind;
    private String siteUrl;
    /**
     * createDate is a long whose unit is not fixed by this class, and it reads 0 if never set.
     */
    private long createDate;
    private String shopName;
    private String kindCode;
    private String shopDomain;
    /**
     * webOrderListUrl is typed Object while mobOrderListUrl is a String. Only the mobile value can
     * be used as text without a cast.
     */
    private Object webOrderListUrl;
    private String mobOrderListUrl;

    public int getShopSeq() {
        return shopSeq;
    }

    public void setShopSeq(int shopSeq) {
        this.shopSeq = shopSeq;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public int getUserSeq() {
        return userSeq;
    }

    public void setUserSeq(int userSeq) {
        this.userSeq = userSeq;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderKind() {
        return orderKind;
    }

    public void setOrderKind(String orderKind) {
        this.orderKind = orderKind;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public String getShopDomain() {
        return shopDomain;
    }

    public void setShopDomain(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public Object getWebOrderListUrl() {
        return webOrderListUrl;
    }

    public void setWebOrderListUrl(Object webOrderListUrl) {
        this.webOrderListUrl = webOrderListUrl;
    }

    public String getMobOrderListUrl() {
        return mobOrderListUrl;
    }

    public void setMobOrderListUrl(String mobOrderListUrl) {
        this.mobOrderListUrl = mobOrderListUrl;
    }
}
