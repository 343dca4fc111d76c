/*
 * Carries one sales event row for list display: paging numbers, the event's title, type, dates and
 * discount text, PC and mobile links and images, the representative shop or brand, and a favorite
 * flag. There is no declared constructor, so each instance starts with 0, null or false in every
 * field and is filled only through setters. It holds the same fields as SALES_ONE plus a second
 * main image, the favorite flag and three brand image paths, and no method converts between the
 * two, so copying one into the other means setting field by field.
 */
package com.renvario.front.model;

public class SALES_LIST{
	/**
	 * rowNumber, revRowNumber and rowCount are stored as given; nothing here computes one from the
	 * others or checks that they agree.
	 */
	private int rowNumber;
	private int revRowNumber;
	private int rowCount;
	private int salesEventSeq;
	private String title;				//	타이틀
	private String reprName;			//  대표명
	/**
	 * Nothing checks reprType against shopSeq and brandSeq, so both sequences can be set whatever
	 * the value, and an unset value is null rather than either letter.
	 */
	private String reprType;			//	대표 브랜드/상점명 구분자 (R:대표 브랜드, S: 상점)
	private int cateSeq;				//  카테고리
	private String eventType;			//  이벤트 구분
	/**
	 * The three dates and checkDate are plain long values with no unit or conversion here; an
	 * unset date reads as 0, which cannot be told apart from a stored 0.
	 */
	private long dispStartDate;			//  전시 시작일
	private long startDate;				//  행사시작일
	private long endDate;				//  행사종료일
	/**
	 * eventTerm is a separate string, not derived from startDate and endDate, so changing either
	 * date leaves it as it was.
	 */
	private String eventTerm;			//  행사기간
	private long checkDate;				//  Row 에 표시될 날짜 확인
	private String dcText;				//  할인/특가 문구
	private String webUrl;				//  PC 링크 주소
	private String mobUrl;				//  모바일 링크 주소
	private String imgPath1;			//  이미지 주소 - 상세페이지 최상단(메인) - PC
	private String imgPath2;			//  이미지 주소 - 상세페이지 최상단(메인) - MOBILE
	private int shopSeq;				//  대표상점명 순번
	private int brandSeq;				//  대표브랜드 순번
	private String gndrCode;			//	대표 상품의 성별 구분
	/**
	 * Because the accessors are isFavor and setFavor, JavaBeans tools name this property "favor",
	 * not "isFavor".
	 */
	private boolean isFavor;			//  관심상점/브랜드 여부
	private String brandImgPath1;		//  대표브랜드 이미지 주소 - 상세페이지 언값 상세 - PC
	private String brandImgPath3;		// 대표브랜드 이미지 경로 - PC 아이콘 - 왼쪽 기준
	private String mobIconPath;			// 대표 브랜드 이미지 경로 - 모바일 아이콘 3x
	
	public String getMobIconPath() {
		return mobIconPath;
	}
	public void setMobIconPath(String mobIconPath) {
		this.mobIconPath = mobIconPath;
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
	
	public boolean isFavor() {
		return isFavor;
	}
	public void setFavor(boolean isFavor) {
		this.isFavor = isFavor;
	}
	public String getImgPath2() {
		return imgPath2;
	}
	public void setImgPath2(String imgPath2) {
		this.imgPath2 = imgPath2;
	}
	public int getShopSeq() {
		return shopSeq;
	}
	public void setShopSeq(int shopSeq) {
		this.shopSeq = shopSeq;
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
	public int getSalesEventSeq() {
		return salesEventSeq;
	}
	public void setSalesEventSeq(int salesEventSeq) {
		this.salesEventSeq = salesEventSeq;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getReprName() {
		return reprName;
	}
	public void setReprName(String reprName) {
		this.reprName = reprName;
	}
	public int getCateSeq() {
		return cateSeq;
	}
	public void setCateSeq(int cateSeq) {
		this.cateSeq = cateSeq;
	}
	public String getEventType() {
		return eventType;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public long getDispStartDate() {
		return dispStartDate;
	}
	public void setDispStartDate(long dispStartDate) {
		this.dispStartDate = dispStartDate;
	}
	public long getStartDate() {
		return startDate;
	}
	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}
	public long getEndDate() {
		return endDate;
	}
	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}
	public String getEventTerm() {
		return eventTerm;
	}
	public void setEventTerm(String eventTerm) {
		this.eventTerm = eventTerm;
	}
	public String getDcText() {
		return dcText;
	}
	public void setDcText(String dcText) {
		this.dcText = dcText;
	}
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
	public String getImgPath1() {
		return imgPath1;
	}
	public void setImgPath1(String imgPath1) {
		this.imgPath1 = imgPath1;
	}
	public long getCheckDate() {
		return checkDate;
	}
	public void setCheckDate(long checkDate) {
		this.checkDate = checkDate;
	}
	public String getGndrCode() {
		return gndrCode;
	}
	public void setGndrCode(String gndrCode) {
		this.gndrCode = gndrCode;
	}
	public String getReprType() {
		return reprType;
	}
	public void setReprType(String reprType) {
		this.reprType = reprType;
	}
	public int getBrandSeq() {
		return brandSeq;
	}
	public void setBrandSeq(int brandSeq) {
		this.brandSeq = brandSeq;
	}
	
}
