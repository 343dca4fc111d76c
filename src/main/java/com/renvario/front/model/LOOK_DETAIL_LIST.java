/*
 * Models one look and the products attached to it. The outer bean holds the look's own text, image
 * paths, hit counts and per-channel share counters, and prodList holds one ProdListBean per
 * product. Data goes in only through setters and comes out through getters; nothing is computed,
 * validated or copied. prodCount is a separate int that is not kept in line with the size of
 * prodList, so either can change without the other.
 */
package com.renvario.front.model;

import java.util.List;

/**
 * 룩 상세 + 룩 상품
 */
public class LOOK_DETAIL_LIST {

    /**
     * tags holds a single String; this class does not split it into separate values.
     */
    private String tags;
    private int prodCount;
    /**
     * Share counters combine a kt, fb or tw prefix with a channel suffix. kt has only App and Mob
     * fields, while fb and tw each have App, Mob and Web, so code looping over channels must not
     * assume a ktWebCount exists.
     */
    private int ktMobCount;
    private String contents;
    /**
     * regDate is a long here but an Object in ProdListBean, so a value cannot be moved between the
     * two without converting it.
     */
    private long regDate;
    private int ktAppCount;
    private int twAppCount;
    /**
     * rowCount, rowNumber and revRowNumber are unchecked ints; nothing ties rowNumber or
     * revRowNumber to rowCount.
     */
    private int rowCount;
    private int rowNumber;
    private String kindCode;
    private int fbMobCount;
    private int fbWebCount;
    /**
     * mobHit, webHit and appHit are separate counters with no total kept here. ProdListBean keeps
     * totMobHit, totWebHit and totAppHit alongside its own per-channel hits.
     */
    private int mobHit;
    private String mobImgPath;
    private int webHit;
    private String webImgPath;

    private String title;
    private int revRowNumber;
    private int appHit;
    private int twMobCount;
    private int lookSeq;
    private int twWebCount;
    private int fbAppCount;
    /**
     * Starts as null, not an empty list, until setProdList is called, so readers must handle null.
     */
    private List<ProdListBean> prodList;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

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

    public int getKtMobCount() {
        return ktMobCount;
    }

    public void setKtMobCount(int ktMobCount) {
        this.ktMobCount = ktMobCount;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public int getKtAppCount() {
        return ktAppCount;
    }

    public void setKtAppCount(int ktAppCount) {
        this.ktAppCount = ktAppCount;
    }

    public int getTwAppCount() {
        return twAppCount;
    }

    public void setTwAppCount(int twAppCount) {
        this.twAppCount = twAppCount;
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

    public int getFbMobCount() {
        return fbMobCount;
    }

    public void setFbMobCount(int fbMobCount) {
        this.fbMobCount = fbMobCount;
    }

    public int getFbWebCount() {
        return fbWebCount;
    }

    public void setFbWebCount(int fbWebCount) {
        this.fbWebCount = fbWebCount;
    }

    public int getWebHit() {
        return webHit;
    }

    public void setWebHit(int webHit) {
        this.webHit = webHit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getTwMobCount() {
        return twMobCount;
    }

    public void setTwMobCount(int twMobCount) {
        this.twMobCount = twMobCount;
    }

    public int getLookSeq() {
        return lookSeq;
    }

    public void setLookSeq(int lookSeq) {
        this.lookSeq = lookSeq;
    }

    public int getTwWebCount() {
        return twWebCount;
    }

    public void setTwWebCount(int twWebCount) {
        this.twWebCount = twWebCount;
    }

    public int getFbAppCount() {
        return fbAppCount;
    }

    public void setFbAppCount(int fbAppCount) {
        this.fbAppCount = fbAppCount;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this look's product
     * list. A list passed to setProdList likewise stays shared with its caller.
     */
    public List<ProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<ProdListBean> prodList) {
        this.prodList = prodList;
    }

    /**
     * Declared static, so it can be created without an outer LOOK_DETAIL_LIST instance and keeps
     * no reference to the look that holds it. Its own lookSeq is the only link; callers set it,
     * and it is never checked against the outer lookSeq.
     */
    public static class ProdListBean {

        private int lookSeq;
        /**
         * catePath, prodUrl, regDate and shopDomain are typed Object, so any value fits and
         * readers must test or cast it before use. A wrong cast fails at run time, not at compile
         * time.
         */
        private Object catePath;
        private int shopSeq;
        private int price;
        private int appHit;
        private int regSeq;
        private int totMobHit;
        private String cateName;
        private int prodSeq;
        private int rowCount;
        private String kindCode;
        private int webHit;
        private Object prodUrl;
        /**
         * dispOrder is a plain int. Nothing here sorts prodList by it or keeps values unique, so
         * duplicates and gaps are stored as given.
         */
        private int dispOrder;
        private int cateSeq;
        private int mobHit;
        private Object regDate;
        /**
         * stateCode is free text; no set of allowed values is checked here.
         */
        private String stateCode;
        private int totWebHit;
        private int rowNumber;
        private Object shopDomain;
        private int dcPrice;
        private String prodName;
        private int revRowNumber;
        private String webImgPath;
        /**
         * dcRate is a double beside the int price and dcPrice, and no method derives any of the
         * three from the others.
         */
        private double dcRate;
        /**
         * As with ITEM_RECOMMEND, the isFavor and setFavor pair gives a JavaBeans property named
         * favor.
         */
        private boolean isFavor;
        private int totAppHit;
        private String mobImgPath;
        private String shopName;
        /**
         * imgHeight defaults to 0 when unset, which cannot be told apart from a height explicitly
         * set to 0.
         */
        private int imgHeight;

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

        public boolean isFavor() {
            return isFavor;
        }

        public void setFavor(boolean favor) {
            isFavor = favor;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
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

        public int getTotMobHit() {
            return totMobHit;
        }

        public void setTotMobHit(int totMobHit) {
            this.totMobHit = totMobHit;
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

        public String getKindCode() {
            return kindCode;
        }

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }



        public int getWebHit() {
            return webHit;
        }

        public void setWebHit(int webHit) {
            this.webHit = webHit;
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



        public int getDcPrice() {
            return dcPrice;
        }

        public void setDcPrice(int dcPrice) {
            this.dcPrice = dcPrice;
        }

        public int getLookSeq() {
            return lookSeq;
        }

        public void setLookSeq(int lookSeq) {
            this.lookSeq = lookSeq;
        }

        public int getRegSeq() {
            return regSeq;
        }

        public void setRegSeq(int regSeq) {
            this.regSeq = regSeq;
        }

        public int getTotAppHit() {
            return totAppHit;
        }

        public void setTotAppHit(int totAppHit) {
            this.totAppHit = totAppHit;
        }

        /**
         * Returns the raw Object; nothing converts it to a String or URL.
         */
        public Object getProdUrl() {
            return prodUrl;
        }

        public void setProdUrl(Object prodUrl) {
            this.prodUrl = prodUrl;
        }

        public int getDispOrder() {
            return dispOrder;
        }

        public void setDispOrder(int dispOrder) {
            this.dispOrder = dispOrder;
        }

        public int getCateSeq() {
            return cateSeq;
        }

        public void setCateSeq(int cateSeq) {
            this.cateSeq = cateSeq;
        }

        public int getMobHit() {
            return mobHit;
        }

        public void setMobHit(int mobHit) {
            this.mobHit = mobHit;
        }

        /**
         * Returns whatever object was set, or null by default, unlike the outer regDate, whose
         * default is the number 0.
         */
        public Object getRegDate() {
            return regDate;
        }

        public void setRegDate(Object regDate) {
            this.regDate = regDate;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public int getTotWebHit() {
            return totWebHit;
        }

        public void setTotWebHit(int totWebHit) {
            this.totWebHit = totWebHit;
        }

        public int getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(int rowNumber) {
            this.rowNumber = rowNumber;
        }

        public int getShopSeq() {
            return shopSeq;
        }

        public void setShopSeq(int shopSeq) {
            this.shopSeq = shopSeq;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getAppHit() {
            return appHit;
        }

        public void setAppHit(int appHit) {
            this.appHit = appHit;
        }

        public Object getCatePath() {
            return catePath;
        }

        public void setCatePath(Object catePath) {
            this.catePath = catePath;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Object getShopDomain() {
            return shopDomain;
        }

        /**
         * Stores the reference as given, with no type check; null is accepted.
         */
        public void setShopDomain(Object shopDomain) {
            this.shopDomain = shopDomain;
        }
    }
}
