/*
 * Persists the app's small settings and per-brand flags in Android SharedPreferences through
 * static set/get pairs. Each fixed setting opens a private preferences file named by its
 * PREF_KEY_* constant and keeps its one value under the shared entry key STA1. Keyed settings
 * build a string from a prefix plus caller-supplied parts, and use that string as both the file
 * name and the entry key. Every getter falls back to a hard-coded default, so values can be read
 * before they are ever written. The ITEM_TIME and ITEM_NEW keys include the current CHECK_BRAND
 * value, so setCHECK_BRAND changes which of their entries later calls reach.
 */
package com.renvario.front.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Every member is static and the class keeps no state beyond string constants, so each call works
 * only through the Context passed in. Any Context of the same app reaches the same stored values,
 * because a private preferences file is looked up by name for the whole app rather than per
 * Activity.
 */
public class AppPreferences {

    /**
     * Used as the entry key inside every fixed-name file. Sharing one entry key across files is
     * harmless, because each setting has a file of its own and so no single STA1 entry ever holds
     * two settings.
     */
    public final static String STA1 = "STA1_SETTING";

    /**
     * Each of these strings names a preferences file, not an entry. If a string changes, its
     * getter opens a new, empty file, and values saved under the old name read back as the
     * default.
     */
    public final static String PREF_KEY_DIM_TIP				                    = "DIM_TIP";
    public final static String PREF_KEY_LONG_TIP				                    = "LONG_TIP";
    public final static String PREF_KEY_ITEM_TIP				                    = "ITEM_TIP";
    public final static String PREF_KEY_CHECK_GENDER			                    = "CHECK_GENDER";
    public final static String PREF_KEY_CHECK_BRAND			                    = "CHECK_BRAND";
    public final static String PREF_KEY_PUSH_SERVER			                    = "PUSH_SERVER";
    public final static String PREF_KEY_LOWMEMORY_CHECK	                    = "LOWMEMORY_CHECK";
    public final static String PREF_KEY_SALE_TIP				                    = "SALE_TIP";
    public final static String PREF_KEY_LOWMEMORY			                        = "LOWMEMORY";
    public final static String PREF_KEY_FIRST_PERCENT		                        = "FIRST_PERCENT";
    public final static String PREF_KEY_MEMBER_SEQ			                        = "MEMBER_SEQ";
    public final static String PREF_KEY_NOTI_STATUS			                    = "NOTI_STATUS";
    public final static String PREF_KEY_PUSH_TOCKEN_ID		                        = "PUSH_TOCKEN_ID";
    public final static String PREF_KEY_NOLOGIN_PUSH                               = "NOLOGIN_PUSH";
    /**
     * The stored file name differs in spelling from the constant name. Lookups go only through
     * this constant, so the string must stay exactly as written for values already saved on a
     * device to be found again.
     */
    public final static String PREF_KEY_APP_FIRST			                        = "INTALL_KEY";
    public final static String PREF_KEY_ITEM_CATE_TIP       	                    = "ITEM_CATE_TIP";
    public final static String PREF_KEY_TIMESTAMP		                            = "TIMESTAMP";
    public final static String PREF_KEY_MY_AGE         		                    = "MY_AGE";
    public final static String PREF_KEY_MSL_TIP        		                    = "MSL_TIP2";
    public final static String PREF_KEY_WEB_FAVOR_TIP  		                    = "WEB_FAVOR_TIP";
    public final static String PREF_KEY_MYSHOP_CHANGE  		                    = "MYSHOP_CHANGE";
    public final static String PREF_KEY_SHOPDETAIL_TIP 		                    = "SHOPDETAIL_TIP2";
    public final static String PREF_KEY_SHOPDETAIL_FILTER_TIP                      = "SHOPDETAIL_FILTER_TIP2";
    public final static String PREF_KEY_CALL_VALUE     		                    = "CALL_VALUE";
    public final static String PREF_KEY_BID            		                    = "BID";
    public final static String PREF_KEY_FAVOR          		                    = "FAVOR";
    public final static String PREF_KEY_GUIDE2         		                    = "GUIDE2";
    public final static String PREF_KEY_BITMAP_BASE64  		                    = "BITMAP_BASE64";
    public final static String PREF_KEY_LOG_IN         		                    = "LOG_IN";
    /**
     * Used as a prefix rather than a whole name: setAGE and getAGE append the sex argument, so sex
     * "F" gives the file "NOW_AGE2F".
     */
    public final static String PREF_KEY_AGE            		                    = "NOW_AGE2";
    public final static String PREF_KEY_POPUP            		                    = "TIP";
    public final static String PREF_KEY_SEARCH_TIP     		                    = "SEARCH_TIP";
    public final static String PREF_KEY_USER_AGENT     	                        = "USER_AGENT";
    public final static String PREF_KEY_ORDER_POPUP                                = "ORDER_POPUP";
    public final static String PREF_KEY_LOOK_POPUP                                 = "LOOK_POPUP3";
    public final static String PREF_KEY_REVIEW_POPUP                               = "REVIEW_POPUP_WEBVIEW";
    public final static String PREF_KEY_REVIEW_POPUP_COUNT                         = "REVIEW_POPUP_COUNT";
    public final static String PREF_KEY_SALE_TYPE                                  = "SALE_TYPE";
    public final static String PREF_KEY_KIM_DEBUG                                  = "KIM_DEBUG";
    public final static String PREF_KEY_FAVOR_FILTER                               = "FAVOR_FILTER";
    public final static String PREF_KEY_MYSHOP_FILTER                              = "MYSHOP_FILTER";
    public final static String PREF_KEY_PUSH_MODE                                  = "PUSH_MODE";

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background. A
     * getFIRST_PERCENT call that follows in the same process therefore already returns the new
     * int.
     */
    public static void setFIRST_PERCENT(Context context,int first_percent) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_FIRST_PERCENT, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(STA1, first_percent);
        editor.apply();
    }

    /**
     * Returns 0 when nothing has been stored, so an explicit 0 and an unset value look the same to
     * the caller.
     */
    public static int getFIRST_PERCENT(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_FIRST_PERCENT, Activity.MODE_PRIVATE);
        return pref.getInt(STA1, 0);
    }

    /**
     * Uses the same int pattern as FIRST_PERCENT but a separate file. The two values never
     * overwrite each other, even though both sit under STA1.
     */
    public static void setCALL_VALUE(Context context,int call_value) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_CALL_VALUE, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(STA1, call_value);
        editor.apply();
    }

    /**
     * The value must have been written with putInt. A different type under STA1 in this file would
     * make getInt throw ClassCastException instead of returning the default.
     */
    public static int getCALL_VALUE(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_CALL_VALUE, Activity.MODE_PRIVATE);
        return pref.getInt(STA1, 0);
    }

    /**
     * Replaces any earlier string in the USER_AGENT file; only one agent string is kept.
     */
    public static void setUSER_AGENT(Context context,String user_agent) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_USER_AGENT, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, user_agent);
        editor.apply();
    }

    /**
     * Returns the empty string, not null, when unset, so a caller that checks for a stored agent
     * should test for "".
     */
    public static String getUSER_AGENT(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_USER_AGENT, Activity.MODE_PRIVATE);
        return pref.getString(STA1, "");
    }

    /**
     * One slot per app: each call overwrites the previously saved token.
     */
    public static void setPushTockenId(Context context,String pushTockenId) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_PUSH_TOCKEN_ID, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, pushTockenId);
        editor.apply();
    }

    /**
     * Returns "" until a token has been saved.
     */
    public static String getPushTockenId(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_PUSH_TOCKEN_ID, Activity.MODE_PRIVATE);
        return pref.getString(STA1, "");
    }

    /**
     * Kept as a string rather than a boolean; callers compare it by content.
     */
    public static void setNOLOGIN_PUSH(Context context,String nologin_push) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_NOLOGIN_PUSH, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, nologin_push);
        editor.apply();
    }

    /**
     * Defaults to "Y" rather than "", so a fresh install reads "Y" before any write. Compare with
     * equals, since the stored and default strings are different objects.
     */
    public static String getNOLOGIN_PUSH(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_NOLOGIN_PUSH, Activity.MODE_PRIVATE);
        return pref.getString(STA1, "Y");
    }

    /**
     * Writes only to the PUSH_MODE file. The CALL_VALUE file is untouched, despite the parameter's
     * name.
     */
    public static void setPUSH_MODE(Context context,int call_value) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_PUSH_MODE, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(STA1, call_value);
        editor.apply();
    }

    /**
     * Returns 0 until a mode has been stored.
     */
    public static int getPUSH_MODE(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_PUSH_MODE, Activity.MODE_PRIVATE);
        return pref.getInt(STA1, 0);
    }

    /**
     * Stores the boolean in the LOG_IN file. getLOG_IN sees it immediately within this process.
     */
    public static void setLOG_IN(Context context,boolean log_in) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_LOG_IN, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, log_in);
        editor.apply();
    }

    /**
     * Returns false until setLOG_IN(true) has been applied.
     */
    public static boolean getLOG_IN(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_LOG_IN, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * The key is "ITEM_AGE_COUNT_" + sex + brand with no separator between the parts; sex "F" and
     * brand "ABC" give "ITEM_AGE_COUNT_FABC". That string is both the file name and the entry key,
     * so each sex/brand pair gets its own file. A null argument is joined as the text "null".
     */
    public static void setITEM_AGE_COUNT(Context context, String sex, String str, String str_brand_name){
        String key = "ITEM_AGE_COUNT_" + sex + str_brand_name;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, str);
        editor.apply();
    }

    /**
     * Must receive the same sex and brand strings as the setter, matching case exactly, to rebuild
     * the key; any other pair returns "".
     */
    public static String getITEM_AGE_COUNT(Context context, String sex, String str_brand_name){
        String key = "ITEM_AGE_COUNT_" + sex + str_brand_name;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    /**
     * Stores the int sequence number as given, with no range check.
     */
    public static void setMEMBER_SEQ(Context context,int member_seq) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_MEMBER_SEQ, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(STA1, member_seq);
        editor.apply();
    }

    /**
     * Returns 0 when no sequence number has been stored.
     */
    public static int getMEMBER_SEQ(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_MEMBER_SEQ, Activity.MODE_PRIVATE);
        return pref.getInt(STA1, 0);
    }


    /**
     * An int kept in the MY_AGE file, independent of the per-sex age strings kept by setAGE.
     */
    public static void setMY_AGE(Context context,int my_age) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_MY_AGE, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(STA1, my_age);
        editor.apply();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getMY_AGE(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_MY_AGE, Activity.MODE_PRIVATE);
        return pref.getInt(STA1, 0);
    }

    /**
     * Stores the gender code string as given.
     */
    public static void setCHECK_GENDER(Context context,String check_gender) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_CHECK_GENDER, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, check_gender);
        editor.apply();
    }

    /**
     * Defaults to "F" when nothing has been stored.
     */
    public static String getCHECK_GENDER(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_CHECK_GENDER,
                Activity.MODE_PRIVATE);
        return pref.getString(STA1, "F");
    }

    /**
     * Stores the count as given; nothing here increments it. A caller must read it with
     * getREVIEW_POPUP_COUNT, add to it, and write it back.
     */
    public static void setREVIEW_POPUP_COUNT(Context context,int signal) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_KEY_REVIEW_POPUP_COUNT, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(STA1, signal);
        editor.apply();
    }

    /**
     * Returns 0 until a count has been written.
     */
    public static int getREVIEW_POPUP_COUNT(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_REVIEW_POPUP_COUNT,
                Activity.MODE_PRIVATE);
        return pref.getInt(STA1, 0);
    }


    /**
     * The boolean for REVIEW_POPUP lives in a different file from REVIEW_POPUP_COUNT, so setting
     * one leaves the other unchanged.
     */
    public static void setREVIEW_POPUP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_KEY_REVIEW_POPUP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false until set.
     */
    public static boolean getREVIEW_POPUP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_REVIEW_POPUP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Flag stored in the MYSHOP_CHANGE file. It stays set across restarts until a caller writes
     * false.
     */
    public static void setMYSHOP_CHANGE(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_KEY_MYSHOP_CHANGE, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }
    /**
     * Returns false when unset.
     */
    public static boolean getMYSHOP_CHANGE(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_MYSHOP_CHANGE,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * The key is "MYSHOP_BRAND_" + brand, so brand "X" uses the file and entry "MYSHOP_BRAND_X".
     * Each brand gets its own file.
     */
    public static void setMYSHOP_BRAND (Context context, String brand, String shopname) {
        String key = "MYSHOP_BRAND" + "_" + brand;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, shopname);
        editor.apply();
    }

    /**
     * Returns "" for a brand that has no saved shop name.
     */
    public static String getMYSHOP_BRAND(Context context, String brand) {
        String key = "MYSHOP_BRAND" + "_" + brand;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getString(key,"");
    }

    /**
     * The key is "MYSHOP_" + mykey, used as both file name and entry key; mykey "A" gives
     * "MYSHOP_A".
     */
    public static void setMYSHOP (Context context, String mykey, String signal) {
        String key = "MYSHOP" + "_" + mykey;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, signal);
        editor.apply();
    }

    /**
     * Returns "" when nothing has been stored for mykey.
     */
    public static String getMYSHOP(Context context, String mykey) {
        String key = "MYSHOP" + "_" + mykey;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getString(key,"");
    }

    /**
     * Kept in a different file from LOWMEMORY, so the two booleans are set independently.
     */
    public static void setLOWMEMORY_CHECK(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_LOWMEMORY_CHECK, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false until set.
     */
    public static boolean getLOWMEMORY_CHECK(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_LOWMEMORY_CHECK, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Stores the boolean in the file named by PREF_KEY_APP_FIRST.
     */
    public static void setAPP_FIRST(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_APP_FIRST, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Defaults to true, so the first read on a fresh install returns true, and it keeps doing so
     * until setAPP_FIRST(false) is written.
     */
    public static boolean getAPP_FIRST(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_APP_FIRST,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, true);
    }

    /**
     * Written with putLong, so the value has to be read with getLong; reading it with getInt would
     * throw.
     */
    public static void setTIMESTAMP(Context context, long signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_TIMESTAMP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putLong(STA1, signal);
        editor.apply();
    }

    /**
     * Returns 0L when no timestamp has been stored.
     */
    public static long getTIMESTAMP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_TIMESTAMP,
                Activity.MODE_PRIVATE);
        return pref.getLong(STA1, 0);
    }

    /**
     * Independent of LOWMEMORY_CHECK despite the similar name; each has its own file.
     */
    public static void setLOWMEMORY(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_LOWMEMORY, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false until set.
     */
    public static boolean getLOWMEMORY(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_LOWMEMORY, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Stores the boolean in the DIM_TIP file.
     */
    public static void setDIM_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_DIM_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getDIM_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_DIM_TIP, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Stores the boolean in the PUSH_SERVER file.
     */
    public static void setPUSH_SERVER(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_PUSH_SERVER, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getPUSH_SERVER(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_PUSH_SERVER, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Changing this value also changes the keys computed by setITEM_TIME, getITEM_TIME,
     * setITEM_NEW and getITEM_NEW. Entries written under the old value stay on disk but are no
     * longer reached.
     */
    public static void setCHECK_BRAND(Context context, String check_brand) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_CHECK_BRAND, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, check_brand);
        editor.apply();
    }

    /**
     * Defaults to "B", and that default also becomes part of the ITEM_TIME and ITEM_NEW keys until
     * another value is stored.
     */
    public static String getCHECK_BRAND(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_CHECK_BRAND,
                Activity.MODE_PRIVATE);
        return pref.getString(STA1, "B");
    }

    /**
     * Stores the boolean in the LONG_TIP file.
     */
    public static void setLONG_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_LONG_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getLONG_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_LONG_TIP, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Stores the boolean in the ITEM_TIP file.
     */
    public static void setITEM_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_ITEM_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getITEM_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_ITEM_TIP, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * The key is "SALES" + brand with no separator, so brand "ABC" gives "SALESABC". Unlike
     * ITEM_NEW, this key does not include CHECK_BRAND.
     */
    public static void setSALES_NEW(Context context, String str_brand_name, boolean signal) {
        String key = "SALES" + str_brand_name;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(key, signal);
        editor.apply();
    }

    /**
     * Returns false for a brand that has no stored flag.
     */
    public static boolean getSALES_NEW(Context context, String str_brand_name) {
        String key = "SALES" + str_brand_name;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }


    /**
     * The key is "SALES_TIME" + brand, e.g. "SALES_TIMEABC". It is a different file from the
     * "SALES" + brand flag, and the value is stored as a long.
     */
    public static void setSALES_TIME(Context context, String str_brand_name, long products_time) {
        String key = "SALES_TIME" + str_brand_name ;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putLong(key, products_time);
        editor.apply();
    }

    /**
     * Returns 0L when no time is stored for the brand.
     */
    public static long getSALES_TIME(Context context, String str_brand_name) {
        String key = "SALES_TIME" + str_brand_name ;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getLong(key,0);
    }

    /**
     * Stores the boolean in the SALE_TIP file; it is unrelated to the per-brand SALES entries.
     */
    public static void setSALE_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_KEY_SALE_TIP,
                Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getSALE_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_SALE_TIP, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Stores the boolean in the GUIDE2 file.
     */
    public static void setGUIDE2(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_GUIDE2, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getGUIDE2(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_GUIDE2,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Stores the boolean in the SEARCH_TIP file.
     */
    public static void setSEARCH_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_SEARCH_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getSEARCH_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_SEARCH_TIP, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Its file name ends in "2", so values saved under a file without that suffix are not read
     * here.
     */
    public static void setSHOPDETAIL_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_SHOPDETAIL_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getSHOPDETAIL_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_SHOPDETAIL_TIP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Kept in a different file from SHOPDETAIL_TIP, so each flag is set independently.
     */
    public static void setSHOPDETAIL_FILTER_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_SHOPDETAIL_FILTER_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getSHOPDETAIL_FILTER_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_SHOPDETAIL_FILTER_TIP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Reads CHECK_BRAND first and places it between the prefix and the brand: with CHECK_BRAND "B"
     * and brand "ABC", the key is "ITEM_TIMEBABC". This costs an extra preferences read on every
     * call.
     */
    public static void setITEM_TIME(Context context, String str_brand_name , String str) {
        String key = "ITEM_TIME" + AppPreferences.getCHECK_BRAND(context) + str_brand_name;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, str);
        editor.apply();
    }

    /**
     * Rebuilds the key from the current CHECK_BRAND. If that value has changed since the write,
     * the key differs and the result is "".
     */
    public static String getITEM_TIME(Context context, String str_brand_name) {
        String key = "ITEM_TIME" + AppPreferences.getCHECK_BRAND(context) + str_brand_name;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    /**
     * Builds its key the same way as setITEM_TIME, but with the "ITEM_NEW" prefix; the default
     * CHECK_BRAND and brand "ABC" give "ITEM_NEWBABC".
     */
    public static void setITEM_NEW(Context context, String str_brand_name , boolean signal) {
        String key = "ITEM_NEW" + AppPreferences.getCHECK_BRAND(context) + str_brand_name;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(key, signal);
        editor.apply();
    }

    /**
     * Returns false when nothing is stored under the key built from the current CHECK_BRAND.
     */
    public static boolean getITEM_NEW(Context context, String str_brand_name) {
        String key = "ITEM_NEW" + AppPreferences.getCHECK_BRAND(context) + str_brand_name;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * Stores the boolean in the ITEM_CATE_TIP file.
     */
    public static void setITEM_CATE_TIP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_ITEM_CATE_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getITEM_CATE_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_ITEM_CATE_TIP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }


    /**
     * Stores the string as given in the BID file.
     */
    public static void setBID(Context context,String signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_BID, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, signal);
        editor.apply();
    }

    /**
     * Returns "" when unset.
     */
    public static String getBID(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_BID,
                Activity.MODE_PRIVATE);
        return pref.getString(STA1, "");
    }

    /**
     * The key is "QUICK_JOIN_" + brand, so each brand has its own file holding the booked string.
     */
    public static void setQUICK_JOIN(Context context, String str_brand_name, String booked) {
        String key = "QUICK_JOIN_" + str_brand_name;
        SharedPreferences prefs = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, booked);
        editor.apply();
    }

    /**
     * Returns "" for a brand that has nothing stored.
     */
    public static String getQUICK_JOIN(Context context, String str_brand_name) {
        String key = "QUICK_JOIN_" + str_brand_name;
        SharedPreferences pref = context.getSharedPreferences(key, Activity.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    /**
     * Stores the boolean in the FAVOR file.
     */
    public static void setFAVOR(Context context, boolean favor) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_FAVOR, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, favor);
        editor.apply();
    }

    /**
     * Defaults to true, unlike most flags here, so the value reads as true until false is written.
     */
    public static boolean getFAVOR(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_FAVOR,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, true);
    }

    /**
     * The stored file name is "MSL_TIP2", so the lookup depends on that exact string.
     */
    public static void setMSL_TIP(Context context, boolean msl) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_MSL_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, msl);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getMSL_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_MSL_TIP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }

    /**
     * Stores the boolean in the WEB_FAVOR_TIP file.
     */
    public static void setWEB_FAVOR_TIP(Context context, boolean msl) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_WEB_FAVOR_TIP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, msl);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getWEB_FAVOR_TIP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_WEB_FAVOR_TIP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, false);
    }


    /**
     * The file comes from PREF_KEY_POPUP, whose value is "TIP"; the value is stored as a string,
     * not a boolean.
     */
    public static void setTip(Context context, String tip) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_POPUP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, tip);
        editor.apply();
    }

    /**
     * Defaults to the string "0". A caller that needs a number must parse it.
     */
    public static String getTip(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_POPUP,
                Activity.MODE_PRIVATE);
        return pref.getString(STA1, "0");
    }

    /**
     * commit() writes to disk on the calling thread and blocks until the write finishes, which
     * takes longer for large strings. Its boolean result is not checked here.
     */
    public static void setBITMAP_BASE64(Context context, String base64) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_BITMAP_BASE64, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, base64);
        editor.commit();
    }

    /**
     * Returns "" when no string has been stored.
     */
    public static String getBITMAP_BASE64(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_BITMAP_BASE64, Activity.MODE_PRIVATE);
        return pref.getString(STA1, "");
    }

    /**
     * The int seq is appended to "NOTICE_CHECK_", so seq 12 gives both the file and the entry
     * "NOTICE_CHECK_12". Each seq value gets its own file.
     */
    public static void setNOTICE_CHECK(Context context, int seq, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                "NOTICE_CHECK_"+seq, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean("NOTICE_CHECK_"+seq, signal);
        editor.apply();
    }

    /**
     * Returns false for any seq that has never been set.
     */
    public static boolean getNOTICE_CHECK(Context context,int seq) {
        SharedPreferences pref = context.getSharedPreferences("NOTICE_CHECK_"+seq, Activity.MODE_PRIVATE);
        return pref.getBoolean("NOTICE_CHECK_"+seq, false);
    }

    /**
     * The file name is "NOW_AGE2" + sex, so sex "M" gives "NOW_AGE2M", with the value under STA1.
     * Each sex string keeps its own age.
     */
    public static void setAGE(Context context, String sex, String age) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_AGE+sex, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, age);
        editor.apply();
    }

    /**
     * Defaults to the string "0" for a sex that has nothing stored. The result is text and must be
     * parsed to be used as a number.
     */
    public static String getAGE(Context context, String sex) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_AGE+sex,
                Activity.MODE_PRIVATE);
        return pref.getString(STA1,"0");
    }

    /**
     * The stored file name "LOOK_POPUP3" is what the lookup depends on, not the constant name.
     */
    public static void setLOOK_POPUP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_LOOK_POPUP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getLOOK_POPUP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_LOOK_POPUP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1,false);
    }

    /**
     * Stores the boolean in the ORDER_POPUP file.
     */
    public static void setORDER_POPUP(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_ORDER_POPUP, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getORDER_POPUP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_ORDER_POPUP,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1,false);
    }

    /**
     * Stores SALE_TYPE as a boolean, so only two states can be kept.
     */
    public static void setSALE_TYPE(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_SALE_TYPE, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getSALE_TYPE(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_SALE_TYPE,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1,false);
    }

    /**
     * Stores the boolean in the KIM_DEBUG file.
     */
    public static void setKIM_DEBUG(Context context, boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_KIM_DEBUG, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Returns false when unset.
     */
    public static boolean getKIM_DEBUG(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_KIM_DEBUG,
                Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1,false);
    }

    /**
     * Uses commit() like setBITMAP_BASE64, so the call blocks until the filter string is on disk;
     * the result is not checked.
     */
    public static void setFAVOR_FILTER(Context context, String filter) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_FAVOR_FILTER, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, filter);
        editor.commit();
    }

    /**
     * Returns "" when no filter has been stored.
     */
    public static String getFAVOR_FILTER(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_FAVOR_FILTER, Activity.MODE_PRIVATE);
        return pref.getString(STA1, "");
    }

    /**
     * Also written with commit(), so it is on disk before the method returns.
     */
    public static void setMYSHOP_FILTER(Context context, String filter) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_MYSHOP_FILTER, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(STA1, filter);
        editor.commit();
    }

    /**
     * Returns "" when no filter has been stored.
     */
    public static String getMYSHOP_FILTER(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_MYSHOP_FILTER, Activity.MODE_PRIVATE);
        return pref.getString(STA1, "");
    }

    /**
     * Stores the boolean in the NOTI_STATUS file.
     */
    public static void setNOTI_STATUS(Context context,boolean signal) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_KEY_NOTI_STATUS, Activity.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(STA1, signal);
        editor.apply();
    }

    /**
     * Defaults to true, so before any write the status reads as true.
     */
    public static boolean getNOTI_STATUS(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY_NOTI_STATUS, Activity.MODE_PRIVATE);
        return pref.getBoolean(STA1, true);
    }
}
