package com.renvario.front.utils;

/**
 * Constants of the web view screens.
 */
public class WebConstants {

    /**
     * Query parameter that carries the page code in a product URL; the same as Constants.PAGE_CODE.
     */
    public static final String PAGE_CODE = Constants.PAGE_CODE;
}
