/*
 * Holds one product entry as a mutable bean: identifiers, names, prices, image paths, hit
 * counters, list positions and two flags. Every field is private and has its own getter and
 * setter, and no method computes or checks anything, so each value is exactly what the last caller
 * set. Fields never set keep their Java defaults. Only the three-argument constructor fills
 * several fields at once, covering mainDate, mainProdCount and isDate.
 */
package com.renvario.front.model;

/**
 * Fields and accessors are mixed together rather than grouped. Java allows a member to be used
 * before its declaration, so getLineCount and getMobIconPath compile even though their fields
 * appear below them.
 */
public class ITEM_RECOMMEND {
    private int cateSeq;
    private String kindCode;
    private String mobImgPath;
    private String odcImgPath;
    /**
     * appHit, mobHit and webHit are separate int counters. Nothing here adds them together or
     * keeps them consistent with each other.
     */
    public int getAppHit() {
        return appHit;
    }

    public void setAppHit(int appHit) {
        this.appHit = appHit;
    }

    private String ageNames;
    private int appHit;
    private String brandName;
    private String brandNativeName;
    private int brandSeq;
    private String cateName;
    private String cateNames;
    private String webImgPath;
    /**
     * dcPrice is stored apart from price and dcRate, and no method derives one from the others. A
     * caller that changes price must also set dcPrice and dcRate itself if the three are to agree.
     */
    private int dcPrice;
    private double dcRate;
    private String imgPath1;
    private String imgPath2;
    private String prodName;
    private String simImgPath;
    private int prodSeq;
    private String prodType;
    private int webHit;
    private int mobHit;
    private int price;
    private int shopSeq;

    private String shopName;
    /**
     * Nothing ties rowNumber or revRowNumber to rowCount. Any int, including zero or a negative,
     * is stored as given.
     */
    private int rowNumber;

    private int rowCount;
    private int revRowNumber;
    private int imgHeight;
    private int nowCount;

    public double getDcRate() {
        return dcRate;
    }

    public void setDcRate(double dcRate) {
        this.dcRate = dcRate;
    }


    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }


    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    /**
     * As an int, lineCount reads 0 until setLineCount is called, so 0 cannot be told apart from
     * never set.
     */
    private int lineCount;

    public int getNowCount() {
        return nowCount;
    }

    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }




    public String getOdcImgPath() {
        return odcImgPath;
    }

    public void setOdcImgPath(String odcImgPath) {
        this.odcImgPath = odcImgPath;
    }



    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }



    /**
     * Under JavaBeans naming, the pair isFavor and setFavor defines a boolean property called
     * favor, not isFavor. Bean-based tools therefore see the key favor even though the field is
     * named isFavor.
     */
    public boolean isFavor() {
        return isFavor;
    }

    public void setFavor(boolean favor) {
        isFavor = favor;
    }

    private boolean isFavor;


    /**
     * The same naming applies here, so the bean property is date. isDate is also set by the
     * three-argument constructor.
     */
    public boolean isDate() {
        return isDate;
    }

    public void setDate(boolean date) {
        isDate = date;
    }

    private boolean isDate;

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


    public String getMobIconPath() {
        return mobIconPath;
    }

    public void setMobIconPath(String mobIconPath) {
        this.mobIconPath = mobIconPath;
    }

    private String mobIconPath;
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

    /**
     * A long with no unit or epoch fixed by this class; it is stored and returned exactly as
     * passed.
     */
    private long mainDate;

    public long getMainDate() {
        return mainDate;
    }

    public void setMainDate(long mainDate) {
        this.mainDate = mainDate;
    }

    private int mainProdCount;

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

    public int getDateDiff() {
        return dateDiff;
    }

    public void setDateDiff(int dateDiff) {
        this.dateDiff = dateDiff;
    }

    private  int dateDiff;

    public int getWebHit() {
        return webHit;
    }

    public void setWebHit(int webHit) {
        this.webHit = webHit;
    }


    public int getPrice() {
        return price;
    }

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

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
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

    public void setDcPrice(int dcPrice) {
        this.dcPrice = dcPrice;
    }

    public int getMainProdCount() {
        return mainProdCount;
    }

    public void setMainProdCount(int mainProdCount) {
        this.mainProdCount = mainProdCount;
    }


    public String getCateNames() {
        return cateNames;
    }

    public void setCateNames(String cateNames) {
        this.cateNames = cateNames;
    }

    /**
     * Leaves every field at its Java default: 0 for the ints and mainDate, 0.0 for dcRate, false
     * for isFavor and isDate, and null for every String.
     */
    public ITEM_RECOMMEND() {
    }


    /**
     * Fills only mainDate, mainProdCount and isDate; all other fields keep the same defaults as
     * with the no-argument constructor. A caller wanting prices, names or paths must still call
     * the setters.
     */
    public ITEM_RECOMMEND(long mainDate, int mainProdCount, boolean isDate) {
        this.mainDate = mainDate;
        this.mainProdCount = mainProdCount;
        this.isDate = isDate;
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


    public String getImgPath1() {
        return imgPath1;
    }

    /**
     * The parameter is named imgPath but is written to imgPath1, and setImgPath2 writes imgPath2.
     * The two slots are told apart only by which setter is called.
     */
    public void setImgPath1(String imgPath) {
        this.imgPath1 = imgPath;
    }


    public String getImgPath2() {
        return imgPath2;
    }

    public void setImgPath2(String imgPath) {
        this.imgPath2 = imgPath;
    }


    public String getSimImgPath() {
        return simImgPath;
    }

    public void setSimImgPath(String simImgPath) {
        this.simImgPath = simImgPath;
    }

}
