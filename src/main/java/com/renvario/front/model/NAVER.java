/*
 * Plain bean for the Naver profile answer, filled through its setters. Every field stays null
 * until it is set, so callers should check response and its strings before use.
 */
package com.renvario.front.model;

/**
 * Naver profile answer (ApiUrls.NAVER_LOGIN, ApiService.naver): the member's data is in response.
 */
public class NAVER {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Nested profile holding id, nickname and profileImage as strings, kept as they come with no
     * checks.
     */
    public static class ResponseBean {
        private String id;
        private String nickname;
        private String profileImage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }
    }
}
