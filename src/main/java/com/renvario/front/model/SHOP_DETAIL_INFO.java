/*
 * Holds one shop-and-brand record as private fields reached only through get/set pairs, with no
 * logic between them. Each setter stores its argument exactly as passed, and each getter returns
 * whatever was last stored. Nothing is computed, checked or kept in step inside the class. Any
 * relation between fields, such as between the row counters or between web and mobile variants,
 * must be kept by the code that fills the object. Until set, String and Object fields read as null
 * and int fields read as 0.
 */
package com.renvario.front.model;

/**
 * No constructor is declared, so Java supplies a public no-argument one: an instance starts empty
 * and is filled one setter at a time. The class also keeps Object's identity-based equals and
 * hashCode, so two instances holding identical values are not equal and do not match as map keys.
 */
public class SHOP_DETAIL_INFO {
	
	/**
	 * sheetUrl2 and sheetUrl are independent fields; setting one never changes the other.
	 */
	private String sheetUrl2;	
	private String sheetUrl;
	private String brandKindCode;
	private String imgPath3;
	private String joinFormUrl;
	private String mobProdUrl2;
	private String orderUrl;
	private String joinUrl;
	private String mobProdUrl;
	private String prodVar;
	/**
	 * Several fields are typed Object rather than String, so their getters return Object and
	 * callers must cast or call toString. Whatever object is passed in comes back unchanged, with
	 * no conversion or type check.
	 */
	private Object couponRegUrl;
	private Object cpnMobBnrPath;
	/**
	 * An int field cannot tell "never set" from a real zero: prodCount reads 0 in both cases.
	 */
	private int prodCount;
	private String shopDescription;
	private String mobIconPath;
	private String adStateCode;
	private String adLogoPath2;
	private String adLogoPath1;
	private String adType;
	private String mobAdStateCode;
	/**
	 * Ranking fields accept any int, including negatives, and nothing enforces uniqueness or order
	 * across instances. Two records can both hold mixWebRanking 1.
	 */
	private int mixWebRanking;
	private Object cpnMobDtlPath;
	private String ageNames;
	private int cpsFirstMobRanking;
	private String adShopDescription;
	/**
	 * The customer-service address is split across separate String fields (base, detail, zip and
	 * zone codes) that the class never joins. The code reading them must assemble the parts
	 * itself.
	 */
	private String csBaseAddress;
	private int cpcFirstMobRanking;
	private int couponRanking;
	private int webRanking;
	private String logoPath2;
	private String shopName;
	private String logoPath1;
	private String shopDomain;
	private int cpcFirstWebRanking;
	private String csRdBaseAddress;
	private String webIconPath;
	private String cateNames;
	/**
	 * csRdDtlAddress is Object while csDtlAddress is a String, so the two detail parts come back
	 * as different types from their getters.
	 */
	private Object csRdDtlAddress;
	private int mobNCount;
	private String presidentName;
	private String csZipcode;
	/**
	 * couponYn accepts any String, including null and values other than a single flag letter;
	 * nothing here restricts it.
	 */
	private String couponYn;
	private int mixMobRanking;
	/**
	 * dcType (Object) and dcValue (int) are set by separate calls, and no check ties them
	 * together. Setting a value of 10 with a null type is accepted as is.
	 */
	private Object dcType;
	private Object frndShopPath;
	private int mobRanking;
	private String kindCode;
	private String csDtlAddress;
	private Object useCondition;
	private String csPhone;
	private int webNCount;
	private Object ceoInterview;
	private Object cpnWebBnrPath;
	/**
	 * There is no increment method, so clickCount changes only when a whole new value is passed to
	 * its setter.
	 */
	private int clickCount;
	private int shopSeq;
	private int dcValue;
	private int cpsFirstWebRanking;
	private String csBizTime;
	private String companyNumber;
	private Object ceoProfilePath;
	private String csZonecode;
	private Object mobDetailPath;
	/**
	 * rowNumber, revRowNumber and rowCount are stored independently. For example, setting rowCount
	 * to 10 and rowNumber to 3 leaves revRowNumber at whatever it already held, 0 if never set.
	 */
	private int rowNumber;
	private int revRowNumber;
	private int rowCount;
	/**
	 * brandSeq and shopSeq are plain ints with no link kept between them.
	 */
	private int brandSeq;
	private int femaleRanking;
	private int maleRanking;
	private String brandName;
	private String brandNativeName;
	private String brandDomain;
	private String brandMobDomain;
	
	/**
	 * webUrl and mobUrl are separate from shopDomain, brandDomain and brandMobDomain; none of
	 * these is derived from another.
	 */
	private String webUrl;
	private String mobUrl;
	
	private String imgPath1;
	private String imgPath2;

	/**
	 * The hit and count fields are int, so they top out at Integer.MAX_VALUE (2147483647). A
	 * caller summing past that wraps to a negative number before the setter ever sees it, and the
	 * setter stores the result unchanged.
	 */
	private int webHit;
	private int mobHit;
	private int appHit;
	private int frCount;

	/**
	 * Accessors follow the JavaBeans get/set naming for each field, so sheetUrl2 is read through
	 * getSheetUrl2. Any tool that finds properties by that naming depends on the pairing, and
	 * renaming one half hides the property from it.
	 */
	public String getSheetUrl2() {
		return sheetUrl2;
	}

	public void setSheetUrl2(String sheetUrl2) {
		this.sheetUrl2 = sheetUrl2;
	}

	public String getSheetUrl() {
		return sheetUrl;
	}

	public void setSheetUrl(String sheetUrl) {
		this.sheetUrl = sheetUrl;
	}

	public String getBrandKindCode() {
		return brandKindCode;
	}

	public void setBrandKindCode(String brandKindCode) {
		this.brandKindCode = brandKindCode;
	}

	public String getImgPath3() {
		return imgPath3;
	}

	public void setImgPath3(String imgPath3) {
		this.imgPath3 = imgPath3;
	}

	public String getJoinFormUrl() {
		return joinFormUrl;
	}

	public void setJoinFormUrl(String joinFormUrl) {
		this.joinFormUrl = joinFormUrl;
	}

	public String getMobProdUrl2() {
		return mobProdUrl2;
	}

	public void setMobProdUrl2(String mobProdUrl2) {
		this.mobProdUrl2 = mobProdUrl2;
	}

	public String getOrderUrl() {
		return orderUrl;
	}

	public void setOrderUrl(String orderUrl) {
		this.orderUrl = orderUrl;
	}

	public String getJoinUrl() {
		return joinUrl;
	}

	public void setJoinUrl(String joinUrl) {
		this.joinUrl = joinUrl;
	}

	public String getMobProdUrl() {
		return mobProdUrl;
	}

	public void setMobProdUrl(String mobProdUrl) {
		this.mobProdUrl = mobProdUrl;
	}

	public String getProdVar() {
		return prodVar;
	}

	public void setProdVar(String prodVar) {
		this.prodVar = prodVar;
	}

	/**
	 * For this group, setters come first and their getters appear later in the class. When adding
	 * or renaming a field here, change both places together.
	 */
	public void setCouponRegUrl(Object couponRegUrl) {
		this.couponRegUrl = couponRegUrl;
	}

	/**
	 * The setter stores the passed reference itself, so an object later changed by the caller is
	 * seen changed through getCpnMobBnrPath too.
	 */
	public void setCpnMobBnrPath(Object cpnMobBnrPath) {
		this.cpnMobBnrPath = cpnMobBnrPath;
	}

	public void setProdCount(int prodCount) {
		this.prodCount = prodCount;
	}

	public void setShopDescription(String shopDescription) {
		this.shopDescription = shopDescription;
	}

	public void setMobIconPath(String mobIconPath) {
		this.mobIconPath = mobIconPath;
	}

	public void setAdStateCode(String adStateCode) {
		this.adStateCode = adStateCode;
	}

	public void setAdLogoPath2(String adLogoPath2) {
		this.adLogoPath2 = adLogoPath2;
	}

	public void setAdLogoPath1(String adLogoPath1) {
		this.adLogoPath1 = adLogoPath1;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}

	public void setMobAdStateCode(String mobAdStateCode) {
		this.mobAdStateCode = mobAdStateCode;
	}

	public void setMixWebRanking(int mixWebRanking) {
		this.mixWebRanking = mixWebRanking;
	}

	public void setCpnMobDtlPath(Object cpnMobDtlPath) {
		this.cpnMobDtlPath = cpnMobDtlPath;
	}

	public void setAgeNames(String ageNames) {
		this.ageNames = ageNames;
	}

	public void setCpsFirstMobRanking(int cpsFirstMobRanking) {
		this.cpsFirstMobRanking = cpsFirstMobRanking;
	}

	public void setAdShopDescription(String adShopDescription) {
		this.adShopDescription = adShopDescription;
	}

	public void setCsBaseAddress(String csBaseAddress) {
		this.csBaseAddress = csBaseAddress;
	}

	public void setCpcFirstMobRanking(int cpcFirstMobRanking) {
		this.cpcFirstMobRanking = cpcFirstMobRanking;
	}

	public void setCouponRanking(int couponRanking) {
		this.couponRanking = couponRanking;
	}

	public void setWebRanking(int webRanking) {
		this.webRanking = webRanking;
	}

	public void setLogoPath2(String logoPath2) {
		this.logoPath2 = logoPath2;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setLogoPath1(String logoPath1) {
		this.logoPath1 = logoPath1;
	}

	public void setShopDomain(String shopDomain) {
		this.shopDomain = shopDomain;
	}

	public void setCpcFirstWebRanking(int cpcFirstWebRanking) {
		this.cpcFirstWebRanking = cpcFirstWebRanking;
	}

	public void setCsRdBaseAddress(String csRdBaseAddress) {
		this.csRdBaseAddress = csRdBaseAddress;
	}

	public void setWebIconPath(String webIconPath) {
		this.webIconPath = webIconPath;
	}

	public void setCateNames(String cateNames) {
		this.cateNames = cateNames;
	}

	public void setCsRdDtlAddress(Object csRdDtlAddress) {
		this.csRdDtlAddress = csRdDtlAddress;
	}

	public void setMobNCount(int mobNCount) {
		this.mobNCount = mobNCount;
	}

	public void setPresidentName(String presidentName) {
		this.presidentName = presidentName;
	}

	public void setCsZipcode(String csZipcode) {
		this.csZipcode = csZipcode;
	}

	public void setCouponYn(String couponYn) {
		this.couponYn = couponYn;
	}

	public void setMixMobRanking(int mixMobRanking) {
		this.mixMobRanking = mixMobRanking;
	}

	/**
	 * dcType takes any Object and keeps it without a type check; a later getDcType returns that
	 * same reference.
	 */
	public void setDcType(Object dcType) {
		this.dcType = dcType;
	}

	public void setFrndShopPath(Object frndShopPath) {
		this.frndShopPath = frndShopPath;
	}

	public void setMobRanking(int mobRanking) {
		this.mobRanking = mobRanking;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}

	public void setCsDtlAddress(String csDtlAddress) {
		this.csDtlAddress = csDtlAddress;
	}

	public void setUseCondition(Object useCondition) {
		this.useCondition = useCondition;
	}

	public void setCsPhone(String csPhone) {
		this.csPhone = csPhone;
	}

	public void setWebNCount(int webNCount) {
		this.webNCount = webNCount;
	}

	public void setCeoInterview(Object ceoInterview) {
		this.ceoInterview = ceoInterview;
	}

	public void setCpnWebBnrPath(Object cpnWebBnrPath) {
		this.cpnWebBnrPath = cpnWebBnrPath;
	}

	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}

	public void setShopSeq(int shopSeq) {
		this.shopSeq = shopSeq;
	}

	public void setDcValue(int dcValue) {
		this.dcValue = dcValue;
	}

	public void setCpsFirstWebRanking(int cpsFirstWebRanking) {
		this.cpsFirstWebRanking = cpsFirstWebRanking;
	}

	public void setCsBizTime(String csBizTime) {
		this.csBizTime = csBizTime;
	}

	public void setCompanyNumber(String companyNumber) {
		this.companyNumber = companyNumber;
	}

	public void setCeoProfilePath(Object ceoProfilePath) {
		this.ceoProfilePath = ceoProfilePath;
	}

	public void setCsZonecode(String csZonecode) {
		this.csZonecode = csZonecode;
	}

	public void setMobDetailPath(Object mobDetailPath) {
		this.mobDetailPath = mobDetailPath;
	}

	/**
	 * Returns the stored reference, not a copy. A caller that mutates the returned object alters
	 * what this record holds.
	 */
	public Object getCouponRegUrl() {
		return couponRegUrl;
	}

	public Object getCpnMobBnrPath() {
		return cpnMobBnrPath;
	}

	/**
	 * Returns 0 when setProdCount was never called.
	 */
	public int getProdCount() {
		return prodCount;
	}

	public String getShopDescription() {
		return shopDescription;
	}

	public String getMobIconPath() {
		return mobIconPath;
	}

	public String getAdStateCode() {
		return adStateCode;
	}

	public String getAdLogoPath2() {
		return adLogoPath2;
	}

	public String getAdLogoPath1() {
		return adLogoPath1;
	}

	public String getAdType() {
		return adType;
	}

	public String getMobAdStateCode() {
		return mobAdStateCode;
	}

	public int getMixWebRanking() {
		return mixWebRanking;
	}

	public Object getCpnMobDtlPath() {
		return cpnMobDtlPath;
	}

	public String getAgeNames() {
		return ageNames;
	}

	public int getCpsFirstMobRanking() {
		return cpsFirstMobRanking;
	}

	public String getAdShopDescription() {
		return adShopDescription;
	}

	public String getCsBaseAddress() {
		return csBaseAddress;
	}

	public int getCpcFirstMobRanking() {
		return cpcFirstMobRanking;
	}

	public int getCouponRanking() {
		return couponRanking;
	}

	public int getWebRanking() {
		return webRanking;
	}

	public String getLogoPath2() {
		return logoPath2;
	}

	public String getShopName() {
		return shopName;
	}

	public String getLogoPath1() {
		return logoPath1;
	}

	public String getShopDomain() {
		return shopDomain;
	}

	public int getCpcFirstWebRanking() {
		return cpcFirstWebRanking;
	}

	public String getCsRdBaseAddress() {
		return csRdBaseAddress;
	}

	public String getWebIconPath() {
		return webIconPath;
	}

	public String getCateNames() {
		return cateNames;
	}

	public Object getCsRdDtlAddress() {
		return csRdDtlAddress;
	}

	public int getMobNCount() {
		return mobNCount;
	}

	public String getPresidentName() {
		return presidentName;
	}

	public String getCsZipcode() {
		return csZipcode;
	}

	public String getCouponYn() {
		return couponYn;
	}

	public int getMixMobRanking() {
		return mixMobRanking;
	}

	public Object getDcType() {
		return dcType;
	}

	public Object getFrndShopPath() {
		return frndShopPath;
	}

	public int getMobRanking() {
		return mobRanking;
	}

	public String getKindCode() {
		return kindCode;
	}

	public String getCsDtlAddress() {
		return csDtlAddress;
	}

	public Object getUseCondition() {
		return useCondition;
	}

	public String getCsPhone() {
		return csPhone;
	}

	public int getWebNCount() {
		return webNCount;
	}

	public Object getCeoInterview() {
		return ceoInterview;
	}

	public Object getCpnWebBnrPath() {
		return cpnWebBnrPath;
	}

	public int getClickCount() {
		return clickCount;
	}

	/**
	 * shopSeq reads 0 if unset, so a caller using it as a key cannot tell an empty record from one
	 * whose sequence is really 0.
	 */
	public int getShopSeq() {
		return shopSeq;
	}

	public int getDcValue() {
		return dcValue;
	}

	public int getCpsFirstWebRanking() {
		return cpsFirstWebRanking;
	}

	public String getCsBizTime() {
		return csBizTime;
	}

	public String getCompanyNumber() {
		return companyNumber;
	}

	public Object getCeoProfilePath() {
		return ceoProfilePath;
	}

	public String getCsZonecode() {
		return csZonecode;
	}

	public Object getMobDetailPath() {
		return mobDetailPath;
	}
	/**
	 * Returns only the stored value; it is not recalculated from rowCount or revRowNumber.
	 */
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
	 * brandSeq is set separately from brandName and the brand domains, so a record can carry a
	 * sequence with null names, or the reverse.
	 */
	public int getBrandSeq() {
		return brandSeq;
	}

	public void setBrandSeq(int brandSeq) {
		this.brandSeq = brandSeq;
	}
	/**
	 * femaleRanking and maleRanking are independent ints with no check against each other or
	 * against the web and mobile rankings.
	 */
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
	/**
	 * Returns null until setWebUrl is called; nothing falls back to shopDomain or brandDomain.
	 */
	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}
	public String getMobUrl() {
		return mobUrl;
	}

	public void setMobUrl(String mobUrl) {
		this.mobUrl = mobUrl;
	}

	/**
	 * imgPath1, imgPath2 and imgPath3 are kept separately, and an unset slot reads null rather
	 * than shifting the others down.
	 */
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
	/**
	 * The web, mobile and app hit counters are never summed here; a total must be computed by the
	 * caller.
	 */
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
	public int getFrCount() {
		return frCount;
	}

	/**
	 * Like every setter in the class, this one accepts negative values and overwrites any earlier
	 * count without checking it.
	 */
	public void setFrCount(int frCount) {
		this.frCount = frCount;
	}
}
