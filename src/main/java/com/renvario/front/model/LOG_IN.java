/*
 * Carries one signed-in member's profile, counters, notification settings and latest client
 * details as a mutable bean. Every field has a plain getter and setter with no logic between them.
 * Nothing is validated or derived. The class declares no constructor, so Java's default
 * constructor leaves ints at 0 and Strings at null until setters run.
 */
package com.renvario.front.model;

public class LOG_IN {
    private String nickName;
    private String email;
    private String profilePath;
    /**
     * sta1Point, friendCount, favorProdCount, downCouponCount and buyCount are plain ints with no
     * bound or non-negative check and no increment helper. A caller updating one must read it,
     * change it and set it back.
     */
    private int sta1Point;
    private int friendCount;
    private int favorProdCount;
    private int personalSeq;
    private String keepLogin;
    private String id;

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    private String debug;
    private String joinFrom;
    private int downCouponCount;
    private int buyCount;

    public String getMobOsType() {
        return mobOsType;
    }

    public void setMobOsType(String mobOsType) {
        this.mobOsType = mobOsType;
    }


    public String getPushTokenId() {
        return pushTokenId;
    }

    public void setPushTokenId(String pushTokenId) {
        this.pushTokenId = pushTokenId;
    }

    /**
     * mobOsType and pushTokenId are set by separate calls, and nothing keeps them in step. One can
     * be updated while the other still holds an older value.
     */
    private String mobOsType;
    private String pushTokenId;
    private String latestShopType;

    public String getLatestShopType() {
        return latestShopType;
    }

    public void setLatestShopType(String latestShopType) {
        this.latestShopType = latestShopType;
    }

    public String getLatestGender() {
        return latestGender;
    }

    public void setLatestGender(String latestGender) {
        this.latestGender = latestGender;
    }

    public int getLatestAppVersion() {
        return latestAppVersion;
    }

    public void setLatestAppVersion(int latestAppVersion) {
        this.latestAppVersion = latestAppVersion;
    }

    private String latestGender;
    /**
     * Kept as an int, so a version must already be a whole number when set; an unset version reads
     * 0.
     */
    private int latestAppVersion ;

    /**
     * pushYn, emailYn and keepLogin are Strings rather than booleans, so any text, null included,
     * is accepted and callers decide how to read it.
     */
    private String pushYn;
    private String emailYn;
    /**
     * An int year with no range check; 0 means it was never set or was set to 0.
     */
    private int birthYear;

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }



    /**
     * pushMethod is independent of pushYn; no method checks one against the other.
     */
    private String pushMethod;


    public String getPushMethod() {
        return pushMethod;
    }

    public void setPushMethod(String pushMethod) {
        this.pushMethod = pushMethod;
    }



    public String getPushYn() {
        return pushYn;
    }

    public void setPushYn(String pushYn) {
        this.pushYn = pushYn;
    }




    public String getEmailYn() {
        return emailYn;
    }

    public void setEmailYn(String emailYn) {
        this.emailYn = emailYn;
    }


    public int getPersonalSeq() {
        return personalSeq;
    }

    public void setPersonalSeq(int personalSeq) {
        this.personalSeq = personalSeq;
    }


    public String getJoinFrom() {
        return joinFrom;
    }

    public void setJoinFrom(String joinFrom) {
        this.joinFrom = joinFrom;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public int getSta1Point() {
        return sta1Point;
    }

    public void setSta1Point(int sta1Point) {
        this.sta1Point = sta1Point;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public int getFavorProdCount() {
        return favorProdCount;
    }

    public void setFavorProdCount(int favorProdCount) {
        this.favorProdCount = favorProdCount;
    }

    public String getKeepLogin() {
        return keepLogin;
    }

    public void setKeepLogin(String keepLogin) {
        this.keepLogin = keepLogin;
    }

    public int getDownCouponCount() {
        return downCouponCount;
    }

    public void setDownCouponCount(int downCouponCount) {
        this.downCouponCount = downCouponCount;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }
}
