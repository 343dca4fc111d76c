// Stand-in for Kakao SDK v1 (com.kakao.kakaolink.v2.KakaoLinkResponse): the answer to a sent
// KakaoLink. Sending never succeeds here, so none is ever made.
package com.kakao.kakaolink.v2;

public class KakaoLinkResponse {

    KakaoLinkResponse() {
    }
}
