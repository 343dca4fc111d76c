/*
 * Mutable data holder for one product entry, carrying price and discount values, category, shop
 * and brand labels, image paths, hit counters and several display flags. No method computes or
 * checks anything: each getter returns the last value its setter stored, or Java's default (0,
 * 0.0, false, null) if none was set. Unlike COUPON it does not implement Serializable.
 */
package com.renvario.front.model;

public class ITEM_ALL {

    private int rowNumber;
    private int appHit;
    private int webHit;
    private int price;
    private double dcRate;
    private int dcPrice;
    private String prodName;
    private String shopName;
    private String cateNames;
    private int prodSeq;
    private int imgHeight;
    private int revRowNumber;
    private int rowCount;
    private String kindCode;
    private int shopSeq;
    private double todayDiff;
    private double todayDiffX;
    private int cateSeq;
    private int simCateSeq;
    private String simCateNames;
    private int mobHit;
    private String webImgPath;
    private String mobImgPath;
    private String mobIconPath;
    private String ageNames;
    /**
     * These boolean fields carry an is prefix, but their setters drop it (setNew, setShow,
     * setFavor), so under JavaBeans naming the properties are new, show and favor.
     */
    private boolean isNew;
    private boolean isShow;
    private boolean isFavor;
    /**
     * isSateCode is a boolean kept apart from the String stateCode below; neither is derived from
     * the other.
     */
    private boolean isSateCode;
    private String stateCode;
    private int cateSeqAdmin;
    private boolean seu;
    private int brandSeq;
    private String brandName;
    private String brandNativeName;
    private String brandKindCode;
    private String brandImgPath1;
    private String brandImgPath3;
    private String exTrUrl;
    private  String cateName;

    private int totalCount;
    private   int lineCount;

    public String getExTrUrl() {
        return exTrUrl;
    }

    public void setExTrUrl(String exTrUrl) {
        this.exTrUrl = exTrUrl;
    }

    public String getBrandImgPath1() {
        return brandImgPath1;
    }

    public void setBrandImgPath1(String brandImgPath1) {
        this.brandImgPath1 = brandImgPath1;
    }

    public String getBrandImgPath3() {
        return brandImgPath3;
    }

    public void setBrandImgPath3(String brandImgPath3) {
        this.brandImgPath3 = brandImgPath3;
    }

    public String getBrandKindCode() {
        return brandKindCode;
    }

    public void setBrandKindCode(String brandKindCode) {
        this.brandKindCode = brandKindCode;
    }

    /**
     * Writes the same field as isSateCode(boolean) further down, so the two setters can be used
     * interchangeably.
     */
    public void setSateCode(boolean sateCode) {
        isSateCode = sateCode;
    }

    public String getSimCateNames() {
        return simCateNames;
    }

    public void setSimCateNames(String simCateNames) {
        this.simCateNames = simCateNames;
    }

    /**
     * dcRate is a double while price and dcPrice are ints, and nothing here keeps them consistent;
     * each holds whatever was last set independently.
     */
    public double getDcRate() {
        return dcRate;
    }

    public void setDcRate(double dcRate) {
        this.dcRate = dcRate;
    }

    /**
     * The no-argument constructor leaves every field at its default, for callers that fill the
     * object through setters.
     */
    public  ITEM_ALL() {
    }

    /**
     * Sets only mobImgPath and leaves every other field, prices and flags included, at its
     * default; such an instance has, for example, getPrice() 0 and isNew() false.
     */
    public ITEM_ALL(String imgPath) {
        this.mobImgPath = imgPath;
    }

    /**
     * Declared among the methods but still an ordinary instance field, false until
     * setClickProd(true).
     */
    private boolean isClickProd;

    public boolean isClickProd() {
        return isClickProd;
    }

    public void setClickProd(boolean clickProd) {
        isClickProd = clickProd;
    }

    public boolean isSateCode() {
        return isSateCode;
    }

    /**
     * Despite the is prefix, this overload takes a boolean and returns nothing. It assigns
     * isSateCode just as setSateCode does, while the no-argument isSateCode() reads it.
     */
    public void isSateCode(boolean sateCode) {
        isSateCode = sateCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public boolean isFavor() {
        return isFavor;
    }

    public void setFavor(boolean favor) {
        isFavor = favor;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * mobHit is one of three separate hit counters, with appHit and webHit; no method sums or
     * compares them.
     */
    public int getMobHit() {
        return mobHit;
    }

    public void setMobHit(int mobHit) {
        this.mobHit = mobHit;
    }

    public String getMobImgPath() {
        return mobImgPath;
    }

    public void setMobImgPath(String mobImgPath) {
        this.mobImgPath = mobImgPath;
    }

    public String getWebImgPath() {
        return webImgPath;
    }

    public void setWebImgPath(String webImgPath) {
        this.webImgPath = webImgPath;
    }

    public int getCateSeq() {
        return cateSeq;
    }

    public void setCateSeq(int cateSeq) {
        this.cateSeq = cateSeq;
    }

    /**
     * todayDiff and todayDiffX are independent doubles with separate accessors; neither is
     * computed from the other.
     */
    public double getTodayDiff() {
        return todayDiff;
    }

    public void setTodayDiff(double todayDiff) {
        this.todayDiff = todayDiff;
    }

    public String getMobIconPath() {
        return mobIconPath;
    }

    public void setMobIconPath(String mobIconPath) {
        this.mobIconPath = mobIconPath;
    }

    public String getAgeNames() {
        return ageNames;
    }

    public void setAgeNames(String ageNames) {
        this.ageNames = ageNames;
    }

    public int getProdSeq() {
        return prodSeq;
    }

    public void setProdSeq(int prodSeq) {
        this.prodSeq = prodSeq;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public int getShopSeq() {
        return shopSeq;
    }

    public void setShopSeq(int shopSeq) {
        this.shopSeq = shopSeq;
    }

    public int getWebHit() {
        return webHit;
    }

    public void setWebHit(int webHit) {
        this.webHit = webHit;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Accepts any int without a range check, negative values included.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getRevRowNumber() {
        return revRowNumber;
    }

    public void setRevRowNumber(int revRowNumber) {
        this.revRowNumber = revRowNumber;
    }

    public int getAppHit() {
        return appHit;
    }

    public void setAppHit(int appHit) {
        this.appHit = appHit;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getDcPrice() {
        return dcPrice;
    }

    /**
     * dcPrice is stored as given; it is not computed from price and dcRate.
     */
    public void setDcPrice(int dcPrice) {
        this.dcPrice = dcPrice;
    }

    public String getCateNames() {
        return cateNames;
    }

    public void setCateNames(String cateNames) {
        this.cateNames = cateNames;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }


    /**
     * totalCount and lineCount are stored independently of rowCount, rowNumber and revRowNumber;
     * nothing ties these counts together.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public int getBrandSeq() {
        return brandSeq;
    }

    public void setBrandSeq(int brandSeq) {
        this.brandSeq = brandSeq;
    }

    /**
     * simCateSeq and simCateNames are kept separate from cateSeq and cateNames, and cateSeqAdmin
     * is a third category number; no method converts between them.
     */
    public int getSimCateSeq() {
        return simCateSeq;
    }

    public void setSimCateSeq(int simCateSeq) {
        this.simCateSeq = simCateSeq;
    }

    public double getTodayDiffX() {
        return todayDiffX;
    }

    public void setTodayDiffX(double todayDiffX) {
        this.todayDiffX = todayDiffX;
    }

    public int getCateSeqAdmin() {
        return cateSeqAdmin;
    }

    public void setCateSeqAdmin(int cateSeqAdmin) {
        this.cateSeqAdmin = cateSeqAdmin;
    }

    /**
     * seu is the only boolean field without an is prefix, so its accessors are isSeu and setSeu.
     */
    public boolean isSeu() {
        return seu;
    }

    public void setSeu(boolean seu) {
        this.seu = seu;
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

    /**
     * brandNativeName is held separately from brandName; setting one leaves the other unchanged.
     */
    public void setBrandNativeName(String brandNativeName) {
        this.brandNativeName = brandNativeName;
    }
}
