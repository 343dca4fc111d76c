/*
 * Holds one row of shop or brand listing data as a mutable bean, with no logic beyond storing and
 * returning values. Callers either use the no-argument constructor followed by setters, or one of
 * two constructors that fill a shop-oriented or a brand-oriented subset of fields. Every field a
 * constructor leaves out keeps the Java default of null, 0 or false. Getters hand back the exact
 * stored references, so a change made through a setter is seen by every holder of the same
 * instance.
 */
package com.renvario.front.model;

/**
 * No equals, hashCode or toString is declared, so two instances with identical fields compare
 * unequal and print in Object's default form.
 */
public class SHOP_CLICK {
	
	private String cateNames ; //카테고리 명들 
	private String mobIconPath;//모바일 아이콘
	private String ageNames;// 추천 연령명들
	private int shopSeq;//상점번호
	private String shopName;//상점명
	/**
	 * Unlike the other fields this one has no private modifier, so any class in the same package
	 * can read or change it without the accessors.
	 */
	boolean  isFollow;//팔로우여부
	private String couponYn;//쿠폰여부
	/**
	 * Declared as Object, like useCondition, frndShopPath, couponRegUrl and the two mobile ad logo
	 * paths, so any value type is accepted and readers must cast what the getter returns.
	 */
	private Object dcType;//할인종류
	private String kindCode;//상점 타입 브랜드 or 해외
	private int dcValue;//할인율
	private Object useCondition;//사용조건
	private int femaleRanking;//여성랭킹
	private int maleRanking;//남성랭킹
	private String brandName ; 
	private String brandNativeName;
	private String brandDomain;
	private String brandMobDomain;
	private String imgPath1;
	private String imgPath2;
	private String imgPath3;

	public String getImgPath3() {
		return imgPath3;
	}

	public void setImgPath3(String imgPath3) {
		this.imgPath3 = imgPath3;
	}

	/**
	 * brandSeq is filled only by the brand constructor or its setter, and the shop constructor
	 * leaves it at 0; the four counters below are filled only through setters.
	 */
	private int brandSeq;
	private int webHit;
	private int mobHit;
	private int appHit;
	private int frCount;
	
	
	

	/**
	 * Leaves every field at its default, so values must be supplied through setters before they
	 * are read.
	 */
	public SHOP_CLICK() {
	}
	
	

	/**
	 * Bean tools that pair accessors by name read this getter as a property called follow, while
	 * the setter below is named for isFollow, so the two are not seen as one read-write property.
	 */
	public boolean isFollow() {
		return isFollow;
	}



	public void setIsFollow(boolean isFollow) {
		this.isFollow = isFollow;
	}


	


	/**
	 * Shop-oriented fill: sets the shop number, name, coupon and discount fields and the follow
	 * flag, while brand fields, image paths, counters and rankings stay at their defaults.
	 * kindCode is the sixth argument, between shopName and follow rather than in field order, so
	 * positional callers must match this sequence.
	 */
	public SHOP_CLICK(String cateNames, String mobIconPath, String ageNames, int shopSeq, String shopName,
			String kindCode, boolean follow, String couponYn, Object dcType, int dcValue, Object useCondition) {
		super();
		this.cateNames = cateNames;
		this.mobIconPath = mobIconPath;
		this.ageNames = ageNames;
		this.shopSeq = shopSeq;
		this.shopName = shopName;
		this.isFollow = follow;
		this.couponYn = couponYn;
		this.dcType = dcType;
		this.kindCode = kindCode;
		this.dcValue = dcValue;
		this.useCondition = useCondition;
	}
	
	
	/**
	 * Brand-oriented fill: takes imgPath1 and imgPath3 but not imgPath2, which stays null, and
	 * sets brandSeq rather than shopSeq, so shopSeq remains 0 for objects built here. Arguments
	 * run cateNames, two image paths, ageNames, brandSeq, brandName, kindCode, follow.
	 */
	public SHOP_CLICK(String cateNames, String imgPath1, String imgPath3, String ageNames, int brandSeq,
			String brandName, String kindCode, boolean follow) {
			super();
			this.cateNames = cateNames;
			this.imgPath1 = imgPath1;
			this.imgPath3 = imgPath3;
			this.ageNames = ageNames;
			this.brandSeq = brandSeq;
			this.brandName = brandName;
			this.isFollow = follow;	
			this.kindCode = kindCode;
	}



	



	/**
	 * Setters from here on store the argument exactly as given, with no null, empty-text or range
	 * check; an int setter accepts negatives.
	 */
	public void setCouponRegUrl(Object couponRegUrl) {
		this.couponRegUrl = couponRegUrl;
	}

	public void setCpnBnrPath(String cpnBnrPath) {
		this.cpnBnrPath = cpnBnrPath;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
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

	public void setMobNCount(int mobNCount) {
		this.mobNCount = mobNCount;
	}

	public void setCouponYn(String couponYn) {
		this.couponYn = couponYn;
	}

	public void setDcType(Object dcType) {
		this.dcType = dcType;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public void setFrndShopPath(Object frndShopPath) {
		this.frndShopPath = frndShopPath;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}

	public void setUseCondition(Object useCondition) {
		this.useCondition = useCondition;
	}

	public void setRevRowNumber(int revRowNumber) {
		this.revRowNumber = revRowNumber;
	}

	public void setWebNCount(int webNCount) {
		this.webNCount = webNCount;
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

	public void setMobUrl(String mobUrl) {
		this.mobUrl = mobUrl;
	}

	public void setMobAdStateCode(String mobAdStateCode) {
		this.mobAdStateCode = mobAdStateCode;
	}

	public void setMobAdLogoPath2(Object mobAdLogoPath2) {
		this.mobAdLogoPath2 = mobAdLogoPath2;
	}

	public void setMobAdLogoPath1(Object mobAdLogoPath1) {
		this.mobAdLogoPath1 = mobAdLogoPath1;
	}

	public void setAgeNames(String ageNames) {
		this.ageNames = ageNames;
	}

	public void setAdShopDescription(String adShopDescription) {
		this.adShopDescription = adShopDescription;
	}

	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}

	public void setShopSeq(int shopSeq) {
		this.shopSeq = shopSeq;
	}

	public void setDcValue(int dcValue) {
		this.dcValue = dcValue;
	}

	public void setLogoPath2(String logoPath2) {
		this.logoPath2 = logoPath2;
	}

	public void setShopMobDomain(String shopMobDomain) {
		this.shopMobDomain = shopMobDomain;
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

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public void setWebIconPath(String webIconPath) {
		this.webIconPath = webIconPath;
	}

	public void setCateSeqs(String cateSeqs) {
		this.cateSeqs = cateSeqs;
	}

	public void setMobDtlPath(String mobDtlPath) {
		this.mobDtlPath = mobDtlPath;
	}

	public void setCateNames(String cateNames) {
		this.cateNames = cateNames;
	}

	/**
	 * Getters return the stored field directly, so for Object-typed fields the caller gets the
	 * same reference that was set.
	 */
	public Object getCouponRegUrl() {
		return couponRegUrl;
	}

	public String getCpnBnrPath() {
		return cpnBnrPath;
	}

	public String getWebUrl() {
		return webUrl;
	}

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

	public int getMobNCount() {
		return mobNCount;
	}

	public String getCouponYn() {
		return couponYn;
	}

	public Object getDcType() {
		return dcType;
	}

	public int getRowCount() {
		return rowCount;
	}

	public Object getFrndShopPath() {
		return frndShopPath;
	}

	public String getKindCode() {
		return kindCode;
	}

	public Object getUseCondition() {
		return useCondition;
	}

	public int getRevRowNumber() {
		return revRowNumber;
	}

	public int getWebNCount() {
		return webNCount;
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

	public String getMobUrl() {
		return mobUrl;
	}

	public String getMobAdStateCode() {
		return mobAdStateCode;
	}

	public Object getMobAdLogoPath2() {
		return mobAdLogoPath2;
	}

	public Object getMobAdLogoPath1() {
		return mobAdLogoPath1;
	}

	public String getAgeNames() {
		return ageNames;
	}

	public String getAdShopDescription() {
		return adShopDescription;
	}

	public int getRowNumber() {
		return rowNumber;
	}

	public int getShopSeq() {
		return shopSeq;
	}

	public int getDcValue() {
		return dcValue;
	}

	public String getLogoPath2() {
		return logoPath2;
	}

	public String getShopMobDomain() {
		return shopMobDomain;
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

	public int getRanking() {
		return ranking;
	}

	public String getWebIconPath() {
		return webIconPath;
	}

	public String getCateSeqs() {
		return cateSeqs;
	}

	public String getMobDtlPath() {
		return mobDtlPath;
	}

	public String getCateNames() {
		return cateNames;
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

	/**
	 * Separate per-channel counters; nothing here sums them or keeps them consistent with
	 * webNCount or mobNCount.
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



	public void setFrCount(int frCount) {
		this.frCount = frCount;
	}

	/**
	 * Declared after the methods but still ordinary instance fields, so they are
	 * default-initialised before any constructor body runs, and neither constructor assigns them.
	 */
	private String cpnBnrPath ;
	private String webIconPath ;
	private String shopDescription ;
	private String adShopDescription ;
	private String logoPath1;
	private String logoPath2;
	private Object mobAdLogoPath1;
	private Object mobAdLogoPath2;
	private String adLogoPath1;
	private String adLogoPath2;
	private String mobDtlPath;
	private String cateSeqs ;

	private String shopDomain;
	private String shopMobDomain;
	private String mobUrl;
	private String webUrl;
	private Object frndShopPath;
	private Object couponRegUrl;
	
	/**
	 * The class does not derive these values from one another; setting rowNumber to 3, for
	 * example, leaves revRowNumber and rowCount at whatever was last set, so any relation between
	 * them depends on the code that fills them.
	 */
	private int rowNumber ; //로우넘버
	private int revRowNumber ; //역순 로우넘버
	private int rowCount ;//row number 마지막수
	private int  prodCount ;//상품갯수
	private int ranking ; //인기순위
	private int webNCount ; //웹좋아요 갯수
	private int mobNCount ;//모바일 갯수
	/**
	 * Ad state and type are free-form strings; nothing here limits them to a fixed set of codes.
	 */
	private String adStateCode;//광고상태
	private String mobAdStateCode;//모바일광고상태
	private String adType;//광고타입

	
	
}
