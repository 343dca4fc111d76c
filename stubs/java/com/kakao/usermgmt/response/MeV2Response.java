// Stand-in for Kakao SDK v1 (com.kakao.usermgmt.response.MeV2Response): a signed-in user's profile.
// No user can sign in here, so none is ever made.
package com.kakao.usermgmt.response;

public class MeV2Response {

    private long id;
    private String nickname;
    private String profileImagePath;
    private String thumbnailImagePath;

    MeV2Response() {
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImagePath() {
        return profileImagePath;
    }

    public String getThumbnailImagePath() {
        return thumbnailImagePath;
    }
}
