/*
 * Holds shared literals: string codes and separators, screen class names, cookie keys, date
 * patterns, timings, and int codes that tag events, such as LOGIN_REFRESH, which
 * ActivityStack.deleteJoinKillActivity wraps in a ListItemData and posts on the default EventBus.
 * Readers compare against these values, so changing one changes the meaning of every message or
 * stored value carrying the old one.
 */
package com.renvario.front.utils;

/***********************************************************************************************************************
 *   Constants
 **********************************************************************************************************************/
public class Constants {

    public static final String AGE = "0";
    public static final String YES = "Y";
    /**
     * SPLIT is the percent-encoded form of the pipe character, which is how a pipe appears inside
     * URL-encoded text before decoding.
     */
    public static final String SPLIT = "%7C";
    /**
     * The backslashes make String.split treat the pipe literally; an unescaped pipe is regex
     * alternation of two empty patterns and would split between every character.
     */
    public static final String SPLIT2 = "\\|";
    public static final String SPLIT3 = ",";
    /**
     * SPLIT4 splits on a doubled pipe only, so "a||b|c" gives ["a", "b|c"].
     */
    public static final String SPLIT4 = "\\|\\|"; //구분자(||)

    /**
     * These simple class names suit ActivityStack.isRunningActivity, which matches by substring,
     * so "MainActivity" also matches any class whose simple name contains it.
     */
    public static final String MainActivity = "MainActivity";
    public static final String STA1_WEBACTIVITY = "SWVActivity";
    public static final String SIMILAR_ACTIVITY = "SimilarActivity";
    public static final String PopupLogin = "PopupLogin";

    //카카오톡
    public static final String KAKAO_PROD = "P";
    public static final String KAKAO_SHOP = "S";
    public static final String KAKAO_LOOK = "L";
    public static final String KAKAO_SIMILAR = "M";
    public static final int KAKAO = 1001;

    public static final String N = "N";
    /**
     * P and S hold the same letters as KAKAO_PROD and KAKAO_SHOP, so a string check cannot tell
     * which of a pair was meant.
     */
    public static final String P = "P";
    public static final String S = "S";
    public static final String A = "A";
    public static final String B = "B";
    public static final String ROAD = "R";
    public static final int AGE_COUNT = 3;

    public static final int CLICK_DELAY = 300;

    //Domain
    public static final String STA1_COM = "app.shopping.example";
    public static final String ABC_COM = "shoestore.example";
    public static final String MOBION_COM = "dreamsearch.or.kr";

    //Social Platform
    public static final String NAVER = "NV";
    public static final String STA1 = "ST";
    public static final String FACEBOOK = "FB";
    public static final String KAKAOTALK = "KT";
    public static final String JOIN = "AJ";
    public static final String ORDER = "AO";

    //COOKIE
    public static final String COOKIE1 = "_fid";
    public static final String COOKIE2 = "debugMode";
    public static final String COOKIE3 = "keepLogin";
    public static final String COOKIE4 = "_did";
    public static final String COOKIE5 = "_bid";

    public static final String KIM_DEBUG = "Appdebuguser";

    /**
     * ACTION_ITEM_S and ACTION_ITEM_B start with ACTION_ITEM, so a startsWith or contains check on
     * "I" also accepts them; compare with equals.
     */
    public static final String ACTION_MAIN = "MAIN";
    public static final String ACTION_SHOP = "SHOP";
    public static final String ACTION_ITEM = "I";
    public static final String ACTION_MYSHOP = "MYSHOP";
    public static final String ACTION_ITEM_S = "IS";
    public static final String ACTION_ITEM_B = "IB";
    public static final String ACTION_SALE = "SALE";

    public static final String SALE_PARAMETER = "&ym=";
    public static final String SO_ = "SO_";
    public static final String BR_ = "BR_";
    public static final String BR = "BR";
    public static final String SO = "SO";
    public static final String MAN = "M";
    public static final String WOMAN = "F";

    public static final String PERCENT = "%";
    public static final String MORE_COUNT = "999";

    /**
     * Every value from 100 to 112 is taken across the toast, gender and brand codes, so a new code
     * needs a value outside that run.
     */
    public static final int BRAND = 32;
    public static final int BRAND_BRNAD = 109;
    public static final int BRAND_SOHO = 110;
    public static final int BRAND_LOAD = 111;
    public static final int BRAND_ENABLE = 112;

    /**
     * The int codes share one number space across groups; most are unique, but WEB_FAVOR and SIXTY
     * are both 60 and COUPON_POPUP equals TOAST_GENDER_DELAY, so a receiver that switches on the
     * number alone cannot tell such pairs apart.
     */
    public static final int FAVOR_ADD = 12;
    public static final int FAVOR_REMOVE = 13;
    public static final int COUPON_ADD = 42;
    public static final int FOLLOW_ADD = 10;
    public static final int FOLLOW_REMOVE = 11;
    public static final int FAVOR_ITEM = 21;
    public static final int COUPON_DEL = 41;
    public static final int COUPON_POPUP = 1000;
    public static final int FAVOR_ITEM_DEL = 33;
    /**
     * Each filter has a plain and a _RIGHT code, and the pairs are not adjacent numbers:
     * FILTER_ITEM_RIGHT (15) is lower than FILTER_ITEM (64), so never derive one from the other by
     * arithmetic.
     */
    public static final int FILTER_FAVOR = 69;
    public static final int FILTER_FAVOR_RIGHT = 70;

    public static final int FILTER_SEARCH = 17;
    public static final int FILTER_SEARCH_RIGHT = 66;

    public static final int FILTER_ITEM = 64;
    public static final int FILTER_ITEM_RIGHT = 15;

    public static final int LOOK_DETAIL = 14;
    public static final int FILTER_SHOP = 16;
    public static final int FILTER_SHOP_RIGHT = 65;
    public static final int FILTER_SHOPDETAIL = 18;
    public static final int FILTER_SHOPDETAIL_RIGHT = 67;
    public static final int FILTER_MYSHOP = 39;
    public static final int FILTER_MYSHOP_RIGHT = 68;
    public static final int RECENTLY_SHOP_DEL = 19;
    public static final int RECENTLY_ITEM_DEL = 20;
    public static final int LOGIN_REFRESH = 26;
    public static final int LOGOUT_REFRESH = 27;
    public static final int RECENTLY_ITEM = 24;
    public static final int RECENTLY_SHOP = 29;
    public static final int MYINFO = 23;
    public static final int MYFOLLOW = 22;
    public static final int SHOP_DETAIL = 25;
    public static final int SHOP_LIST = 37;
    public static final int TIMELINE_DETAIL = 30;

    public static final String FFavorLeft = "FFavorLeft";
    public static final String FShopLeft = "FShopLeft";
    public static final String FItemLeft = "FItemLeft";
    public static final String FRight = "FRight";
    public static final String FavorActivity = "FavorActivity";

    // - FIRST POPUP
    public static final int FIRST_POPUP = 46;
    public static final int BRIDGE_MSG = 47;
    public static final int BRIDGE_RESULT = 48;
    /**
     * ITEM_10 to ITEM_30 run 0 to 6 without gaps, so they can also serve as positions in a
     * seven-entry list.
     */
    public static final int ITEM_10 = 0;
    public static final int ITEM_10_20 = 1;
    public static final int ITEM_10_30 = 2;
    public static final int ITEM_ALL = 3;
    public static final int ITEM_20 = 4;
    public static final int ITEM_20_30 = 5;
    public static final int ITEM_30 = 6;
    public static final int GUIDE = 45;

    public static final int MYSHOP_VIEWDATES = 43;
    public static final int MYSHOP_VIEWDATE = 28;
    public static final int MYSHOP_DISORDER = 40;
    public static final int MYSHOP_LIST = 49;

    public static final int UNI_EXCEPTION = 55;
    public static final int NETWORK_ERROR = 56;
    public static final int DIM_TIP = 57;

    public static final int RECENT_ITEM_REFRESH = 58;

    public static final int SALE_REFRESH = 54;

    public static final int GENDER = 31;
    public static final int GENDER_MAN = 107;
    public static final int GENDER_WOMAN = 108;

    // - 추천 상품 이미지 높이
    public static final int ITEM_RECOMMEND_IMG_HEIGHT = 166;
    public static final int ITEM_RECOMMEND = 38;
    public static final int GENDER_ENABLE = 104;

    public static final float LINE_1 = 25.0F;
    public static final float LINE_2 = 37.5F;

    public static final int PICK_FROM_CAMERA = 1015;
    public static final int PICK_FROM_GALLERY = 1003;

    public static final int QUICK_JOIN_ADDRESS = 1016;
    public static final int QUICK_JOIN_BIRTH = 1017;
    public static final int QUICK_JOIN_WEBVIEW = 1018;
    public static final int POPUP_EXIT = 1019;


    public static final int REVIEW_COUNT = 44;
    public static final int WEB_FAVOR = 60;
    public static final int WEB_SIMAILR = 61;
    public static final int WEB_KAKAO = 62;
    public static final int WEB_MYSHOP = 63;

    public static final int SIMILAR_PHOTO_UPLOAD = 35;
    public static final int SIMILAR_PHOTO_CONVERT = 36;

    // TOAST

    public static final int TOAST_TIME_BASIC = 100;
    public static final int TOAST_TIME_UPDOWN = 300;
    public static final int TOAST_TIME_DELAY = 1200;
    public static final int TOAST_GENDER_DELAY = 1000;
    public static final int GENDER_DELAY = 75;

    /**
     * TOAST_ANI_START is 100 and TOAST_ANI_END 101, with TOAST_ANI_BASIC after them at 102, so the
     * three are not in start, basic, end order by value.
     */
    public static final int TOAST_ANI_START = 100;
    public static final int TOAST_ANI_BASIC = 102;
    public static final int TOAST_ANI_END = 101;
    public static final int TOAST_ANI_START_GENDER = 105;
    public static final int TOAST_ANI_END_GENDER = 106;

    public static final int CHANGE_GENDER = 103;
    /**
     * The toast kinds start at 10001, above every other int code here, so they cannot collide with
     * the event codes.
     */
    public static final int TOAST_FAOVR = 10001;
    public static final int TOAST_FOLLOW = 10002;
    public static final int TOAST_LOGIN = 10003;
    public static final int TOAST_SEL_MAN = 10004;
    public static final int TOAST_SEL_WOMAN = 10005;
    public static final int TOAST_SALE = 10006;

    /**
     * MYSHOP_NOSEL_VALUE is the string "-1"; Integer.parseInt turns it into -1, which stays
     * distinct from any zero-based index.
     */
    public static final String MYSHOP_NOSEL_VALUE = "-1";
    public static final int PUSH_Y = 50;
    public static final int PUSH_N = 51;
    public static final int SELECT_AGE = 52;
    public static final int RECENTLY_ITEM_COUNT = 53;

    public static final int SIMILAR_PHOTO_SHOW_BLACK = 59;

    public static final int SIXTY = 60;
    public static final int SIMILAR_PHOTO_HIDE_BLACK = 34;

    public static final String ERROR_PHOTO = "ERROR_PHOTO";

    /**
     * PAGE_CODE, DC_TYPE, FILTER_ON and FILTER_OFF are not final, so any assignment changes them
     * for all readers for the rest of the process, and the compiler cannot inline them.
     */
    public static String PAGE_CODE = "pageCode=";
    public static final String EXT_ = "https://r.pxl.ai/";
    public static final String HTTP = "http";
    /**
     * These are SimpleDateFormat patterns: MM is month and mm minutes, HH a 24-hour hour, so
     * DATE_SEARCH yields text whose string order matches time order.
     */
    public static final String DATE_ITEM = "yyyy.MM.dd";
    public static final String DATE_ITEM_WEB = "yyyyMMdd";
    public static final String DATE_LOOK = "MMdd";
    public static final String DATE_SALE = "yyyyMM";
    public static final String DATE_COUPON = "yy/MM/dd";
    public static final String DATE_SEARCH = "yyyyMMddHHmmss";
    public static String DC_TYPE = "R";
    public static String FILTER_ON = "_on";
    public static String FILTER_OFF = "_off";

    public static final String JSON_RESULT = "resultCode";
    public static final String JSON_RESULTMSG = "resultMessage";
    public static final int TAB_COUNT = 5;
    public static final int MAN_SEQ_SUIT = 210;

    public static final String JSON_AIW = "aiw";
    public static final String JSON_RESULTPUSH = "resultPushYn";

    public static final String KAKAO_STORE = "com.kakao.talk";

    /**
     * NEW_VALUE_24 is a boxed Double: comparing two of them with == checks identity, so use equals
     * or compare the unboxed values.
     */
    public static final Double NEW_VALUE_24 = 1.5;

}
