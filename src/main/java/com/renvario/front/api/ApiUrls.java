/*
 * Holds the app's server endpoints as static strings and builds request paths with parameters by
 * string concatenation. Most entries are paths relative to the host in STA1, while a few are full
 * addresses. initialize(Context) chooses that host and the cookie domain from a debug preference,
 * and it must run before STA1 is read, because the field starts out null. The builder methods read
 * the stored gender, brand setting and age through AppPreferences at call time, so one call can
 * yield a different query after those preferences change. Fragments from the caller are appended
 * as they are, so each must bring its own leading '&' and parameter name wherever the template
 * supplies none.
 */
package com.renvario.front.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.logger.Logger;
import com.renvario.front.R;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

/**
 * Api url management class
 */
public class ApiUrls {

	/**
	 * Base host for the relative paths; stays null until initialize assigns it from a string
	 * resource.
	 */
	public static String STA1;
	/**
	 * Cookie domain paired with STA1 and chosen by the same debug preference in initialize.
	 */
	public static String COOKIE_DOMAIN;
	public static String STA1_IMG;
	/**
	 * AppOpenCount and AdListCount start at zero and are set back to zero by every initialize
	 * call.
	 */
	public static int AppOpenCount;
	public static int AdListCount;
	/**
	 * Set to an empty string by initialize.
	 */
	public static String BANNER_CLICK;
	// Evaluated when the class is loaded, then rebuilt in initialize() once STA1 is assigned
	public static String USER = STA1 + "/user";
	public static String BRAND_FOLLOW = "/api/sta1/getFriendBrandSeqList.json";
	public static String FOLLOW = "/api/sta1/createFriendShop";
	public static String ITEM_FAVOR = "/api/sta1/createFavorProd";
	public static String PROD_FAVOR = "/api/sta1/getFavorProdSeqList.json";
	public static final String PROD_CATE = "/api/sta1/prodCateAllList.json";
	public static String SHOP_FOLLOW = "/api/sta1/getFriendShopSeqList.json";
	public static String SHOP_CATE = "/api/sta1/shopCateList.json";
	public static String SIMLIAR_POPUP;
	public static String LOG_IN = "/api/native/login";
	public static String FAVOR_PROD_DEL = "/api/sta1/deleteFavorProds"; //一괄 삭제
	public static String FAVOR_PROD_DEL_ALL = "/api/sta1/deleteFavorProdBySearch"; //검색 삭제
	public static String SERVER_CHECK = "/serverState.json";
	public static String SERVER_CHECK2 = "/serverState2.json";
	/**
	 * Full address that serves only until initialize replaces it with the buy_page string
	 * resource.
	 */
	public static String BUY_PAGE = "http://trace.fashion-app.example/inflow_app.php";
	public static String ITEM_FAVOR_UN = "/api/sta1/deleteFavorProd";
	public static String FIND_PWD = "/api/native/findPasswd"; // 비밀번호 찾기
	public static String AGREEMENT1 = "/agreement1.json"; // 서비스이용약관
	public static String AGREEMENT2 = "/agreement2.json"; // 개인정보취급방침
	public static String REQUEST_SHOP = "/api/sta1/createReqBrandAndShop";

	public static String JOIN = "/api/native/user/join"; // 회원가입
	public static final String JOIN_OTHER = "/user/snsJoin"; // SNS 회원가입
	public static final String LOGIN_CHECK_OTHER = "/common/checkSnsLogin.json"; // SNS 로그인
	public static final String ALL_CATE = "/common/common.js"; // 전체 카테고리 리스트
	public static String FOLLOW_DEL = "/api/sta1/deleteFriendShop"; // 팔로우 삭제

	public static String QUIT = "/api/native/user/secedeAction"; // 회원 탈퇴
	/**
	 * Same path as MYINFO_UPDATE, so password change and profile update go to one endpoint.
	 */
	public static String CHANGE_PWD = "/api/native/user/update"; // 비밀번호변경
	public static String FNQ_WRITE = "/api/native/createInquiry"; // 문의등록
	public static String COUPON_DOWN = "/api/sta1/downloadShopCoupon.json";
	public static String COUPON_DEL = "/api/sta1/deleteShopCoupon.json";
	public static String MYINFO_UPDATE = "/api/native/user/update"; // 마이정보수정
	public static String COMPANY = "/company"; // 회사소개
	public static String USE_AGREEMENT = "/policy/service"; // 사용약관
	public static String PERSONAL_AGREEMENT = "/policy/privacy"; // 개인정보처리방침
	public static String PARTNER_FRIST = "/api/native/firstAppExec"; // 제휴사정보
																		// API
	public static String PARTNER_SEC = "/api/native/appExec";
	public static String PARTNER_DEL = "/api/native/delInstallLog";
	public static String PUSH_CLICK = "/api/native/clickPush"; // 푸쉬카운트
																// API
	public static String PUSH_CLICK_SHOP = "/api/native/clickPush/requestShop";
	public static String PUSH_CLICK_FEED = "/clickPushMsg";
	/**
	 * Full address of the Naver Open API profile endpoint, not relative to STA1.
	 */
	public static String NAVER_LOGIN = "https://openapi.naver.com/v1/nid/me";

	public static String SEND_PAGECODE = "/api/sta1/setPageCode.json";
	public static String KakaoShared = "/api/sta1/updateLookSnsCount";
	public static String LOOK_TIME = "/api/sta1/getLatestLookDate.json";
	public static String LOOK_TAG_CLICK = "/api/sta1/updateLookTagHit"; // Look
																		// tag
																		// 클릭
	public static String UPD_PUSH_TOCKEN_ID = "/api/native/updatePushTokenId";
	public static String ERROR_ = "http://m.fashion-app.example/error/error_1.html";
	public static String WEB_CHECK_PROD = "/api/sta1/checkProdExists.json"; // 해당
																				// prodSeq
																				// 값이
																				// 판매페이지가
																				// 정상적인
																				// 아이템인지
																				// 확인
	public static String KAKAO_SHARE = "/api/sta1/updateKkoShareCount";

	public static String PHOTO_SIMILAR_CATE = "/api/sta1/prodCateAdminList.json";
	public static String PHOTO_SIMILAR_RESULT = "/api/sta1/searchSimilarProduct.json";
	public static String PHOTO_SIMILAR_RESULT2 = "/api/sta1/searchSimProd.json";

	/**
	 * Full address on a fixed host, so it is not joined with STA1.
	 */
	public static String ZIP = "https://m.fashion-app.example/search/zip"; // 우편번호 검색

	/**
	 * Ends in '?', so the caller appends the query directly, with no leading '&'.
	 */
	public static String MYSHOP_LIST_ORDER = "/api/sta1/updateMyShopDispOrder.json?";
	public static String MYSHOP_SOHO_VIEWDATES = "/api/sta1/updateMyShopsViewDate"; // 소호수정
																					// 사용여부값서버반영

	public static String MYSHOP_SOHO_VIEWDATE = "/api/sta1/updateMyShopViewDate"; // 소호
																					// 사용여부값서버반영
																					// //(
																					// 소호하나 )
	public static String MYSHOP_BRAND_VIEWDATE = "/api/sta1/updateMyBrandViewDate"; // 브랜드
																					// 사용여부값서버반영
																					// //(
																					// 브랜드하나
																					// )

	public static String MYSHOP_BRAND_VIEWDATES = "/api/sta1/updateMyBrandsViewDate"; // 브랜드
																						// 사용여부값서버반영
	public static String GUIDE = "/appGuide.json"; // 가이드
	public static String MYSHOP_PUSH_YN = "/api/sta1/updateMyBrandAndShopPushYn"; // myshop
																					// push값
	public static String MYSHOP_PUSH_ALL_YN = "/api/sta1/updateAllMyBrandAndShopPushYn"; // myshop
																							// push
																							// 전체값
	public static String Search_Recommend_Shop_Brand = "/api/sta1/getBrandCateSeqByBrandSeqs.json?"; // 브랜드
																										// 연관소호
																										// 값
	public static String Search_Recommend_Shop_Soho = "/api/sta1/getShopCateSeqByShopSeqs.json?"; // 소호연관

	/**
	 * Builds the same path as PHOTO_SIMILAR_RESULT with a fixed page size of 60. getImg is
	 * appended as it is, so an image URL containing '&' or '?' must be encoded by the caller to
	 * stay one parameter value.
	 */
	public static String getSimilarColor(int prodSeq, String getImg, String skc) {

		return "/api/sta1/searchSimilarProduct.json" + "?ps=60&prodSeq=" + prodSeq + "&imgUrl=" + getImg + "&skc=" + skc;
	}


	public static String SALES_EVENT = "/api/sta1/updateSalesEventHit";

	/*
	 * GCM 셀 시작
	 */
	public static String PUSH_CHECK = "/api/native/receivePush"; // 푸시받을지
																	// 안받을지
	public static String PUSH_CHECK_SHOP = "/api/native/receivePush/requestShop";

	public static String NOLOING_APPSETTING = "/api/native/appSetting";

	/**
	 * Carries a fixed query for page 1 with one entry per page, so callers add no parameters.
	 */
	public static String NOTICE = "/api/sta1/noticeList.json?ps=1&pg=1"; // 공지사항
																			// 리스트
	/*
	 * GCM 셀 끝
	 */

	public static void initialize(Context context) {
		// Uses the host_server3 and host_domain3 resources when the KIM_DEBUG preference is set,
		// and host_server and host_domain otherwise. It then rebuilds USER from the new STA1,
		// reloads BUY_PAGE from resources and resets the banner, image and counter state. Calling
		// it again after the preference changes switches hosts for later reads, but strings
		// already built from the old STA1 keep the old host.
		if (AppPreferences.getKIM_DEBUG(context)) {
			STA1 = context.getString(R.string.host_server3);
			COOKIE_DOMAIN = context.getString(R.string.host_domain3);
		} else {
			STA1 = context.getString(R.string.host_server);
			COOKIE_DOMAIN = context.getString(R.string.host_domain);
		}
		USER = STA1 + "/user";
		BUY_PAGE = context.getString(R.string.buy_page);
		BANNER_CLICK = "";
		STA1_IMG = "";
		AdListCount = 0;
		AppOpenCount = 0;

	}

	/**
	 * Full Graph API address; the token is appended unencoded as access_token.
	 */
	public static String FACEBOOK_INFO(String p_token) {
		return "https://graph.facebook.com/me?access_token=" + p_token;
	}

	public static String FACEBOOK_PICTURE(String p_token) {
		// Asks only for the picture field, sized 320 by 320 and square.
		return "https://graph.facebook.com/me?fields=picture.width(320).height(320).type(square)&access_token=" + p_token;
	}

	public static String PHOTO_CATE = "/api/sta1/detectSimProd.json";

	/*
	 * @FUNCTION LOGIN
	 */
	/* 로그인 */
	// 현재 Version Code값
	public static String LOG_IN_CHECK(final Context context, final String version) {

		// Builds the login query from the stored gender, the version passed in and the current
		// Firebase registration token, with the shop type fixed to S. Example: gender M, version
		// 120 and token abc give
		// /api/sta1/v4/loginUser.json?latestGender=M&latestShopType=S&latestAppVersion=120&pushTokenId=abc.
		String g, vCode, pushTockenId;
		FirebaseInstanceId fi = FirebaseInstanceId.getInstance();
		g = "latestGender=" + AppPreferences.getCHECK_GENDER(context);
		vCode = "&latestAppVersion=" + version;

		// getToken can return null before registration completes. The stored token is overwritten
		// only with a non-null value that differs from it, which skips needless preference writes.
		String token = fi.getToken();
		// Logs only whether a token arrived, never its value.
		Logger.e("TOKEN : " + (token != null ? "received" : "null"));
		if (token != null) {
			if (!token.equals(AppPreferences.getPushTockenId(context)))
				AppPreferences.setPushTockenId(context, token);
		}
		// A null token is still appended, and Java concatenation then puts the literal text null
		// in the query.
		pushTockenId = "&pushTokenId=" + token;
		return "/api/sta1/v4/loginUser.json?" + g + "&latestShopType=S" + vCode + pushTockenId;
	}

	/*
	 * @FUNCTION HOME
	 */

	public static String PROD_EXHIBIT(final Context context) {
		return "/api/sta1/getExhibList.json?kindCode=" + AppPreferences.getCHECK_GENDER(context);
	}

	/* 메인 */

	public static String S_ITEM_MAIN(final Context context, String ApiParam, String NowTime) {
		// NO begins with '&', so the query starts as '?&g='. ApiParam comes last and must bring
		// its own '&'. Unlike B_ITEM_MAIN, this variant also sends a=0.
		final String NO = "&g=" + AppPreferences.getCHECK_GENDER(context) + "&a=0";
		final String mainDate = "&md=" + NowTime;
		return "/api/sta1/mainProdListForApp2.json?" + NO + mainDate + ApiParam;
	} // 소호

	public static String B_ITEM_MAIN(final Context context, String ApiParam, String NowTime) {
		final String NO = "&g=" + AppPreferences.getCHECK_GENDER(context);
		final String mainDate = "&md=" + NowTime;
		return "/api/sta1/brandMainProdListForMobileApp.json?" + NO + mainDate + ApiParam;
	} // 브랜드

	public static String MAINPROD_DATE(final Context context) {
		return "/api/sta1/getLatestMainProdDate.json?kindCode=" + AppPreferences.getCHECK_GENDER(context);
	}

	// 소호 브랜드 전체아이템
	public static String PROD_ALL(final Context context, int pg, int scs, int of, String sw, String des, String sw2, String sale, String extra) {
		// In brand mode skc takes the stored brand setting, otherwise the stored gender. sw and
		// des are inserted without separators, so each must be empty or start with '&'. Example:
		// pg 2, scs 100, of 1, sw "&sw=a" and des "" give ?ps=60&pg=2&scs=100&of=1&sw=a&skc=
		// followed by the chosen code.
		final String NO = CommonUtils.isBrand(context) ? AppPreferences.getCHECK_BRAND(context) : AppPreferences.getCHECK_GENDER(context);
		String str;
		str = "/api/sta1/v4/prodList.json" + "?ps=60&pg=" + String.valueOf(pg) + "&scs=" + String.valueOf(scs) + "&of=" + String.valueOf(of) + sw + "&skc=" + NO + des + "&sw2="
				+ sw2 + "&sale=" + sale;
		// extra must not be null; an empty string adds nothing.
		if (extra.length() != 0) {
			str += extra;
		}
		return str;
	}

	/* 기획전 상세 */
	public static String PROD_EXHIBITDETAIL(int pg, int eventSeq) {
		return "/api/sta1/getExhibProdList.json?ps=60&pg=" + String.valueOf(pg) + "&exhibitionSeq=" + String.valueOf(eventSeq);
	}

	/*
	 * @FUNCTION HOT EVENT
	 */
	public static String SHOP_AD(final Context context, String gc, String des) { // 광고리스트

		// gc and des are appended raw after kindCode, so each must begin with '&' or be empty.
		String url = "/api/sta1/adShopList.json?kindCode=" + AppPreferences.getCHECK_GENDER(context);

		url += gc; // 남성 여성
		url += des;
		return url;
	}

	/*
	 * @FUNCTION SHOPPING
	 */
	/* 소호, 브랜드 메인 */
	public static String S_Shop_List(final Context context, int pg, String des, String mycate) {
		// Sends the gender as kindCode to shopList.json. B_Shop_List and Brand_Shop_List send it
		// as skc to brandList.json. des and mycate are appended raw in that order.
		final String KIND = AppPreferences.getCHECK_GENDER(context);
		String url = "/api/sta1/shopList.json?ps=60&pg=" + String.valueOf(pg) + "&kindCode=" + KIND + des;
		url += mycate;
		return url;
	}

	public static String B_Shop_List(final Context context, int pg, String des, String mycate) {
		final String KIND = AppPreferences.getCHECK_GENDER(context);
		String url = "/api/sta1/brandList.json?ps=60&pg=" + String.valueOf(pg) + "&skc=" + KIND + des;
		url += mycate;
		return url;
	}

	/*
	 * @FUNCTION SHOP DETAIL
	 */
	public static String SHOP_LINK(final int KIND, final int SEQ, final String pageCode) {

		// Forms two numeric path segments plus pageCode, so KIND 3, SEQ 45 and pageCode main give
		// /cpm/3/45?pageCode=main. SHOP_LINK_NP uses the same shape under /np, SHOP_LINK1 inserts
		// mainDate before pageCode, and the KAKAO_SHARE method drops the query under /ccp.
		return "/cpm/" + String.valueOf(KIND) + "/" + String.valueOf(SEQ) + "?pageCode=" + pageCode;
	}

	/**
	 * Shares its name with the KAKAO_SHARE field. Java keeps fields and methods in separate
	 * namespaces, so a call with arguments reaches this method and a bare reference reads the
	 * field.
	 */
	public static String KAKAO_SHARE(final int KIND, final int SEQ) {

		return "/ccp/" + String.valueOf(KIND) + "/" + String.valueOf(SEQ);
	}

	public static String SHOP_LINK_NP(final int KIND, final int SEQ, final String pageCode) {

		return "/np/" + String.valueOf(KIND) + "/" + String.valueOf(SEQ) + "?pageCode=" + pageCode;
	}

	public static String SHOP_LINK1(final int KIND, final int SEQ, String mainDate, final String pageCode) {

		return "/cpm/" + String.valueOf(KIND) + "/" + String.valueOf(SEQ) + "?mainDate=" + mainDate + "&pageCode=" + pageCode;
	}

	// 자세히
	public static String SHOP_LINK2(int eventSeq, int shopSeq, int prodSeq, final String pageCode) {
		// The first two arguments form the path, and the argument named prodSeq is sent as
		// exhibitionSeq.
		return "/ccp/" + String.valueOf(eventSeq) + "/" + String.valueOf(shopSeq) + "?exhibitionSeq=" + prodSeq + "&pageCode=" + pageCode;
	}

	public static String SHOP_LINK3(final int KIND, final int SEQ, final String pageCode, int lookseq) {
		return "/ccp/" + String.valueOf(KIND) + "/" + String.valueOf(SEQ) + "?pageCode=" + pageCode + "&lookSeq=" + lookseq;
	}

	/**
	 * This and the next three builders each produce a single-segment path keyed by one sequence
	 * number; only the leading segment differs.
	 */
	public static String SHOP_HOMEPAGE(final int shopSeq) {

		return "/csm/" + String.valueOf(shopSeq);
	}

	public static String SHOP_KAKAO(final int shopSeq) {
		return "/ccs/" + String.valueOf(shopSeq);
	}

	public static String BRAND_HOMEPAGE(final int shopSeq) {
		return "/ccb/" + String.valueOf(shopSeq);
	}

	public static String SHOP_HOMEPAGE_NS(final int shopSeq) {

		return "/ns/" + String.valueOf(shopSeq);
	}

	/**
	 * Unlike SHOP_HOMEPAGE_NS, returns a full address on a fixed host rather than a path relative
	 * to STA1.
	 */
	public static String KAKAO_SHOP_DETAIL(final int shopSeq) {
		return "http://m.fashion-app.example/ns/" + shopSeq;

	}

	/*
	 * @FUNCTION SHOPPING DETIAL
	 */
	/* 소호 상세 상단 */
	public static String SHOP(int shopSeq) {
		return "/api/sta1/shop.json?shopSeq=" + String.valueOf(shopSeq);
	}

	public static String BRAND(int brandSeq) {
		return "/api/sta1/brand.json?brandSeq=" + brandSeq;
	}

	/* 유사한 db */
	public static String SHOP_DETAIL_SIMILAR(int shopSeq) {
		return "/api/sta1/similarShopList.json?ps=5&pg=1&shopSeq=" + shopSeq;
	}

	/**
	 * Fixed to the first page of five entries, filtered by brand and the caller's SKC.
	 */
	public static String BRAND_DETAIL_SIMILAR(int brandSeq, String SKC) {
		return "/api/sta1/similarBrandList.json?ps=5&pg=1&brandSeq=" + brandSeq + "&skc=" + SKC;
	}

	/* 아이템 */
	public static String SHOP_DETAIL_LIST(int pg, int scs, int of, int ssq, String sw, String sw2, String sale) {
		// Same endpoint and paging as PROD_ALL but filtered by shop through ssq; SHOP_BRAND_LIST
		// swaps in sbq for a brand. sw must carry its own leading '&'.
		return "/api/sta1/v4/prodList.json" + "?ps=60&pg=" + String.valueOf(pg) + "&scs=" + String.valueOf(scs) + "&of=" + String.valueOf(of) + "&ssq=" + ssq + sw + "&sw2=" + sw2
				+ "&sale=" + sale;
	}

	public static String SHOP_BRAND_LIST(int pg, int scs, int of, int sbq, String sw, String sw2, String sale) {
		return "/api/sta1/v4/prodList.json" + "?ps=60&pg=" + String.valueOf(pg) + "&scs=" + String.valueOf(scs) + "&of=" + String.valueOf(of) + "&sbq=" + sbq + sw + "&sw2=" + sw2
				+ "&sale=" + sale;
	}

	public static String SHOP_DETAIL_CATE(int shopSeq) {
		return "/api/sta1/getShopProdCateSeqList.json?shopSeq=" + shopSeq;
	}

	public static String SHOP_DETAIL_BRAND_CATE(int brandSeq, String gc) {
		return "/api/sta1/getBrandProdCateSeqList.json?brandSeq=" + brandSeq + "&gc=" + gc;
	}

	public static String SHOP_SEARCH(final Context context, int pg, String q) {
		final String KIND = AppPreferences.getCHECK_GENDER(context);
		return "/api/sta1/searchFirstConsonantShopList.json?ps=60&pg=" + pg + "&kindCode=" + KIND + "&q=" + q;
	}

	/**
	 * str sits directly after '?', so it must not start with '&'. SHOP_CLICK follows the same
	 * rule, while BRAND_CLICK appends str after a fixed query and therefore needs a leading '&'.
	 */
	public static String PROD_CLICK(String str) {
		return "/api/sta1/v4/clickProdListArr.json?" + str;
	}

	public static String SHOP_CLICK(String str) {
		return "/api/sta1/clickShopListArr.json?" + str;
	}

	public static String BRAND_CLICK(String str) {
		return "/api/sta1/brandListBySeqs.json?ps=100&pg=1" + str;
	}

	/*
	 * @FUNCTION TIME LINE
	 */
	public static String TIME_LINE(int pg) {
		return "/api/sta1/myFeedShopProdList.json?ps=30&pg=" + pg + "&pps=1";
	}

	public static String TIME_LINE_DETAIL(int pg, int shopSeq, String feedDate) {
		return "/api/sta1/feedProdList.json?ps=60&pg=" + pg + "&shopSeq=" + shopSeq + "&feedDate=" + feedDate;
	}

	public static String FEED(int pg) {
		return "/api/sta1/myLatestFeedShopList.json?ps=60&pg=" + pg;
	}

	/*
	 * @FUNCTON FAVOR
	 */
	public static String SEARCH(final Context context) {
		// typeCode comes from the stored brand setting and kindCode from the stored gender;
		// SEARCH_UPDATE sends the same two values in the other order.
		return "/api/sta1/favorSearchWordList.json?ps=20&pg=1&kindCode=" + AppPreferences.getCHECK_GENDER(context) + "&typeCode=" + AppPreferences.getCHECK_BRAND(context);
	}

	/**
	 * Asks for up to 1000 items per page; _sw follows of directly and needs its own '&'.
	 */
	public static String FAVOR_PROD(int pg, int of, String _sw, String sale) {
		return "/api/sta1/v4/favorProdList.json" + "?ps=1000&pg=" + String.valueOf(pg) + "&of=" + of + _sw + "&sale=" + sale; // 소호, 브랜드
																															// 검색
	}

	public static String AUTO_COMPLETE(final Context context, String q) {
		return "/api/sta1/autoSearchCompletion.json?kindCode=" + AppPreferences.getCHECK_GENDER(context) + "&q=" + q;
	}

	public static String SEARCH_UPDATE(final Context context) {
		return "/api/sta1/favorSearchWordLatestUpdateDate.json?typeCode=" + AppPreferences.getCHECK_BRAND(context) + "&kindCode=" + AppPreferences.getCHECK_GENDER(context);
	}

	/**
	 * Always asks for the first page of 60. de is appended every time, and where only when
	 * non-empty. TextUtils.isEmpty treats null as empty, so a null where is skipped.
	 * SEARCH_BRAND_LIST applies the same rules to brandList.json.
	 */
	public static String SEARCH_SHOP_LIST(final Context context, String sw, String sw2, String de, String where) {
		final String NO = "&skc=" + AppPreferences.getCHECK_GENDER(context);

		String url = "/api/sta1/searchShopList.json" + "?ps=60&pg=1" + NO + "&sw=" + sw + "&sw2=" + sw2;
		url += de;

		if (!TextUtils.isEmpty(where)) {
			url += where;
		}
		return url;
	}

	public static String SEARCH_BRAND_LIST(final Context context, String sw, String sw2, String de, String where) {
		final String NO = "&skc=" + AppPreferences.getCHECK_GENDER(context);

		String url = "/api/sta1/brandList.json" + "?ps=60&pg=1" + NO + "&sw=" + sw + "&sw2=" + sw2;
		url += de;

		if (!TextUtils.isEmpty(where)) {
			url += where;
		}
		return url;
	}

	public static String S_Shop_Search(final Context context, String des) {

		return "/api/sta1/searchShopList.json" + "?ps=60&pg=1&skc=" + AppPreferences.getCHECK_GENDER(context) + "&sw=" + des;
	}

	public static String B_Shop_Search(final Context context, String des) {

		return "/api/sta1/brandList.json" + "?ps=60&pg=1&skc=" + AppPreferences.getCHECK_GENDER(context) + "&sw=" + des;
	}

	/**
	 * skc is the letter B in brand mode, where PROD_ALL sends the stored brand value instead, and
	 * the stored gender otherwise. keyword and brandCate follow skc with no separator. extra is
	 * appended only when non-empty and must not be null.
	 */
	public static String SEARCH_SHOP_PROD(final Context context, int pg, int cate, String sw, int of, String keyword, String brandCate, final String sw2, final String sale, String extra) { // 소호상품,
																																																					// 브랜드상품
																																																					// 목록
		final String NO = CommonUtils.isBrand(context) ? "B" : AppPreferences.getCHECK_GENDER(context);
		String url = "/api/sta1/v4/searchProdList.json" + "?ps=60&pg=" + pg + "&scs=" + cate + "&sw=" + sw + "&of=" + of + "&skc=" + NO + keyword + brandCate + "&sw2=" + sw2 + "&sale=" + sale;
		if (extra.length() != 0) {
			url += extra;
		}
		return url;
	};

	public static String SEARCH_SHOP_CATE(final Context context, String sw) { // 상품카테고리
		final String NO = CommonUtils.isBrand(context) ? "B" : AppPreferences.getCHECK_GENDER(context);
		// scs is 200 when the stored gender equals M and 100 for any other value. The stored
		// gender must not be null here, because equals is called on it.
		return "/api/sta1/v4/searchProdCateCountList.json?sw=" + sw + "&skc=" + NO + (AppPreferences.getCHECK_GENDER(context).equals("M") ? "&scs=200" : "&scs=100");
	}

	public static String FNQLIST(int pg) { // FNQ
		return "/api/sta1/inquiryList.json?ps=60&pg=" + pg;
	}

	public static String FNQLIST_DETAIL(int inquiryseq) { // FNQ 디테일
		return "/api/sta1/getInquiry.json?inquirySeq=" + inquiryseq;
	}

	public static String COUPON_DOWNLIST(int pg) { // 쿠폰
		return "/api/sta1/downCouponList.json?ps=30&pg=" + pg;
	}

	public static String FEED_NEW(String date) {
		return "/api/sta1/isNewFeed?dt=" + date;
	}

	/*
	 * @FUNCTON LOOK
	 */
	public static String getSimilarStyle(final int pg, final int prodSeq, final String gc, final String skc) {
		return "/api/sta1/getSta1RelationProdList.json" + "?ps=60&pg=" + pg + "&gc=" + gc + "&skc=" + skc + "&prodSeq=" + prodSeq;
	}

	public static String getProd(final int prodSeq) {
		return "/api/sta1/prod.json?prodSeq=" + prodSeq;
	}

	public static String getLook_Tag(final Context context) {
		return "/api/sta1/getLookTagList.json?kindCode=" + AppPreferences.getCHECK_GENDER(context);
	}

	public static String getLook_Detail(int lookSeq) {
		return "/api/sta1/getLook.json?lookSeq=" + lookSeq;
	}

	/**
	 * An scs of -1 leaves the category filter out of the query; any other value, 0 included, is
	 * sent. Example: page 2 and scs -1 give ?ps=20&pg=2&skc= followed by the gender.
	 */
	public static String getLook_List(final Context context, int page, int scs) {
		final String KIND = AppPreferences.getCHECK_GENDER(context);
		if (scs == -1)
			return "/api/sta1/getLookList.json?ps=20&pg=" + page + "&skc=" + KIND;
		else
			return "/api/sta1/getLookList.json?ps=20&pg=" + page + "&skc=" + KIND + "&scs=" + scs;
	}

	/*
	 * @FUNCTION MY SHOP
	 */
	public static String MYSHOP_LIST_INFO(final Context context) {
		return "/api/sta1/v4/getMyShopInfo.json?gc=" + AppPreferences.getCHECK_GENDER(context);
	}

	public static String MYSHOP_LIST(final Context context) {
		return "/api/sta1/v4/getMyShopAllList.json?gc=" + AppPreferences.getCHECK_GENDER(context);
	}

	/**
	 * scs, _sw and sw are spliced in raw and need leading '&'. des becomes the sw value, and _sw2
	 * and _sw3 fill ssp and sep. A non-empty cacheBuster adds &_= with its value, so otherwise
	 * identical requests get distinct URLs. It must not be null.
	 */
	public static String MYSHOP_LIST_PROD(int pg, int of, String scs, String _sw, String _sw2, String _sw3, String des, String sw, String sale, String cacheBuster) {

		String str;
		str = "/api/sta1/v4/getMyShopProdList.json?ps=60&pg=" + String.valueOf(pg) + "&of=" + String.valueOf(of) + scs + "&ssp=" + _sw2 + "&sep=" + _sw3 + "&sw=" + des + _sw + sw + "&sale="
				+ sale;
		if (cacheBuster.length() != 0)
			str += "&_=" + cacheBuster;

		return str;
	}

	public static String PURCHASE;

	public static String PURCHASE_ITEM(int Page) {
		return "/api/sta1/getMobAppBuyDataList.json?ps=60&pg=" + Page;
	}

	/**
	 * des follows '?' directly and search comes right after it, so des must not start with '&' and
	 * search must.
	 */
	public static String MYSHOP_CATE_LIST(String des, String search) {

		return "/api/sta1/v4/getMyShopProdCateSeqList.json?" + des + search;
	}

	/*
	 * @FUNCTION SALES EVENT
	 */
	public static String SALES_EVENT_ALL(final Context context, int pg, String des, String _des) {
		// &sw is added only for a non-empty des, which must not be null. _des is appended raw in
		// every case. SALES_EVENT_MY follows the same rules against getMySalesEventList.json.
		String url = "/api/sta1/getSalesEventList.json?ps=60&pg=" + pg + "&gc=" + AppPreferences.getCHECK_GENDER(context);
		if (des.length() != 0) {
			url += "&sw=" + des;
		}
		url += _des;
		return url;
	}

	public static String SALES_EVENT_MY(final Context context, int pg, String des, String _des) {

		String url = "/api/sta1/getMySalesEventList.json?ps=60&pg=" + pg + "&gc=" + AppPreferences.getCHECK_GENDER(context);
		if (des.length() != 0) {
			url += "&sw=" + des;
		}
		url += _des;
		return url;
	}

	public static String SALES_INFO(String SEQ) {
		return "/api/sta1/getSalesEventBySeq.json?salesEventSeq=" + SEQ;
	}

	/**
	 * For the same inputs this builds exactly the same path as B_Shop_List.
	 */
	public static String Brand_Shop_List(final Context context, int pg, String des, String mycate) {
		final String KIND = AppPreferences.getCHECK_GENDER(context);
		String url = "/api/sta1/brandList.json?ps=60&pg=" + String.valueOf(pg) + "&skc=" + KIND + des;
		url += mycate;
		return url;
	}

	/**
	 * str sits right after '?', followed by skc from the stored brand setting and gc from the
	 * stored gender.
	 */
	public static String Search_Recommend_Value(final Context context, String str) {
		String url = "/api/sta1/getSimCateSeqByProdSeqs.json?";
		url += str;
		url += "&skc=" + AppPreferences.getCHECK_BRAND(context) + "&gc=" + AppPreferences.getCHECK_GENDER(context);
		return url;
	}

	/**
	 * Returns the caller's string with only &skc added, so str must already hold a path and query.
	 * The fields ending in '?', such as Search_Recommend_Shop_Brand, have that shape once their
	 * parameters are added.
	 */
	public static String Search_Recommend_Shop_Cate(final Context context, String str) {

		str += "&skc=" + AppPreferences.getCHECK_GENDER(context);
		return str;
	}

	/**
	 * Sends the brand setting as skc, the gender as gc and the stored age as an integer; str is
	 * appended last and needs its own '&'.
	 */
	public static String Search_Recommend_Item(final Context context, int pg, String str) {
		final String NO = AppPreferences.getCHECK_BRAND(context);
		final String gc = AppPreferences.getCHECK_GENDER(context);
		final int age = AppPreferences.getMY_AGE(context);
		String url = "/api/sta1/getSta1RecommProdList.json?ps=60&pg=" + pg;
		url += "&skc=" + NO + "&gc=" + gc + "&age=" + age;
		url += str;
		return url;
	}

	public static String Search_Recommend_Shop(final Context context, String str) {

		// Fixed to the first page of 20 and filtered by gender and stored age;
		// Search_Recommend_Brand does the same against the brand endpoint.
		String url = "/api/sta1/getSta1RecommShopList.json?ps=20&pg=1&gc=" + AppPreferences.getCHECK_GENDER(context) + "&age=" + AppPreferences.getMY_AGE(context);
		url += str;

		return url;
	}

	public static String Search_Recommend_Brand(final Context context, String str) {

		String url = "/api/sta1/getSta1RecommBrandList.json?ps=20&pg=1&gc=" + AppPreferences.getCHECK_GENDER(context) + "&age=" + AppPreferences.getMY_AGE(context);
		url += str;

		return url;
	}

	/**
	 * Adds &sw only for a non-empty search, and &at=Y whenever CommonUtils.isRelease reports that
	 * this is not a release build.
	 */
	public static String SALE_FAVOR(Context context, int page, String search) {
		String url = "/api/sta1/getFavorSalesEventList.json?ps=60&pg=" + page + "&gc=" + AppPreferences.getCHECK_GENDER(context);
		if (search.length() != 0) {
			url += "&sw=" + search;
		}
		if (!CommonUtils.isRelease(context))
			url += "&at=Y";

		return url;
	}

	public static String SALE_FAVOR_LIST = "/api/sta1/getFavorSalesEventSeqList.json";

	public static String MORE_MYSHOP_CNT(final Context context) {
		return "/api/sta1/v4/getMyShopInfo.json";
	}

	/**
	 * 좋아요 관심사
	 */
	public static String FAVOR_CATE() {
		return "/api/sta1/v4/getProdFavorCateListBySearch.json";
	}

	public static String SALE_UNFAVOR = "/api/sta1/deleteFavorSalesEvent";

	/**
	 * Distinct from the SALE_FAVOR(Context, int, String) method above; a bare reference reads this
	 * field, while a call with arguments builds the list query.
	 */
	public static String SALE_FAVOR = "/api/sta1/createFavorSalesEvent";
}
