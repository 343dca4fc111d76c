package com.renvario.front.utils;

/**
 * Names sent to tracking: screen names, ACTION_ event names and the page keys that PageCodes turns
 * into numeric codes. The fields are static but not final, so they are not compile-time constants.
 * Callers read the current value at run time, and a reassignment affects every later event.
 */
public class TrackingConstants {
    public static String ACTION_BRAND_CHANGE = "ACTION_BRAND_CHANGE"; //브랜드 전환
    public static String ACTION_GENDER_CHANGE = "ACTION_GENDER_CHANGE"; //브랜드형->남/여성 전환
    public static String KAKAO_INSTALL = "ACTION_KAKAO_INSTALL"; //앱설치
    public static String ACTION_SELECT = "ACTION_SELECT"; //아이템 촬영하기
    public static  String ACTION_LOGOUT = "ACTION_LOGOUT"; //로그아웃 버튼 클릭

    public static  String FILTER_LEFT_ERROR = "FILTER_LEFT_ERROR";

    //화면 shortcode
    public static String SCREEN_LOGIN = "_LOGIN"; //로그인
    public static String SCREEN_MY_COMPANY = "_MORE_MY_COMPANY"; //회사 직접 입력 동그라미
    /**
     * Unlike the other SCREEN_ values this one has no leading underscore, in line with its note
     * that no F is put in front.
     */
    public static String SCREEN_INTRO_FIRST = "INTRO_FIRST"; //첫 뼈대시 F를 붙이지 않음
    public static String SCREEN_INTRO_SEC = "_INTRO_SEC"; //두 번째 뼈대시
    public static String SCREEN_JOIN = "_JOIN"; //회원가입 성별 나이 선택
    public static String SCREEN_JOIN_AGREE = "_JOIN_AGREE"; //빠른회원가입 성별 나이 선택
    public static String SCREEN_JOIN_QUICK_SHORT = "_MORE_JOIN_QUICK_SHORT"; //간편가입버튼 터치
    public static String SCREEN_QUIT = "_MORE_QUIT"; //회원탈퇴 화면 접속

    //exhibit ga
    public static String SCREEN_EXHIBIT = "_EXHIBIT";
    public static String ITEM_EXHIBIT = "ITEM_EXHIBIT";

    public static String SCREEN_MY_INFO = "_MORE_MY_INFO"; //내 정보

    public static String SCREEN_MORE = "_MORE";
    public static String SCREEN_ITEM_ALL = "_ITEM_ALL";
    public static String SCREEN_ITEM_RECOMMEND = "_ITEM_RECOMMEND";
    public static String SCREEN_SHOP = "_SHOP"; //매장
    public static String SCREEN_MYSHOP = "_MYSHOP";
    public static String SCREEN_MYSHOP_LIST = "_MYSHOP_SHOPLIST";
    /**
     * The men's and women's variants differ only by the _M_ or _F_ after the leading underscore;
     * keep both in step when renaming.
     */
    public static String SCREEN_SHOPDETAIL_MAN = "_M_SHOP_DETAIL"; //남성 매장 상세
    public static String SCREEN_SHOPDETAIL_WOMAN = "_F_SHOP_DETAIL"; //여성 매장 상세
    public static String SCREEN_SIMILAR = "_SIMILAR"; //유사상품 메인
    public static String SCREEN_SIMILAR_COLOR = "_SIMILAR_COLOR"; //유사상품 결과(색상)
    public static String SCREEN_SIMILAR_STYLE = "_SIMILAR_STYLE"; //유사상품 결과(스타일)
    public static String SCREEN_SIMILAR_PHOTO_INIT = "_SIMILAR_PHOTO_INIT"; //스마트 검색
    public static String SCREEN_SIMILAR_PHOTO_RESULT = "_SIMILAR_PHOTO_RESULT"; //스마트 검색 결과
    public static String SCREEN_LOOK = "_LOOK"; //추천 메인
    public static String SCREEN_LOOKDETAIL = "_LOOK_DETAIL";
    public static String SCREEN_SEARCH = "_SEARCH_FORM"; //검색 폼
    public static String SCREEN_SEARCH_RECOMMEND = "_SEARCH_RECOMMEND"; //연관 검색어
    public static String SCREEN_SEARCH_RESULT = "_SEARCH_RESULT"; //검색 결과
    public static String SCREEN_SHOP_SEARCH = "_SHOP_SEARCH";

    public static String SCREEN_SALE_ALL = "_SALE_ALL"; //홈쇼핑 전체세일
    public static String SCREEN_SALE_MY = "_SALE_MY"; //홈쇼핑 맞춤세일



//페이지코드 모음
    // 40(홈쇼핑_F),41(홈쇼핑 맞춤세일_F) 42(홈쇼핑_M),43(홈쇼핑 맞춤세일_M),20(검색결과_F) 21(검색결과_M) 22(매장상세_F) 23(매장상세_M) 24(스마트검색_F) 25(스마트검색_M) 28(찜한 상품_F) 29 (최근 본 매장_F) 30 (최근 본 상품_F) 31(쿠폰함_F) 32(MYSHOP_F)
    // 33(MYSHOP_SHOPLIST_F) 34(유사상품_스타일_F) 35 (유사상품_스타일_M)

    public static String SCREEN_USE_GUIDE = "_MORE_USE_GUIDE";


    public static String SCREEN_PROD_CLICK_WOMAN = "_F_ACTION_PROD_CLICK"; //여성 어떤 화면에서 오는지 찾기
    public static String SCREEN_PROD_CLICK_MAN = "_M_ACTION_PROD_CLICK"; //남성

    public static String SCREEN_PWD_CHANGE = "_MORE_PWD_CHANGE"; //로그인 비밀번호 변경
    public static String SCREEN_PWD_FIND = "_MORE_PWD_FIND"; //로그인 비밀번호 찾기

    public static String SCREEN_REVIEW = "_REVIEW"; //리뷰
    public static String SCREEN_FAVOR = "_FAVOR"; //찜한 상품

    public static String SCREEN_RECENTLY_PROD = "_MORE_RECENTLY_PROD"; //최근 본 상품
    public static String SCREEN_RECENTLY_SHOP = "_RECENTLY_SHOP"; //최근 본 매장
    public static String SCREEN_ORDER = "_MORE_ORDER";
    public static String SCREEN_COUPON = "_MORE_COUPON"; //쿠폰함

    public static String SCREEN_POLICY_PRIVACY = "_MORE_POLICY_PRIVACY";
    public static String SCREEN_POLICY_SERVICE = "_MORE_POLICY_SERVICE";





//ACTION
    public static String ACTION_FOLLOW = "ACTION_FOLLOW"; //단골매장 등록
    public static String ACTION_FAVOR = "ACTION_FAVOR"; //찜하기

    /**
     * The reported name is the value, not the field name. This one sends SHOPLIST where the field
     * says LIST, so search reports by the string.
     */
    public static String ACTION_MYSHOP_LIST_ALL = "ACTION_MYSHOP_SHOPLIST_ALL"; //전체매장리스트 매장사진 클릭
    public static String ACTION_MYSHOP_LIST_BR = "ACTION_MYSHOP_SHOPLIST_BR";
    public static String ACTION_MYSHOP_LIST_SO = "ACTION_MYSHOP_SHOPLIST_SO";


    public static String ACTION_FOLLOW_APP = "ACTION_FOLLOW_APP"; //앱 move 단골매장등록
    public static String ACTION_FAVOR_APP = "ACTION_FAVOR_APP";//앱 찜하기

    public static String ACTION_FOLLOW_SEARCH = "ACTION_FOLLOW_SEARCH"; //검색매장 단골매장 등록
    public static String ACTION_FAVOR_SEARCH = "ACTION_FAVOR_SEARCH";

    public static String ACTION_FOLLOW_WEBVIEW = "ACTION_FOLLOW_WEBVIEW"; //입점상품 단골매장 클릭
    public static String ACTION_FAVOR_WEBVIEW = "ACTION_FAVOR_WEBVIEW";

    //추천 필터링 GA
    public static String FILTER_ITEM = "ACTION_FILTER_ITEM";
    public static String ORDER_ITEM_ALL = "ACTION_ORDER_ITEM_ALL";

    //통합 검색 GA
    public static String FILTER_SEARCH = "ACTION_FILTER_SEARCH";
    public static String ORDER_SEARCH = "ACTION_ORDER_SEARCH";


    //매장 필터링 GA
    public static String FILTER_SHOP = "ACTION_FILTER_SHOP";

    //매장 상세 필터링 GA
    public static String FILTER_SHOP_DETAIL = "ACTION_FILTER_SHOP_DETAIL";
    public static String ORDER_SHOPDETAIL = "ACTION_ORDER_SHOPDETAIL";

    //MY SHOP GA
    public static String FILTER_MYSHOP = "ACTION_FILTER_MYSHOP";
    public static String ORDER_MYSHOP = "ACTION_ORDER_MYSHOP";


    //찜한 상품 GA
    public static String FILTER_FAVOR = "ACTION_FILTER_FAVOR";
    public static String ORDER_FAVOR = "ACTION_ORDER_FAVOR";

    public static String ACTION_PUSH_RECEIVE = "ACTION_PUSH_RECEIVE"; //푸시 받기
    public static String ACTION_PUSH_CLICK = "ACTION_PUSH_CLICK"; //푸쉬 클릭
    /**
     * Ends with an underscore, so it reads as a prefix that text is joined to, unlike
     * ACTION_PUSH_CLICK, which is a complete name.
     */
    public static String HTTP_PUSH_CLICK = "HTTP_PUSH_CLICK_"; //푸쉬 클릭

    public static String ACTION_PUSH_Y = "ACTION_PUSH_Y"; //푸쉬 동의
    public static String ACTION_PUSH_N = "ACTION_PUSH_N"; //푸쉬 비동의
    public static String ACTION_PUSH_ALL_Y = "ACTION_PUSH_ALL_Y"; //광고성 푸쉬 동의
    public static String ACTION_PUSH_ALL_N = "ACTION_PUSH_ALL_N"; //광고성 푸쉬 비동의

    public static String ACTION_CLICK_PUSH_GROUP = "ACTION_CLICK_PUSH_GROUP";
    public static String ACTION_CLICK_PUSH_SALE = "ACTION_CLICK_PUSH_SALE";


    /**
     * Both values carry MORE_ although the field names do not. The SO and BR variants share one
     * note but are separate events.
     */
    public static String ACTION_RECENTLY_SHOP_SO = "ACTION_MORE_RECENTLY_SHOP_SO"; //최근 본 매장 보러가기
    public static String ACTION_RECENTLY_SHOP_BR = "ACTION_MORE_RECENTLY_SHOP_BR"; //최근 본 매장 보러가기

    public static String ACTION_CLICK_REQUEST_SHOP = "ACTION_CLICK_REQUEST_SHOP"; //매장 검색 매장 입점 요청
    public static String ACTION_CLICK_SHOP_SEARCH = "ACTION_CLICK_SHOP_SEARCH";
    public static String ACTION_CLICK_PROD_SEARCH = "ACTION_CLICK_PROD_SEARCH";

    public static String KAKAO_SHOP = "ACTION_KAKAO_SHOP";
    public static String KAKAO_LOOK = "ACTION_KAKAO_LOOK";
    public static String KAKAO_INQUIRY = "ACTION_KAKAO_INQUIRY";
    public static String PROD_KAKAO = "ACTION_KAKAO_PROD";
    public static String SIMILAR_KAKAO = "ACTION_KAKAO_SIMAILR";

    public static String SIMILAR_1 = "ACTION_SIMILAR_1";
    public static String SIMILAR_2 = "ACTION_SIMILAR_2";
    public static String SIMILAR_3 = "ACTION_SIMILAR_3";
    public static String SIMILAR_4 = "ACTION_SIMILAR_4";

    public static String SIMILAR_PHOTO_1 = "ACTION_SIMILAR_PHOTO_1";
    public static String SIMILAR_PHOTO_2 = "ACTION_SIMILAR_PHOTO_2";
    public static String SIMILAR_PHOTO_3 = "ACTION_SIMILAR_PHOTO_3";
    public static String SIMILAR_PHOTO_4 = "ACTION_SIMILAR_PHOTO_4";

    //실제 사용하는 페이지코드들 (페이지코드, (MALL_CD + PAGE_CD)에 따라
    public static String MY = "MY";
    /**
     * Keys from here on are inputs to PageCodes, which compares them with equals or contains.
     * Renaming a value can move a page into another branch or into none.
     */
    public static String LOOK_DETAIL_PAGE = "LOOK_DETAIL";
    public static String LOOK_LIST = "LOOK_LIST";
    /**
     * getPageCodeMain matches this with contains, so any key holding SIMILAR, such as
     * SIMILAR_PHOTO, lands in its 15/16 branch unless an earlier branch took it.
     */
    public static String SIMILAR = "SIMILAR";
    public static String SIMILAR_PHOTO = "SIMILAR_PHOTO";
    public static String SEARCH_FORM = "SEARCH_FORM";
    public static String SEARCH_RESULT = "SEARCH_RESULT"; //검색 결과
    public static String ITEM_ALL = "ITEM_ALL";
    public static String SHOP = "SHOP";
    public static String SHOP_DETAIL = "SHOP_DETAIL";
    public static String FAVOR_PROD = "FAVOR_PROD";
    /**
     * getPageCodeNoGender matches this with contains, so the screen name _RECENTLY_SHOP and the
     * ACTION_MORE_RECENTLY_SHOP_ events also map to code 29 there.
     */
    public static String RECENTLY_SHOP = "RECENTLY_SHOP";
    public static String RECENTLY_PROD = "RECENTLY_PROD";
    public static String COUPON = "COUPON";

    public static String ITEM_RECOMMEND = "ITEM_RECOMMEND";
    public static String MYSHOP_LIST = "MYSHOP_LIST";
    /**
     * Not the same key as SIMILAR_PHOTO above. Only this spelling hits the 24/25 photo branch in
     * PageCodes, which is tested before the SIMILAR one.
     */
    public static String PHOTO_SIMILAR = "PHOTO_SIMILAR";
    public static String SHOP_SEARCH = "SHOP_SEARCH";
    public static String MYSHOP = "MYSHOP";
    public static  String SELECT_GENDER_AGE = "SELECT_GENDER_AGE";

    public static String LOGIN = "LOGIN";
    public static String JOIN = "JOIN";
    public static String MY_COMPANY = "MY_COMPANY";
    public static String MY_INFO = "MY_INFO";
    public static String PWD_CHANGE = "PWD_CHANGE"; //비밀번호 변경
    public static String FAVOR_PROD_NO_RESULT = "_FAVOR_NO_RESULT"; //찜상품 결과 없을 때 퀵뷰
    public static String MYSHOP_NO_LOGIN = "_MYSHOP_NO_LOGIN";
    public static String MYSHOP_NO_RESULT = "_MYSHOP_NO_RESULT";
    public static String REVIEW_NO = "_REVIEW_NO"; //로그인 없을 때 리뷰 없을 때 퀵뷰
    public static String REVIEW_YES = "_REVIEW_YES"; //로그인 있을 때 리뷰 있을 때 퀵뷰

    public static  String POLICY_PRIVACY = "POLICY_PRIVACY";
    public static String POLICY_SERVICE = "POLICY_SERVICE";
    public static String APP_EXIT = "_EXIT_POPUP"; //종료
    public static String APP_NOTICE = "_NOTICE_POPUP"; //공지사항

    public static String AGE_ITEM_RECOMMEND = "ACTION_AGE_ITEM_RECOMMEND";
    public static String AGE_ITEM_ALL = "ACTION_AGE_ITEM_ALL"; //타이틀 클릭
    public static String AGE_SEARCH = "ACTION_AGE_SEARCH"; //하이라이트 검색어 클릭
    public static String AGE_SHOP = "ACTION_AGE_SHOP"; //미리보기 클릭

    public static String INTRO_SELECT = "_INTRO_SELECT"; //상품클릭 남여사이 선택

    public static String PROD_CLICK_MOVE_F = "_F_PROD_CLICK_MOVE";
    public static String PROD_CLICK_MOVE_M = "_M_PROD_CLICK_MOVE";
}
