/*
 * Carries one rectangular image region with its scores, codes and names, and implements Parcelable
 * so Android can move it between components. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the hook Android calls to
 * rebuild single instances and arrays. The write and read sequences must stay in step: adding,
 * removing or reordering a field in only one of them shifts every later read and produces wrong
 * values.
 */
package com.renvario.front.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SIMILAR_PHOTO_CATE implements Parcelable {
    /**
     * Written with writeString, so a null id comes back as null after unparceling.
     */
    private String id;
    //이미지 좌상단 x축 좌표
    private double rx1;
    //이미지 좌상단 y축 좌표
    private double ry1;
    //이미지 우하단 x축 좌표
    private double rx2;
    //이미지 우하단 y축 좌표
    private double ry2;
    //제안한 종류일 가능성 score
    private double score;



    //권장성별 코드
    private int genderCode;
    //이미지에 포함된 성별일 가능성 score
    private double genderScore;
    //대장 상세분류 코드
    private int cateCode;
    //제안한 종류일 가능성 score
    private double cateScore;
    //대장 상세분류 명칭
    private String cateName;
    //추천 소장 상세분류 코드
    private int subCateCode;
    //추천 소장 score
    private double subCateScore;
    //추천 소장 명칭
    private String subCateName;

    /**
     * Package-private, unlike the other fields, so classes in this package can read or change it
     * directly without going through setSelect. Because it is written to the parcel, a selection
     * made before passing survives the trip.
     */
    boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getRx1() {
        return rx1;
    }

    /**
     * No check keeps rx1 at or below rx2, or ry1 at or below ry2; corners are stored exactly as
     * passed.
     */
    public void setRx1(double rx1) {
        this.rx1 = rx1;
    }

    public double getRy1() {
        return ry1;
    }

    public void setRy1(double ry1) {
        this.ry1 = ry1;
    }

    public double getRx2() {
        return rx2;
    }

    public void setRx2(double rx2) {
        this.rx2 = rx2;
    }

    public double getRy2() {
        return ry2;
    }

    public void setRy2(double ry2) {
        this.ry2 = ry2;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public double getGenderScore() {
        return genderScore;
    }

    public void setGenderScore(double genderScore) {
        this.genderScore = genderScore;
    }

    public int getCateCode() {
        return cateCode;
    }

    public void setCateCode(int cateCode) {
        this.cateCode = cateCode;
    }

    public double getCateScore() {
        return cateScore;
    }

    public void setCateScore(double cateScore) {
        this.cateScore = cateScore;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getSubCateCode() {
        return subCateCode;
    }

    public void setSubCateCode(int subCateCode) {
        this.subCateCode = subCateCode;
    }

    public double getSubCateScore() {
        return subCateScore;
    }

    public void setSubCateScore(double subCateScore) {
        this.subCateScore = subCateScore;
    }

    public String getSubCateName() {
        return subCateName;
    }

    public void setSubCateName(String subCateName) {
        this.subCateName = subCateName;
    }

    /**
     * describeContents returns 0 because nothing written is a file descriptor, which is the one
     * case where Parcelable expects CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeDouble(this.rx1);
        dest.writeDouble(this.ry1);
        dest.writeDouble(this.rx2);
        dest.writeDouble(this.ry2);
        dest.writeDouble(this.score);
        dest.writeInt(this.genderCode);
        dest.writeDouble(this.genderScore);
        dest.writeInt(this.cateCode);
        dest.writeDouble(this.cateScore);
        dest.writeString(this.cateName);
        dest.writeInt(this.subCateCode);
        dest.writeDouble(this.subCateScore);
        dest.writeString(this.subCateName);
        // The flag goes out as byte 1 for true and 0 for false, and the reader turns any nonzero
        // byte back into true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves coordinates and scores at 0.0, codes at 0, strings null and the flag false.
     */
    public SIMILAR_PHOTO_CATE() {
    }

    /**
     * Reads id, the four coordinates and score, then the gender, category and sub-category values,
     * then the flag, matching writeToParcel one for one. It is protected, so code outside the
     * package that is not a subclass gets instances through CREATOR.
     */
    protected SIMILAR_PHOTO_CATE(Parcel in) {
        this.id = in.readString();
        this.rx1 = in.readDouble();
        this.ry1 = in.readDouble();
        this.rx2 = in.readDouble();
        this.ry2 = in.readDouble();
        this.score = in.readDouble();
        this.genderCode = in.readInt();
        this.genderScore = in.readDouble();
        this.cateCode = in.readInt();
        this.cateScore = in.readDouble();
        this.cateName = in.readString();
        this.subCateCode = in.readInt();
        this.subCateScore = in.readDouble();
        this.subCateName = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android finds this field by the exact name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<SIMILAR_PHOTO_CATE> CREATOR = new Parcelable.Creator<SIMILAR_PHOTO_CATE>() {
        @Override
        public SIMILAR_PHOTO_CATE createFromParcel(Parcel source) {
            return new SIMILAR_PHOTO_CATE(source);
        }

        // newArray returns an array of the requested size with every slot null.
        @Override
        public SIMILAR_PHOTO_CATE[] newArray(int size) {
            return new SIMILAR_PHOTO_CATE[size];
        }
    };
}
