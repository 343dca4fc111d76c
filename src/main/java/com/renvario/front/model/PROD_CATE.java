/*
 * Holds one product category record as a mutable bean: its own sequence, parent sequence, level,
 * path and name, plus flags for a selection button and use, and extra ordering and sequence
 * numbers. Four constructors fill different subsets of fields, and whatever a constructor skips
 * keeps the Java default of 0, null or false until a setter runs. No method derives one field from
 * another, so callers must keep parent, level and path consistent themselves.
 */
package com.renvario.front.model;

public class PROD_CATE {
	private int parentCateSeq;	//상위 분류 순번
	private int cateLevel;		// 분류 레벨
	private int cateSeq;		// 분류 순번
	private String catePath;	// 분류 경로
	private String cateName;	// 분류명
	private boolean selectBtn;	// 선택버튼 여부
	/**
	 * The accessors isNull and setNull make JavaBeans see this as a property named "null", not
	 * "isNull"; no constructor sets it, so it stays false until setNull is called.
	 */
	private boolean isNull = false;
	private int orderCateSeq;
	private int cateSeqMan;
	private int cateSeqAll;
	private boolean useYn;
	/**
	 * Same as the six-argument constructor with orderCateSeq added first; cateSeqMan, cateSeqAll
	 * and useYn are set by no constructor and need their setters.
	 */
	public PROD_CATE(int orderCateSeq, int parentCateSeq, int cateLevel, int cateSeq, String catePath, String cateName, boolean selectBtn ) {
		this.orderCateSeq = orderCateSeq;
		this.parentCateSeq = parentCateSeq;
		this.cateLevel = cateLevel;
		this.cateSeq = cateSeq;
		this.catePath = catePath;
		this.cateName = cateName;
		this.selectBtn = selectBtn;
		
	}
	public PROD_CATE(int parentCateSeq, int cateLevel, int cateSeq, String catePath, String cateName, boolean selectBtn ) {
		this.parentCateSeq = parentCateSeq;
		this.cateLevel = cateLevel;
		this.cateSeq = cateSeq;
		this.catePath = catePath;
		this.cateName = cateName;
		this.selectBtn = selectBtn;
		
	}
	public PROD_CATE() {
		
	}
	/**
	 * Sets only path and sequence; the name stays null and level, parent and order stay 0.
	 */
	public PROD_CATE(String catePath, int cateSeq ) {
		this.catePath = catePath;
		this.cateSeq = cateSeq;
	}
	public void setParentCateSeq(int parentCateSeq) { this.parentCateSeq = parentCateSeq; }
	public void setCateLevel(int cateLevel) { this.cateLevel = cateLevel; }
	public void setCateSeq(int cateSeq) { this.cateSeq = cateSeq; }
	public void setCatePath(String catePath) { this.catePath = catePath; }
	public void setCateName(String cateName) { this.cateName = cateName; }
	public void setSelectBtn(boolean selectBtn) { this.selectBtn = selectBtn; };
	public void setUseYn(boolean useYn) { this.useYn = useYn; };
	public int getParentCateSeq() { return parentCateSeq; }
	public int getCateLevel() { return cateLevel; }
	public int getCateSeq() { return cateSeq; }
	public String getCatePath() { return catePath; }
	public String getCateName() { return cateName; }
	public boolean getSelectBtn() { return selectBtn; }
	public boolean getUseYn() { return useYn; };
	public int getOrderCateSeq() {
		return orderCateSeq;
	}
	public void setOrderCateSeq(int orderCateSeq) {
		this.orderCateSeq = orderCateSeq;
	}
	
	public int getCateSeqMan() {
		return cateSeqMan;
	}
	public void setCateSeqMan(int cateSeqMan) {
		this.cateSeqMan = cateSeqMan;
	}
	public int getCateSeqAll() {
		return cateSeqAll;
	}
	public void setCateSeqAll(int cateSeqAll) {
		this.cateSeqAll = cateSeqAll;
	}
	public boolean isNull() {
		return isNull;
	}
	public void setNull(boolean isNull) {
		this.isNull = isNull;
	}
	
}
