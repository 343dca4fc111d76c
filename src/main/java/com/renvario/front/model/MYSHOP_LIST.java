/*
 * Carries one entry of a saved shop or brand list as a mutable bean. The class serves two shapes.
 * Shop entries are filled through shopName, shopSeq and mobIconPath, and brand entries through
 * brandName, brandSeq, imgPath1 and imgPath3. Four constructors each fill one shape, and the
 * no-argument constructor leaves everything for setters. Fields the chosen constructor does not
 * set keep Java defaults (null, 0, false), so reading the other shape's getters returns those
 * defaults. Apart from the constructors, every member is a plain getter or setter with no checks.
 */
package com.renvario.front.model;

public class MYSHOP_LIST {

    /**
     * isSel is read through isSel() and written through setSel(). Under the JavaBeans naming
     * pattern, bean tools therefore see this property as sel.
     */
    private boolean isSel;
    private String shopDomain;
    private String shopMobDomain;
    private String ageNames;
    private String cateNames;
    private String webIconPath;
    private int prodCount;
    private int dispOrder;
    /**
     * prodDate and viewDate are longs whose unit is not fixed here. viewDate is the only date any
     * constructor fills.
     */
    private long prodDate;
    private String itemType;

    private int brandSeq;
    private String brandName;
    private String brandNativeName;
    private String brandDomain;
    private String brandMobDomain;

    /**
     * imgPath1 and imgPath3 are filled by the brand constructors. imgPath2 has no constructor slot
     * and is set only through setImgPath2.
     */
    private String imgPath1;
    private String imgPath2;
    private String imgPath3;


    private int rowNumber;
    private int revRowNumber;
    private int shopSeq;
    private String kindCode;

    private String shopName;

    private String mobIconPath;
    private int rowCount;
    private long viewDate;
    /**
     * pushYn is a String, not a boolean. The class accepts any text and leaves its meaning to
     * callers.
     */
    private String pushYn;

    public String getImgPath3() {
        return imgPath3;
    }

    public void setImgPath3(String imgPath3) {
        this.imgPath3 = imgPath3;
    }

    /**
     * Leaves every field at its default, for code that populates the bean through setters
     * afterwards.
     */
    public MYSHOP_LIST() {
    }

    /**
     * Builds a shop entry, and pushYn and all brand fields stay null or 0. The argument order
     * differs from the next constructor: here kindCode follows viewDate directly, while there
     * pushYn follows viewDate and kindCode comes last.
     */
    public MYSHOP_LIST(String shopName, int shopSeq, String cateNames, String ageNames, String mobIconPath, long viewDate, String kindCode, double p) {
        this.shopName = shopName;
        this.shopSeq = shopSeq;
        this.cateNames = cateNames;
        this.ageNames = ageNames;
        this.mobIconPath = mobIconPath;
        this.viewDate = viewDate;
        this.kindCode = kindCode;
    }

    /**
     * Builds a shop entry that also records pushYn. Both trailing Strings are assigned by
     * position, so swapping pushYn and kindCode at a call site still compiles but stores each
     * value in the other's field.
     */
    public MYSHOP_LIST(String shopName, int shopSeq, String cateNames, String ageNames, String mobIconPath, long viewDate, String pushYn, String kindCode) {
        this.shopName = shopName;
        this.shopSeq = shopSeq;
        this.cateNames = cateNames;
        this.ageNames = ageNames;
        this.mobIconPath = mobIconPath;
        this.viewDate = viewDate;
        this.pushYn = pushYn;
        this.kindCode = kindCode;
    }

    /**
     * Builds a brand entry. brandName and brandSeq take the place of shopName and shopSeq, so on
     * objects made here getShopName returns null, getShopSeq returns 0, and mobIconPath stays
     * null.
     */
    public MYSHOP_LIST(String brandName, int brandSeq, String cateNames, String ageNames, String imgPath1, String imgPath3, long viewDate, String kindCode, int i) {
        this.brandName = brandName;
        this.brandSeq = brandSeq;
        this.cateNames = cateNames;
        this.ageNames = ageNames;
        this.imgPath1 = imgPath1;
        this.imgPath3 = imgPath3;
        this.viewDate = viewDate;
        this.kindCode = kindCode;

    }

    /**
     * Builds a brand entry that also records pushYn. As with the shop pair, kindCode moves to
     * after pushYn compared with the constructor above, and both are assigned by position.
     */
    public MYSHOP_LIST(String brandName, int brandSeq, String cateNames, String ageNames, String imgPath1, String imgPath3, long viewDate, String pushYn, String kindCode, boolean p) {
        this.brandName = brandName;
        this.brandSeq = brandSeq;
        this.cateNames = cateNames;
        this.ageNames = ageNames;
        this.imgPath1 = imgPath1;
        this.imgPath3 = imgPath3;
        this.viewDate = viewDate;
        this.pushYn = pushYn;
        this.kindCode = kindCode;

    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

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

    public int getShopSeq() {
        return shopSeq;
    }

    public void setShopSeq(int shopSeq) {
        this.shopSeq = shopSeq;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopDomain() {
        return shopDomain;
    }

    public void setShopDomain(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public String getShopMobDomain() {
        return shopMobDomain;
    }

    public void setShopMobDomain(String shopMobDomain) {
        this.shopMobDomain = shopMobDomain;
    }

    public String getAgeNames() {
        return ageNames;
    }

    public void setAgeNames(String ageNames) {
        this.ageNames = ageNames;
    }

    public String getCateNames() {
        return cateNames;
    }

    public void setCateNames(String cateNames) {
        this.cateNames = cateNames;
    }

    public String getWebIconPath() {
        return webIconPath;
    }

    public void setWebIconPath(String webIconPath) {
        this.webIconPath = webIconPath;
    }

    public String getMobIconPath() {
        return mobIconPath;
    }

    public void setMobIconPath(String mobIconPath) {
        this.mobIconPath = mobIconPath;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    /**
     * prodCount2 is a separate int from prodCount. Neither is computed from the other, so each
     * must be set on its own.
     */
    public int getProdCount2() {
        return prodCount2;
    }

    public void setProdCount2(int prodCount2) {
        this.prodCount2 = prodCount2;
    }

    private int prodCount2;

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public long getViewDate() {
        return viewDate;
    }

    public void setViewDate(long viewDate) {
        this.viewDate = viewDate;
    }

    public long getProdDate() {
        return prodDate;
    }

    public void setProdDate(long prodDate) {
        this.prodDate = prodDate;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getBrandSeq() {
        return brandSeq;
    }

    public void setBrandSeq(int brandSeq) {
        this.brandSeq = brandSeq;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandNativeName() {
        return brandNativeName;
    }

    public void setBrandNativeName(String brandNativeName) {
        this.brandNativeName = brandNativeName;
    }

    public String getBrandDomain() {
        return brandDomain;
    }

    public void setBrandDomain(String brandDomain) {
        this.brandDomain = brandDomain;
    }

    public String getBrandMobDomain() {
        return brandMobDomain;
    }

    public void setBrandMobDomain(String brandMobDomain) {
        this.brandMobDomain = brandMobDomain;
    }

    public String getImgPath1() {
        return imgPath1;
    }

    public void setImgPath1(String imgPath1) {
        this.imgPath1 = imgPath1;
    }

    public String getImgPath2() {
        return imgPath2;
    }

    public void setImgPath2(String imgPath2) {
        this.imgPath2 = imgPath2;
    }

    public String getPushYn() {
        return pushYn;
    }

    public void setPushYn(String pushYn) {
        this.pushYn = pushYn;
    }
}
