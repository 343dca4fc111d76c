/*
 * Holds one look entry as a mutable bean. Every field is private and reached only through a
 * matching getter and setter, with no validation, copying or derived values. Each getter returns
 * exactly what the last setter stored, or the Java default if that setter was never called: 0 for
 * numbers and null for strings and objects. The fields group into paging positions, display data,
 * counters named with web, mob and app suffixes, eight share-style count fields, and a tag string.
 */
package com.renvario.front.model;

public class LOOK_LIST {

    private String kindCode;
    /**
     * rowNumber, revRowNumber and rowCount are three independent ints. Nothing here ties one to
     * another, so code building paged output must set all three itself.
     */
    private int revRowNumber;
    private int rowNumber;
    private int lookSeq;
    private String title;
    /**
     * contents and prodList are declared as Object, so any value can be stored and callers must
     * cast what the getters return. A cast to the wrong type fails only at that caller, with a
     * ClassCastException.
     */
    private Object contents;
    private String webImgPath;
    private String mobImgPath;
    /**
     * prodCount is stored on its own and is never derived from prodList, so the two agree only if
     * callers set both consistently.
     */
    private int prodCount;

    private Object prodList;
    /**
     * The three hit fields and the eight count fields below are plain ints with no range check.
     * Their setters accept any int, including negatives.
     */
    private int webHit;
    private int mobHit;
    private int appHit;
    /**
     * regDate is a long with no unit or time zone fixed by this class. It reads 0 if it was never
     * set.
     */
    private long regDate;
    private int fbWebCount;
    private int twWebCount;
    private int fbMobCount;
    private int twMobCount;
    private int ktMobCount;
    private int fbAppCount;
    private int twAppCount;
    private int ktAppCount;
    /**
     * tags holds a single String rather than a collection, and this class never parses it.
     */
    private String tags;
    private int rowCount;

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

    public int getLookSeq() {
        return lookSeq;
    }

    public void setLookSeq(int lookSeq) {
        this.lookSeq = lookSeq;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getContents() {
        return contents;
    }

    public void setContents(Object contents) {
        this.contents = contents;
    }


    public String getWebImgPath() {
        return webImgPath;
    }

    public void setWebImgPath(String webImgPath) {
        this.webImgPath = webImgPath;
    }


    public String getMobImgPath() {
        return mobImgPath;
    }

    public void setMobImgPath(String mobImgPath) {
        this.mobImgPath = mobImgPath;
    }


    public int getWebHit() {
        return webHit;
    }

    public void setWebHit(int webHit) {
        this.webHit = webHit;
    }

    public int getMobHit() {
        return mobHit;
    }

    public void setMobHit(int mobHit) {
        this.mobHit = mobHit;
    }

    public int getAppHit() {
        return appHit;
    }

    public void setAppHit(int appHit) {
        this.appHit = appHit;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public int getFbWebCount() {
        return fbWebCount;
    }

    public void setFbWebCount(int fbWebCount) {
        this.fbWebCount = fbWebCount;
    }

    public int getTwWebCount() {
        return twWebCount;
    }

    public void setTwWebCount(int twWebCount) {
        this.twWebCount = twWebCount;
    }

    public int getFbMobCount() {
        return fbMobCount;
    }

    public void setFbMobCount(int fbMobCount) {
        this.fbMobCount = fbMobCount;
    }

    public int getTwMobCount() {
        return twMobCount;
    }

    public void setTwMobCount(int twMobCount) {
        this.twMobCount = twMobCount;
    }

    public int getKtMobCount() {
        return ktMobCount;
    }

    public void setKtMobCount(int ktMobCount) {
        this.ktMobCount = ktMobCount;
    }

    public int getFbAppCount() {
        return fbAppCount;
    }

    public void setFbAppCount(int fbAppCount) {
        this.fbAppCount = fbAppCount;
    }

    public int getTwAppCount() {
        return twAppCount;
    }

    public void setTwAppCount(int twAppCount) {
        this.twAppCount = twAppCount;
    }

    public int getKtAppCount() {
        return ktAppCount;
    }

    public void setKtAppCount(int ktAppCount) {
        this.ktAppCount = ktAppCount;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }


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
     * Returns the same reference that setProdList stored, so a change made through it is seen by
     * every other holder of this object.
     */
    public Object getProdList() {
        return prodList;
    }

    public void setProdList(Object prodList) {
        this.prodList = prodList;
    }
}
