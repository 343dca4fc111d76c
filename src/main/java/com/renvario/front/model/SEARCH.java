/*
 * Holds one search keyword record with its codes, word, image path, ordering difference, update
 * flag, exposure count and period, all set and read through plain accessors with no checks. Unset
 * strings are null and unset numbers 0.
 */
package com.renvario.front.model;

public class SEARCH {
	private String kindCode;			//	검색 code
	private String word;				//	검색어
	private String imgPath;				// 	대표이미지 경로
	private int diffOrder;				//	Ordering 값 차이값
	/**
	 * newYn is kept as a String, not a boolean, and is never converted here.
	 */
	private String newYn;				//	연관검색어 업데이트 유무
	private String typeCode;			//	네이버, 다음 검색어 / 연관검색어 구분코드
	/**
	 * The accessors are getNCount and setNCount, so JavaBeans naming gives the property "NCount",
	 * not the field name "nCount".
	 */
	private int nCount;					//	검색어 노출 횟수
	private int month;					//	검색어 노출 기간
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public String getKindCode() {
		return kindCode;
	}
	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}
	public String getWord() {
		return word;
	}
	public void setWord(String word) {
		this.word = word;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	public int getDiffOrder() {
		return diffOrder;
	}
	public void setDiffOrder(int diffOrder) {
		this.diffOrder = diffOrder;
	}
	public String getNewYn() {
		return newYn;
	}
	public void setNewYn(String newYn) {
		this.newYn = newYn;
	}
	public int getNCount() {
		return nCount;
	}
	public void setNCount(int nCount) {
		this.nCount = nCount;
	}
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	
	
}
