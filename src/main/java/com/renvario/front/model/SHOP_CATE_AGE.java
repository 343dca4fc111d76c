/*
 * Pairs a category sequence with an age and an enable flag, and is Serializable. The single
 * constructor requires all three values; the fields are package-private, so same-package code can
 * change them without the setters.
 */
package com.renvario.front.model;

import java.io.Serializable;

public class SHOP_CATE_AGE implements Serializable{
	int cateSeq;
	int Age;
	boolean isEnable;
	public SHOP_CATE_AGE(int cateSeq, int age, boolean isEnable) {
		this.cateSeq = cateSeq;
		Age = age;
		this.isEnable = isEnable;
	}
	public int getCateSeq() {
		return cateSeq;
	}
	public void setCateSeq(int cateSeq) {
		this.cateSeq = cateSeq;
	}
	public int getAge() {
		return Age;
	}
	public void setAge(int age) {
		Age = age;
	}
	public boolean isEnable() {
		return isEnable;
	}
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}
	
	
}
