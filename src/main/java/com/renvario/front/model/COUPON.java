/*
 * Serializable data holder for a coupon, with shop details, discount fields, list counters and
 * icon paths. It has no logic beyond field access: each getter returns what its setter last
 * stored, or the Java default (0, false, null) if that setter was never called.
 */
package com.renvario.front.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it and prevents reading instances serialized before
 * that change.
 */
public class COUPON implements Serializable {

    private int couponNo;
    private String couponName;
    private int dcValue;
    private String dcType;
    /**
     * Typed as Object, so any value type may be stored here; readers of getCouponRegUrl must check
     * or cast what they get back.
     */
    private Object couponRegUrl;
    private String shopName;
    private String shopDomain;
    private int rowCount;
    private int rowNumber;
    private String couponCode;
    private String kindCode;
    private String useCondition;
    private int shopSeq;
    /**
     * Also typed Object, unlike downDate, which is a long. getExpiryDate returns the stored value
     * unchanged, so its type depends entirely on the caller of setExpiryDate.
     */
    private Object expiryDate;
    private String expiryYn;
    private int revRowNumber;
    private String mobIconPath;
    private String webIconPath;
    private boolean isDel;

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

    public boolean isDel() {
        return isDel;
    }

    /**
     * Named setIsDel rather than setDel, so under JavaBeans naming it does not pair with isDel(),
     * which expects a setter called setDel.
     */
    public void setIsDel(boolean IsDel) {
        this.isDel = IsDel;
    }

    /**
     * Declared apart from the other fields but still an ordinary instance field, so it is
     * serialized along with them.
     */
    private long downDate;

    public void setCouponRegUrl(Object couponRegUrl) {
        this.couponRegUrl = couponRegUrl;
    }

    public void setExpiryYn(String expiryYn) {
        this.expiryYn = expiryYn;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(int couponNo) {
        this.couponNo = couponNo;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setDownDate(long downDate) {
        this.downDate = downDate;
    }

    public void setDcType(String dcType) {
        this.dcType = dcType;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public void setShopSeq(int shopSeq) {
        this.shopSeq = shopSeq;
    }

    public void setDcValue(int dcValue) {
        this.dcValue = dcValue;
    }

    public void setRevRowNumber(int revRowNumber) {
        this.revRowNumber = revRowNumber;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopDomain(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public Object getCouponRegUrl() {
        return couponRegUrl;
    }

    public String getExpiryYn() {
        return expiryYn;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponNo() {
        return couponNo;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }

    public long getDownDate() {
        return downDate;
    }

    public String getDcType() {
        return dcType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public String getKindCode() {
        return kindCode;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public int getShopSeq() {
        return shopSeq;
    }

    public int getDcValue() {
        return dcValue;
    }

    public int getRevRowNumber() {
        return revRowNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopDomain() {
        return shopDomain;
    }

}
