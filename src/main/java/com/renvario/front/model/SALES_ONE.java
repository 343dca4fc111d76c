/*
 * Carries a single sales event: paging numbers, title, type, display and event dates, discount
 * text, PC and mobile links, one main PC image, the representative shop or brand sequence and a
 * gender code. Without a declared constructor every field starts at 0 or null and is filled by
 * setters alone. Its fields are a subset of those in SALES_LIST, lacking the second image,
 * favorite flag and brand image paths, and no method moves data between the two types.
 */
package com.renvario.front.model;

public class SALES_ONE {
	/**
	 * The row numbers and count are held as set; nothing here derives revRowNumber from rowNumber
	 * and rowCount.
	 */
	private int rowNumber;
	private int revRowNumber;
	private int rowCount;
	private int salesEventSeq;
	private String title;				//	타이틀
	private String reprName;			//  대표명
	/**
	 * reprType is not checked against shopSeq or brandSeq; either sequence keeps whatever value a
	 * caller sets.
	 */
	private String reprType;			//	대표 브랜드/상점명 구분자 (R:대표 브랜드, S: 상점)
	private int cateSeq;				//  카테고리
	private String eventType;			//  이벤트 구분
	/**
	 * Dates are bare long values with no unit handling; an unset date is 0.
	 */
	private long dispStartDate;			//  전시 시작일
	private long startDate;				//  행사시작일
	private long endDate;				//  행사종료일
	/**
	 * eventTerm is stored independently of startDate and endDate and does not follow changes to
	 * them.
	 */
	private String eventTerm;			//  행사기간
	private long checkDate;				//  Row 에 표시될 날짜 확인
	private String dcText;				//  할인/특가 문구
	private String webUrl;				//  PC 링크 주소
	private String mobUrl;				//  모바일 링크 주소
	private String imgPath1;			//  이미지 주소 - 상세페이지 최상단(메인) - PC
	/**
	 * shopSeq and brandSeq hold int sequences rather than name text, so an unset one reads as 0.
	 */
	private int shopSeq;				//  대표상점명
	private int brandSeq;				//  대표브랜드
	private String gndrCode;			//	대표 상품의 성별 구분
	public String getMobUrl() {
		return mobUrl;
	}
	public void setMobUrl(String mobUrl) {
		this.mobUrl = mobUrl;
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
	public String getGndrCode() {
		return gndrCode;
	}
	public void setGndrCode(String gndrCode) {
		this.gndrCode = gndrCode;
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
	public String getReprType() {
		return reprType;
	}
	public void setReprType(String reprType) {
		this.reprType = reprType;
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
	public int getShopSeq() {
		return shopSeq;
	}
	public void setShopSeq(int shopSeq) {
		this.shopSeq = shopSeq;
	}
	public int getBrandSeq() {
		return brandSeq;
	}
	public void setBrandSeq(int brandSeq) {
		this.brandSeq = brandSeq;
	}
	
	
}
