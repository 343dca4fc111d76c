/*
 * Holds one shop record as a mutable set of fields. Each field is read and written through its own
 * getter and setter, with no checks, conversion or logic in between. Nothing is computed: each
 * getter returns exactly what was last stored, or the Java default of 0, false or null if the
 * field was never set. The three constructors fill different subsets, so which fields carry data
 * depends on how an instance was built. No equals or hashCode is defined, so two instances with
 * identical fields still count as different objects in sets and maps.
 */
package com.renvario.front.model;

/**
 * Instances are shared by reference, so every holder of the same object sees each setter call made
 * through any other holder.
 */
public class SHOP_LIST {
    /**
     * Fields prefixed ad or mobAd are separate from their unprefixed counterparts. Setting
     * logoPath1, for example, never changes adLogoPath1 or mobAdLogoPath1, and no getter falls
     * back from one to another.
     */
    private String adLogoPath1;
    private String adLogoPath2;
    private String adShopDescription;
    private String adStateCode;
    private String adType;
    private String ageNames;
    /**
     * appHit, webHit and mobHit are three independent counters, and no total across them is kept
     * or computed in this class.
     */
    private int appHit;
    private String brandDomain;
    private String brandMobDomain;
    private String brandName;
    private String brandNativeName;
    private int brandSeq;
    private String cateNames;
    private String cateSeqs;
    /**
     * Declared as Object, like cpnBnrPath, dcType, frndShopPath and useCondition, so any value
     * type is accepted. Readers must check the type before casting, and a wrong cast fails with
     * ClassCastException at the reader, not at the setter.
     */
    private Object couponRegUrl;
    private String couponYn;
    private Object cpnBnrPath;
    private Object dcType;
    /**
     * Held as an int apart from dcType, which is an Object; the class never reads the two
     * together.
     */
    private int dcValue;
    /**
     * femaleRanking, maleRanking and ranking default to 0, so an unset ranking cannot be told
     * apart from one explicitly set to 0.
     */
    private int femaleRanking;
    private int frCount;
    private Object frndShopPath;
    private String imgPath1;
    private String imgPath2;
    private String imgPath3;
    /**
     * Under JavaBeans naming the isFollow/setFollow pair exposes a property called follow, not
     * isFollow. The same holds for isFirst, which is exposed as first.
     */
    private boolean isFollow;
    private String kindCode;
    private String logoPath1;
    private String logoPath2;
    private int maleRanking;
    private String mobAdLogoPath1;
    private String mobAdLogoPath2;
    private String mobAdStateCode;
    private String mobDtlPath;
    private int mobHit;
    private String mobIconPath;
    private int mobNCount;
    private String mobUrl;
    private int ranking;
    /**
     * rowNumber, revRowNumber and rowCount are stored independently. No relation between them is
     * computed or checked, so each must be set on its own.
     */
    private int revRowNumber;
    private int rowCount;
    private int rowNumber;
    private String shopDescription;
    private String shopDomain;
    private String shopMobDomain;
    private String shopName;
    private int shopSeq;
    private Object useCondition;
    private int webHit;
    private String webIconPath;
    private int webNCount;
    private String webUrl;
    /**
     * Filled by the two-argument constructor or setProdCount; the other constructors leave it at
     * 0.
     */
    private int prodCount;
    /**
     * Kept as a String while prodCount is an int, so numeric use needs parsing first. SHOP_MYLIST
     * stores its shopCount as an int instead.
     */
    private String shopCount;
    /**
     * Set only by the boolean constructor or setFirst, and false otherwise.
     */
    private boolean isFirst;

    /**
     * imgPath1, imgPath2 and imgPath3 are separate slots. A null in one is returned as null, with
     * no fallback to another path.
     */
    public String getImgPath3() {
        return imgPath3;
    }

    public void setImgPath3(String imgPath3) {
        this.imgPath3 = imgPath3;
    }

    /**
     * Leaves every field at its default: ints 0, booleans false, and Strings and Objects null.
     */
    public SHOP_LIST() {
    }

    /**
     * Sets isFirst alone. For example, new SHOP_LIST(true) yields isFirst() true, while
     * getShopName() is null and getRanking() is 0.
     */
    public SHOP_LIST(boolean isFirst){
        this.isFirst = isFirst;

    }

    /**
     * Sets just the two counts. new SHOP_LIST(12, "3") gives getProdCount() 12 and getShopCount()
     * "3", with isFirst false and every other field at its default.
     */
    public SHOP_LIST(int prodCount,String shopCount){
        this.prodCount = prodCount;
        this.shopCount = shopCount;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public Object getCouponRegUrl() {
        return couponRegUrl;
    }

    /**
     * Accepts null or any object without checking, so later getCouponRegUrl() callers see exactly
     * that reference.
     */
    public void setCouponRegUrl(Object couponRegUrl) {
        this.couponRegUrl = couponRegUrl;
    }

    public Object getCpnBnrPath() {
        return cpnBnrPath;
    }

    public void setCpnBnrPath(Object cpnBnrPath) {
        this.cpnBnrPath = cpnBnrPath;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getMobIconPath() {
        return mobIconPath;
    }

    public void setMobIconPath(String mobIconPath) {
        this.mobIconPath = mobIconPath;
    }

    public String getAdStateCode() {
        return adStateCode;
    }

    public void setAdStateCode(String adStateCode) {
        this.adStateCode = adStateCode;
    }

    public int getMobNCount() {
        return mobNCount;
    }

    public void setMobNCount(int mobNCount) {
        this.mobNCount = mobNCount;
    }

    public String getCouponYn() {
        return couponYn;
    }

    public void setCouponYn(String couponYn) {
        this.couponYn = couponYn;
    }

    public Object getDcType() {
        return dcType;
    }

    public void setDcType(Object dcType) {
        this.dcType = dcType;
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * Stores any int, including negatives, with no check against rowNumber or revRowNumber.
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public Object getFrndShopPath() {
        return frndShopPath;
    }

    public void setFrndShopPath(Object frndShopPath) {
        this.frndShopPath = frndShopPath;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public Object getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(Object useCondition) {
        this.useCondition = useCondition;
    }

    public int getWebHit() {
        return webHit;
    }

    public void setWebHit(int webHit) {
        this.webHit = webHit;
    }

    public int getRevRowNumber() {
        return revRowNumber;
    }

    public void setRevRowNumber(int revRowNumber) {
        this.revRowNumber = revRowNumber;
    }

    public int getWebNCount() {
        return webNCount;
    }

    public void setWebNCount(int webNCount) {
        this.webNCount = webNCount;
    }

    public String getAdLogoPath2() {
        return adLogoPath2;
    }

    public void setAdLogoPath2(String adLogoPath2) {
        this.adLogoPath2 = adLogoPath2;
    }

    public String getAdLogoPath1() {
        return adLogoPath1;
    }

    public void setAdLogoPath1(String adLogoPath1) {
        this.adLogoPath1 = adLogoPath1;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getMobUrl() {
        return mobUrl;
    }

    public void setMobUrl(String mobUrl) {
        this.mobUrl = mobUrl;
    }

    public String getMobAdStateCode() {
        return mobAdStateCode;
    }

    public void setMobAdStateCode(String mobAdStateCode) {
        this.mobAdStateCode = mobAdStateCode;
    }

    public String getMobAdLogoPath2() {
        return mobAdLogoPath2;
    }

    public void setMobAdLogoPath2(String mobAdLogoPath2) {
        this.mobAdLogoPath2 = mobAdLogoPath2;
    }

    public String getMobAdLogoPath1() {
        return mobAdLogoPath1;
    }

    public void setMobAdLogoPath1(String mobAdLogoPath1) {
        this.mobAdLogoPath1 = mobAdLogoPath1;
    }

    public int getMobHit() {
        return mobHit;
    }

    public void setMobHit(int mobHit) {
        this.mobHit = mobHit;
    }

    public String getAgeNames() {
        return ageNames;
    }

    public void setAgeNames(String ageNames) {
        this.ageNames = ageNames;
    }

    public String getAdShopDescription() {
        return adShopDescription;
    }

    public void setAdShopDescription(String adShopDescription) {
        this.adShopDescription = adShopDescription;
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

    /**
     * No uniqueness is enforced, so two instances may carry the same shopSeq and still be unequal
     * objects.
     */
    public void setShopSeq(int shopSeq) {
        this.shopSeq = shopSeq;
    }

    public int getDcValue() {
        return dcValue;
    }

    public void setDcValue(int dcValue) {
        this.dcValue = dcValue;
    }

    public int getAppHit() {
        return appHit;
    }

    public void setAppHit(int appHit) {
        this.appHit = appHit;
    }

    public String getLogoPath2() {
        return logoPath2;
    }

    public void setLogoPath2(String logoPath2) {
        this.logoPath2 = logoPath2;
    }

    public String getShopMobDomain() {
        return shopMobDomain;
    }

    public void setShopMobDomain(String shopMobDomain) {
        this.shopMobDomain = shopMobDomain;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Accepts null, and nothing here substitutes brandName or any other name when shopName is
     * missing.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getFrCount() {
        return frCount;
    }

    public void setFrCount(int frCount) {
        this.frCount = frCount;
    }

    public String getLogoPath1() {
        return logoPath1;
    }

    public void setLogoPath1(String logoPath1) {
        this.logoPath1 = logoPath1;
    }

    public String getShopDomain() {
        return shopDomain;
    }

    public void setShopDomain(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getWebIconPath() {
        return webIconPath;
    }

    public void setWebIconPath(String webIconPath) {
        this.webIconPath = webIconPath;
    }

    public String getCateSeqs() {
        return cateSeqs;
    }

    public void setCateSeqs(String cateSeqs) {
        this.cateSeqs = cateSeqs;
    }

    public String getMobDtlPath() {
        return mobDtlPath;
    }

    public void setMobDtlPath(String mobDtlPath) {
        this.mobDtlPath = mobDtlPath;
    }

    public String getCateNames() {
        return cateNames;
    }

    public void setCateNames(String cateNames) {
        this.cateNames = cateNames;
    }

    public String getShopCount() {
        return shopCount;
    }

    /**
     * Stores the text as given without parsing. A non-numeric value such as "abc" is accepted here
     * and only fails where a caller converts it.
     */
    public void setShopCount(String shopCount) {
        this.shopCount = shopCount;
    }

    public int getBrandSeq() {
        return brandSeq;
    }

    public void setBrandSeq(int brandSeq) {
        this.brandSeq = brandSeq;
    }

    public int getFemaleRanking() {
        return femaleRanking;
    }

    public void setFemaleRanking(int femaleRanking) {
        this.femaleRanking = femaleRanking;
    }

    public int getMaleRanking() {
        return maleRanking;
    }

    public void setMaleRanking(int maleRanking) {
        this.maleRanking = maleRanking;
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
}
