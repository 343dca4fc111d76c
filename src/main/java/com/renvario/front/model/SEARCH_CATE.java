/*
 * Holds one category entry for search results: its sequence, path, product count and a selection
 * flag, built by one of three constructors and read through accessors.
 */
package com.renvario.front.model;

public class SEARCH_CATE {
	private int cateSeq;		// 분류 순번
	private String catePath;	// 분류 경로
	private int prodCount;
	private boolean selectBtn;	// 선택버튼 여부
	private boolean isNoCate;
	
	public SEARCH_CATE (String catePath, int cateSeq, int prodCount) {
		this.catePath = catePath;
		this.cateSeq = cateSeq;
		this.prodCount = prodCount;
	}
	public SEARCH_CATE() {
		
	}
	/**
	 * Leaves prodCount at 0 and selectBtn false, so a count must be set afterwards when one is
	 * needed.
	 */
	public SEARCH_CATE (String catePath, int cateSeq) {
		this.catePath = catePath;
		this.cateSeq = cateSeq;
	}
	public boolean isSelectBtn() {
		return selectBtn;
	}
	public void setSelectBtn(boolean selectBtn) {
		this.selectBtn = selectBtn;
	}
	public void setProdCount(int prodCount) { this.prodCount = prodCount; }
	public void setCatePath(String catePath) { this.catePath = catePath; }
	public void setCateSeq(int cateSeq) { this.cateSeq = cateSeq; }
	public int getProdCount() { return prodCount; }
	public String getCatePath() { return catePath; }
	public int getCateSeq() { return cateSeq; }
}
