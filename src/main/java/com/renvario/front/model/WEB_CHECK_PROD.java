/*
 * Holds one product record as plain mutable fields, each with a getter and setter that store and
 * return the value unchanged. No field is derived from another: price, dcPrice and dcRate are set
 * independently, so the class neither computes nor checks any relation among them. Until set,
 * numbers read 0, result reads false and every String reads null.
 */
package com.renvario.front.model;

public class WEB_CHECK_PROD {
    private String brandKindCode;
    private String brandName;
    private int brandSeq;
    private int cateSeq;
    private int dcPrice;
    /**
     * Kept as a double with no rounding, so setDcRate(12.5) makes getDcRate() return 12.5.
     */
    private double dcRate;
    /**
     * Only a height is stored, with no matching width or ratio in this class.
     */
    private int imgHeight;
    private String imgPath1;
    private String imgPath2;
    private String imgPath3;
    private String imgPath4;
    private String mobImgPath;
    private String mobProdUrl;
    /**
     * mobProdUrl2 is separate from mobProdUrl. A null in one is returned as null, with no fallback
     * to the other.
     */
    private String mobProdUrl2;
    private int price;
    private String prodName;
    /**
     * prodSeq has no uniqueness check. Two instances may share it and still compare unequal, since
     * no equals is defined.
     */
    private int prodSeq;
    private String prodVar;
    /**
     * Exposed as a bean property named result through isResult/setResult. Its default of false
     * cannot be told apart from an explicit false.
     */
    private boolean result;
    /**
     * A single String; nothing here splits it into separate names.
     */
    private String simCateNames;

    public double getDcRate() {
        return dcRate;
    }

    public void setDcRate(double dcRate) {
        this.dcRate = dcRate;
    }

    /**
     * Writes the same field that getImgPath3 further down returns; the accessor pair is simply
     * split apart in the class body.
     */
    public void setImgPath3(String imgPath3) {
        this.imgPath3 = imgPath3;
    }

    public String getMobProdUrl2() {
        return mobProdUrl2;
    }

    public void setMobProdUrl2(String mobProdUrl2) {
        this.mobProdUrl2 = mobProdUrl2;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCateSeq() {
        return cateSeq;
    }

    public void setCateSeq(int cateSeq) {
        this.cateSeq = cateSeq;
    }

    public int getDcPrice() {
        return dcPrice;
    }

    public void setDcPrice(int dcPrice) {
        this.dcPrice = dcPrice;
    }

    public String getMobImgPath() {
        return mobImgPath;
    }

    public void setMobImgPath(String mobImgPath) {
        this.mobImgPath = mobImgPath;
    }

    public int getProdSeq() {
        return prodSeq;
    }

    public void setProdSeq(int prodSeq) {
        this.prodSeq = prodSeq;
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

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getBrandSeq() {
        return brandSeq;
    }

    public void setBrandSeq(int brandSeq) {
        this.brandSeq = brandSeq;
    }

    public String getBrandKindCode() {
        return brandKindCode;
    }

    public void setBrandKindCode(String brandKindCode) {
        this.brandKindCode = brandKindCode;
    }

    public String getSimCateNames() {
        return simCateNames;
    }

    public void setSimCateNames(String simCateNames) {
        this.simCateNames = simCateNames;
    }

    public String getImgPath2() {
        return imgPath2;
    }

    public void setImgPath2(String imgPath2) {
        this.imgPath2 = imgPath2;
    }

    public String getImgPath3() {
        return imgPath3;
    }

    public String getMobProdUrl() {
        return mobProdUrl;
    }

    public void setMobProdUrl(String mobProdUrl) {
        this.mobProdUrl = mobProdUrl;
    }

    public String getImgPath1() {
        return imgPath1;
    }

    public void setImgPath1(String imgPath1) {
        this.imgPath1 = imgPath1;
    }

    public String getImgPath4() {
        return imgPath4;
    }

    public void setImgPath4(String imgPath4) {
        this.imgPath4 = imgPath4;
    }

    public String getProdVar() {
        return prodVar;
    }

    public void setProdVar(String prodVar) {
        this.prodVar = prodVar;
    }
}
