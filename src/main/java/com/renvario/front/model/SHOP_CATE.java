/*
 * Holds one shop category entry with division and kind codes, sequence, name, order number and
 * button-selection and use flags. It is Serializable, and every field is a String, int or boolean,
 * so default Java serialization writes them all.
 */
package com.renvario.front.model;

import java.io.Serializable;

public class SHOP_CATE implements Serializable{
	private String divCode;			// 구분코드
	private String kindCode;			// 성격(상세구분) 구분
	private int cateSeq;				// 분류순번
	private String cateName;			// 분류명
	private boolean selectBtn;			// 버튼 선택 여부
	private boolean useYn;				// 사용 여부
	private int orderSeq;
	
	/**
	 * Sets order, kind, sequence and name only; divCode stays null and selectBtn and useYn stay
	 * false.
	 */
	public SHOP_CATE(int orderSeq,String kindCode, int cateSeq, String cateName) {
		this.orderSeq = orderSeq;
		this.kindCode = kindCode;
		this.cateSeq = cateSeq;
		this.cateName = cateName;
	}
	
	/**
	 * Sets every field except orderSeq, which stays 0 unless setOrderSeq is called.
	 */
	public SHOP_CATE(String divCode, String kindCode, int cateSeq, String cateName, boolean selectBtn, boolean useYn) {
		this.divCode = divCode;
		this.kindCode = kindCode;
		this.cateSeq = cateSeq;
		this.cateName = cateName;
		this.selectBtn = selectBtn;
		this.useYn = useYn;
	}
	
	public SHOP_CATE() {
		
	}
	
	public void setDivCode(String divCode) { this.divCode = divCode; }
	public void setKindCode(String kindCode) { this.kindCode = kindCode; }
	public void setCateSeq(int cateSeq) { this.cateSeq = cateSeq; }
	public void setCateName(String cateName) { this.cateName = cateName; }
	
	public String getDivCode() { return divCode; }
	public String getKindCode() { return kindCode; }
	public int getCateSeq() { return cateSeq; }
	public String getCateName() { return cateName; }
	public boolean getSelectBtn() { return selectBtn; }
	public boolean getUseYn() { return useYn; }
	public void setSelectBtn(boolean selectBtn) { this.selectBtn = selectBtn; }
	public void setUseYn(boolean useYn) { this.useYn = useYn; }
	
	public int getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(int orderSeq) {
		this.orderSeq = orderSeq;
	}
}
