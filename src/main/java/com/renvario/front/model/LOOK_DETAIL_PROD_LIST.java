package com.renvario.front.model;

import java.util.List;

/**
 * Mutable holder for one look together with its products. Setters store values as given with no
 * checks, so int counts start at 0, strings and the list start null, and negative or mismatched
 * values are kept as they are.
 */
public class LOOK_DETAIL_PROD_LIST {

    /**
     * @return 태그값
     */
    public String getTags() {
        return tags;
    }

    /**
     * @param tags 태그값
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * @return 제품의 개수
     */
    public int getProdCount() {
        return prodCount;
    }

    /**
     * @param prodCount 제품의 개수
     */
    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    /**
     * @return 조회 수
     */
    public int getMobHit() {
        return mobHit;
    }

    /**
     * @param mobHit 조회 수
     */
    public void setMobHit(int mobHit) {
        this.mobHit = mobHit;
    }

    /**
     * Gets mob img path.
     *
     * @return the mob img path
     */
    public String getMobImgPath() {
        return mobImgPath;
    }

    /**
     * Sets mob img path.
     *
     * @param mobImgPath the mob img path
     */
    public void setMobImgPath(String mobImgPath) {
        this.mobImgPath = mobImgPath;
    }


    /**
     * Gets web img path.
     *
     * @return the web img path
     */
    public String getWebImgPath() {
        return webImgPath;
    }

    /**
     * Sets web img path.
     *
     * @param webImgPath the web img path
     */
    public void setWebImgPath(String webImgPath) {
        this.webImgPath = webImgPath;
    }

    /**
     * Gets kt mob count.
     *
     * @return the kt mob count
     */
    public int getKtMobCount() {
        return ktMobCount;
    }

    /**
     * Sets kt mob count.
     *
     * @param ktMobCount the kt mob count
     */
    public void setKtMobCount(int ktMobCount) {
        this.ktMobCount = ktMobCount;
    }

    /**
     * Gets contents.
     *
     * @return the contents
     */
    public String getContents() {
        return contents;
    }

    /**
     * Sets contents.
     *
     * @param contents the contents
     */
    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * Gets reg date.
     *
     * @return the reg date
     */
    public long getRegDate() {
        return regDate;
    }

    /**
     * Sets reg date.
     *
     * @param regDate the reg date
     */
    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    /**
     * Gets kt app count.
     *
     * @return the kt app count
     */
    public int getKtAppCount() {
        return ktAppCount;
    }

    /**
     * Sets kt app count.
     *
     * @param ktAppCount the kt app count
     */
    public void setKtAppCount(int ktAppCount) {
        this.ktAppCount = ktAppCount;
    }

    /**
     * Gets tw app count.
     *
     * @return the tw app count
     */
    public int getTwAppCount() {
        return twAppCount;
    }

    /**
     * Sets tw app count.
     *
     * @param twAppCount the tw app count
     */
    public void setTwAppCount(int twAppCount) {
        this.twAppCount = twAppCount;
    }

    /**
     * Gets row count.
     *
     * @return the row count
     */
    public int getRowCount() {
        return rowCount;
    }

    /**
     * Sets row count.
     *
     * @param rowCount the row count
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * Gets row number.
     *
     * @return the row number
     */
    public int getRowNumber() {
        return rowNumber;
    }

    /**
     * Sets row number.
     *
     * @param rowNumber the row number
     */
    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    /**
     * Gets kind code.
     *
     * @return the kind code
     */
    public String getKindCode() {
        return kindCode;
    }

    /**
     * Sets kind code.
     *
     * @param kindCode the kind code
     */
    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    /**
     * Gets fb mob count.
     *
     * @return the fb mob count
     */
    public int getFbMobCount() {
        return fbMobCount;
    }

    /**
     * Sets fb mob count.
     *
     * @param fbMobCount the fb mob count
     */
    public void setFbMobCount(int fbMobCount) {
        this.fbMobCount = fbMobCount;
    }

    /**
     * Gets fb web count.
     *
     * @return the fb web count
     */
    public int getFbWebCount() {
        return fbWebCount;
    }

    /**
     * Sets fb web count.
     *
     * @param fbWebCount the fb web count
     */
    public void setFbWebCount(int fbWebCount) {
        this.fbWebCount = fbWebCount;
    }

    /**
     * Gets web hit.
     *
     * @return the web hit
     */
    public int getWebHit() {
        return webHit;
    }

    /**
     * Sets web hit.
     *
     * @param webHit the web hit
     */
    public void setWebHit(int webHit) {
        this.webHit = webHit;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets rev row number.
     *
     * @return the rev row number
     */
    public int getRevRowNumber() {
        return revRowNumber;
    }

    /**
     * Sets rev row number.
     *
     * @param revRowNumber the rev row number
     */
    public void setRevRowNumber(int revRowNumber) {
        this.revRowNumber = revRowNumber;
    }

    /**
     * Gets app hit.
     *
     * @return the app hit
     */
    public int getAppHit() {
        return appHit;
    }

    /**
     * Sets app hit.
     *
     * @param appHit the app hit
     */
    public void setAppHit(int appHit) {
        this.appHit = appHit;
    }

    /**
     * Gets tw mob count.
     *
     * @return the tw mob count
     */
    public int getTwMobCount() {
        return twMobCount;
    }

    /**
     * Sets tw mob count.
     *
     * @param twMobCount the tw mob count
     */
    public void setTwMobCount(int twMobCount) {
        this.twMobCount = twMobCount;
    }

    /**
     * Gets look seq.
     *
     * @return the look seq
     */
    public int getLookSeq() {
        return lookSeq;
    }

    /**
     * Sets look seq.
     *
     * @param lookSeq the look seq
     */
    public void setLookSeq(int lookSeq) {
        this.lookSeq = lookSeq;
    }

    /**
     * Gets tw web count.
     *
     * @return the tw web count
     */
    public int getTwWebCount() {
        return twWebCount;
    }

    /**
     * Sets tw web count.
     *
     * @param twWebCount the tw web count
     */
    public void setTwWebCount(int twWebCount) {
        this.twWebCount = twWebCount;
    }

    /**
     * Gets fb app count.
     *
     * @return the fb app count
     */
    public int getFbAppCount() {
        return fbAppCount;
    }

    /**
     * Sets fb app count.
     *
     * @param fbAppCount the fb app count
     */
    public void setFbAppCount(int fbAppCount) {
        this.fbAppCount = fbAppCount;
    }

    /**
     * Gets prod list.
     *
     * @return the prod list
     */
    public List<ProdListBean> getProdList() {
        return prodList;
    }

    /**
     * Sets prod list.
     *
     * @param prodList the prod list
     */
    public void setProdList(List<ProdListBean> prodList) {
        this.prodList = prodList;
    }

    /**
     * appHit, webHit and mobHit are three separate counters; no total is computed from them in
     * this class.
     */
    private int appHit;
    private String tags;
    /**
     * prodCount is set on its own and never follows prodList, so it can differ from
     * prodList.size(), or be nonzero while prodList is null.
     */
    private int prodCount;
    private String contents;
    /**
     * revRowNumber, rowNumber and rowCount are stored as given; nothing here derives one from
     * another or checks that they fit together.
     */
    private int revRowNumber;
    private String title;
    private int webHit;
    private int mobHit;
    private String mobImgPath;
    private String webImgPath;
    /**
     * Held as a long here but as an Object in ProdListBean, so code reading both dates needs a
     * conversion before comparing or formatting them.
     */
    private long regDate;
    private int rowNumber;
    private String kindCode;
    private int rowCount;
    /**
     * The fb, tw and kt counts are one field per name pair. kt has mob and app counts but no web
     * count, so code that loops over every pair must skip that one.
     */
    private int twWebCount;
    private int twMobCount;
    private int twAppCount;
    private int fbMobCount;
    private int fbAppCount;
    private int fbWebCount;
    private int ktMobCount;
    private int ktAppCount;
    private int lookSeq;
    /**
     * getProdList returns this same list object and setProdList keeps the caller's list, so
     * changes made through either reference show up here. Null until set.
     */
    private List<ProdListBean> prodList;

    /**
     * Static nested, so an instance holds no reference to an enclosing LOOK_DETAIL_PROD_LIST and
     * can be created and used on its own. Like the outer class, it stores setter values unchecked.
     */
    public static class ProdListBean {

        public String getKindCode() {
            return kindCode;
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

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }

        public int getRowCount() {
            return rowCount;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        private int rowCount;

        private String kindCode;

        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        public Object getShopDomain() {
            return shopDomain;
        }

        public void setShopDomain(Object shopDomain) {
            this.shopDomain = shopDomain;
        }

        private int rowNumber;

        /**
         * Stored apart from the outer lookSeq; nothing ties a bean inside prodList to the look
         * holding it, so the two values can differ.
         */
        private int lookSeq;

        private int prodSeq;

        private int shopSeq;
        private String prodName;
        /**
         * price and dcPrice are independent ints. Nothing checks that dcPrice is at most price or
         * that either is non-negative, and neither can go above Integer.MAX_VALUE.
         */
        private int price;

        private int dcPrice;

        /**
         * catePath, prodUrl, regDate and shopDomain are typed Object, so readers must test the
         * runtime type before casting. Each is null until set. shopDomain is a String in
         * MYSHOP_LIST and ORDER_LIST, so copying between them needs a conversion.
         */
        private Object catePath;

        private int cateSeq;

        private int dispOrder;

        private Object prodUrl;

        private String stateCode;

        private int regSeq;

        private Object regDate;

        private int webHit;

        private String mobImgPath;

        private String webImgPath;

        /**
         * totWebHit, totAppHit and totMobHit are kept apart from webHit, appHit and mobHit; none
         * of them is computed from the others here.
         */
        private int totWebHit;

        private int totAppHit;

        private int totMobHit;

        private int mobHit;

        private int appHit;

        private Object shopDomain;


        private int revRowNumber;

    }
}
