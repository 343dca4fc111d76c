/*
 * Builds tracking page codes by joining a brand prefix with a two-digit flag chosen from a page
 * name and a gender code. getPageCodeMain reads both codes from AppPreferences, while
 * getPageCodeNoGender takes them as arguments. Both map the same page names to mostly the same
 * flags: a gender of "F" picks the first number of each pair, and any other value picks the
 * second. Some pages drop the prefix, and a prefix of "S" is always dropped. The two methods
 * differ on unmatched names and on whether look pages keep the prefix.
 */
package com.renvario.front.utils;

import android.content.Context;

public class PageCodes {
    /**
     * Gender and brand are read from stored preferences on every call, so the result follows the
     * current selection; for example, gender "M", brand "S" and ITEM_ALL give "" + "04" = "04".
     */
    public static String getPageCodeMain(Context context, String pageCode){
        String mall_cd = AppPreferences.getCHECK_GENDER(context);//F M A
        String page_cd = AppPreferences.getCHECK_BRAND(context);
        String flag = "";

        if (TrackingConstants.ITEM_RECOMMEND.equals(pageCode)) {
            flag = "F".equals(mall_cd) ? "00" : "01";
        } else if (TrackingConstants.ITEM_ALL.equals(pageCode)) {
            flag = "F".equals(mall_cd) ? "02" : "04";
        } else if (TrackingConstants.SHOP.equals(pageCode)) {
            flag = "F".equals(mall_cd) ? "03" : "05";
        } else if (TrackingConstants.SHOP_DETAIL.equals(pageCode)) { //매장 상세
            flag = "F".equals(mall_cd) ? "22" : "23";
        } else if (pageCode.equals(TrackingConstants.PHOTO_SIMILAR)) { //사진결과
            flag = "F".equals(mall_cd) ? "24" : "25";
        } else if (pageCode.contains(TrackingConstants.SIMILAR)) { //유사상품 색상
            flag = "F".equals(mall_cd) ? "15" : "16";
        } else if (pageCode.equals(TrackingConstants.FAVOR_PROD)) {
            // Favourites and the other account pages below clear the prefix, so their code is the
            // bare flag, such as "28".
            page_cd = "";
            flag = "28";
        } else if (pageCode.equals(TrackingConstants.RECENTLY_PROD)) {
            page_cd = "";
            flag = "30";
        } else if (pageCode.equals(TrackingConstants.COUPON)) {
            page_cd = "";
            flag = "31";
        } else if (pageCode.equals(TrackingConstants.RECENTLY_SHOP)) {
            flag = "29";
        } else if (pageCode.equals(TrackingConstants.MYSHOP)) {
            page_cd = "";
            flag = "32";
        } else if (pageCode.equals(TrackingConstants.MYSHOP_LIST)) {
            page_cd = "";
            flag = "33";
        } else if (pageCode.contains("SIMILAR_STYLE")) {
            page_cd = "";
            flag = "F".equals(mall_cd) ? "34" : "35";
        } else if (pageCode.equals(TrackingConstants.SEARCH_FORM)) {
            flag = "F".equals(mall_cd) ? "18" : "19";
        } else if (pageCode.equals(TrackingConstants.SEARCH_RESULT)) {
            flag = "F".equals(mall_cd) ? "20" : "21";
        } else if (TrackingConstants.LOOK_DETAIL_PAGE.equals(pageCode) || TrackingConstants.LOOK_LIST.equals(pageCode)) {
            page_cd = "";
            flag = "F".equals(mall_cd) ? "13" : "14";
        } else if (pageCode.contains("SALE_ALL")) {
            page_cd = "";
            flag = "F".equals(mall_cd) ? "40" : "42";
        } else if (pageCode.contains("SALE_MY")) {
            page_cd = "";
            flag = "F".equals(mall_cd) ? "41" : "43";
        }

        // Runs after every branch, so an "S" prefix is dropped whatever the page; when no page
        // matches, the result is the prefix alone, or an empty string for "S".
        if (page_cd.equals("S")) {
            page_cd = "";
        }
        return page_cd + flag;
    }


    /**
     * Same mapping as getPageCodeMain, but gender and brand come from the arguments rather than
     * preferences, so the caller decides which codes apply.
     */
    public static String getPageCodeNoGender(Context context, String page_cd, String mall_cd, String page_code){
        String flag = "";
        if(TrackingConstants.ITEM_RECOMMEND.equals(page_code)) {
            if ("F".equals(mall_cd)) {
                flag = "00";
            } else {
                flag = "01";
            }
        }else if(TrackingConstants.SEARCH_FORM.equals(page_code)) { //검색
            if ("F".equals(mall_cd)) {
                flag = "18";
            } else {
                flag = "19";
            }
        }else if(TrackingConstants.SEARCH_RESULT.equals(page_code)) { // 검색 결과
            if ("F".equals(mall_cd)) {
                flag = "20";
            } else {
                flag = "21";
            }
        }else if(TrackingConstants.ITEM_ALL.equals(page_code)) {
            if ("F".equals(mall_cd)) {
                flag = "02";
            } else {
                flag = "04";
            }
        }else if(TrackingConstants.SHOP.equals(page_code)) {
            if ("F".equals(mall_cd)) {
                flag = "03";
            } else {
                flag = "05";
            }
        }else if(TrackingConstants.SHOP_DETAIL.equals(page_code)) { //매장 상세
            if ("F".equals(mall_cd)) {
                flag = "22";
            } else {
                flag = "23";
            }
        }else if(TrackingConstants.FAVOR_PROD.equals(page_code)) {
            page_cd = "";
            flag = "28";
        }else if(page_code.contains(TrackingConstants.RECENTLY_SHOP)) {
            flag = "29";
        }else if(page_code.equals(TrackingConstants.PHOTO_SIMILAR)) { //사진결과
            if ("F".equals(mall_cd)) {
                flag = "24";
            } else {
                flag = "25";
            }
        }else if(page_code.contains("SIMILAR_COLOR")) { //유사상품 색상
            if ("F".equals(mall_cd)) {
                flag = "15";
            } else {
                flag = "16";
            }
        }else if(page_code.equals(TrackingConstants.RECENTLY_PROD)) {
            page_cd = "";
            flag = "30";
        }else if(page_code.equals(TrackingConstants.COUPON)) {
            page_cd = "";
            flag = "31";
        }else if(page_code.equals(TrackingConstants.MYSHOP)) {
            page_cd = "";
            flag = "32";
        }else if(page_code.equals(TrackingConstants.MYSHOP_LIST)) {
            page_cd = "";
            flag = "33";
        }else if(page_code.contains("SIMILAR_STYLE")) {
            page_cd = "";
            if ("F".equals(mall_cd)) {
                flag = "34";
            } else {
                flag = "35";
            }
            // 40(홈쇼핑_F),41(홈쇼핑 맞춤세일_F) 42(홈쇼핑_M),43(홈쇼핑 맞춤세일_M),
        }else if(page_code.contains("SALE_ALL")) {
            page_cd = "";
            if ("F".equals(mall_cd)) {
                flag = "40";
            } else {
                flag = "42";
            }
        }else if(page_code.contains("SALE_MY")) {
            page_cd = "";
            if ("F".equals(mall_cd)) {
                flag = "41";
            } else {
                flag = "43";
            }
        }else if(TrackingConstants.LOOK_DETAIL_PAGE.equals(page_code) || TrackingConstants.LOOK_LIST.equals(page_code)) {
            if ("F".equals(mall_cd)) {
                flag = "13";
            } else {
                flag = "14";
            }
        }

        //"S" 표준 페이지 코드
        if(page_cd.equals("S")){
            page_cd="";
        }

        // An unmatched name yields an empty string instead of the bare prefix; for example, brand
        // "B" with an unknown page gives "" here but "B" from getPageCodeMain.
        if(flag.length()==0){
            return flag;
        }else{
            return page_cd+flag;
        }
    }
}
