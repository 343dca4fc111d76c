/*
 * Plain holder for one address picked on the postcode page: seven string fields, each with a
 * getter and setter and no checks, conversion or defaults, so every value is exactly what the
 * filler set.
 */
package com.renvario.front.model;

/**
 * Address chosen on the postcode search page (QuickJoinAddressActivity). userSelectedType "R"
 * means the road-name address was chosen, otherwise the lot-number (jibun) address.
 */
public class QUICK_ADDRESS {

    private String zonecode;
    private String postcode1;
    private String postcode2;
    private String roadAddress;
    private String jibunAddress;
    private String buildingName;
    private String userSelectedType;

    /**
     * Every getter returns the stored value unchanged, so an unset field reads as null rather than
     * an empty string.
     */
    public String getZonecode() {
        return zonecode;
    }

    public void setZonecode(String zonecode) {
        this.zonecode = zonecode;
    }

    public String getPostcode1() {
        return postcode1;
    }

    public void setPostcode1(String postcode1) {
        this.postcode1 = postcode1;
    }

    public String getPostcode2() {
        return postcode2;
    }

    public void setPostcode2(String postcode2) {
        this.postcode2 = postcode2;
    }

    public String getRoadAddress() {
        return roadAddress;
    }

    public void setRoadAddress(String roadAddress) {
        this.roadAddress = roadAddress;
    }

    public String getJibunAddress() {
        return jibunAddress;
    }

    public void setJibunAddress(String jibunAddress) {
        this.jibunAddress = jibunAddress;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUserSelectedType() {
        return userSelectedType;
    }

    /**
     * Nothing checks that the value is "R" or any other value; any string, null included, is
     * stored as given.
     */
    public void setUserSelectedType(String userSelectedType) {
        this.userSelectedType = userSelectedType;
    }
}
