/*
 * Plain data holder for the server state: each field has a getter and setter with no checks, and
 * two nested classes describe the entries of the etcOrder and etcSheet lists. A new instance
 * starts with result false, both counts at 0 and every string and list null, so any value the
 * filler leaves out keeps that default.
 */
package com.renvario.front.model;

import java.util.List;

/**
 * Server state sent when the app starts (ApiUrls.SERVER_CHECK). result false means the server is
 * not available. etcOrder and etcSheet list the order and order-sheet pages of other shops that
 * the web view recognises by two URL parts.
 */
public class SEVER_CHECK_LIST {

    /**
     * Read through isResult, the boolean getter form, rather than a get method.
     */
    private boolean result;
    private int adListCount;
    private int appOpenCount;
    private String imgDomain;
    private String yellowidURL;
    private String orderList;
    private String similarMsg;
    private String adView;
    /**
     * Both lists stay null, not empty, until set, so readers must handle null before looping over
     * them.
     */
    private List<EtcOrderBean> etcOrder;
    private List<EtcSheetBean> etcSheet;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getAdListCount() {
        return adListCount;
    }

    public void setAdListCount(int adListCount) {
        this.adListCount = adListCount;
    }

    public int getAppOpenCount() {
        return appOpenCount;
    }

    public void setAppOpenCount(int appOpenCount) {
        this.appOpenCount = appOpenCount;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public String getYellowidURL() {
        return yellowidURL;
    }

    public void setYellowidURL(String yellowidURL) {
        this.yellowidURL = yellowidURL;
    }

    public String getOrderList() {
        return orderList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public String getSimilarMsg() {
        return similarMsg;
    }

    public void setSimilarMsg(String similarMsg) {
        this.similarMsg = similarMsg;
    }

    public String getAdView() {
        return adView;
    }

    public void setAdView(String adView) {
        this.adView = adView;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object too.
     */
    public List<EtcOrderBean> getEtcOrder() {
        return etcOrder;
    }

    public void setEtcOrder(List<EtcOrderBean> etcOrder) {
        this.etcOrder = etcOrder;
    }

    /**
     * Like getEtcOrder, hands back the stored list itself.
     */
    public List<EtcSheetBean> getEtcSheet() {
        return etcSheet;
    }

    public void setEtcSheet(List<EtcSheetBean> etcSheet) {
        this.etcSheet = etcSheet;
    }

    /**
     * An order page: a URL containing both url1 and url2. use "N" switches the entry off.
     */
    public static class EtcOrderBean {
        /**
         * EtcOrderBean has a code field that EtcSheetBean lacks; the other four fields match
         * between the two.
         */
        private String name;
        private String code;
        private String url1;
        private String url2;
        /**
         * This class gives use no default, so an unset value is null rather than "N".
         */
        private String use;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl1() {
            return url1;
        }

        public void setUrl1(String url1) {
            this.url1 = url1;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }
    }

    /**
     * An order-sheet page, matched the same way as EtcOrderBean.
     */
    public static class EtcSheetBean {
        /**
         * Same name, url1, url2 and use as EtcOrderBean but no code, so a sheet entry can't be
         * told apart by a code.
         */
        private String name;
        private String url1;
        private String url2;
        private String use;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl1() {
            return url1;
        }

        public void setUrl1(String url1) {
            this.url1 = url1;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }
    }
}
