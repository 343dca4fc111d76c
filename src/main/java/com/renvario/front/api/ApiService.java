/*
 * Declares the Retrofit endpoints behind the app's REST calls. Every method takes its target
 * through @Url, so the caller supplies the path or full address, and Retrofit resolves a relative
 * one against the client's base URL. Methods typed with a model class or a list of models have the
 * body converted by the client's configured converter. Methods returning ResponseBody hand back
 * the raw body for the caller to read. POST methods send either form-encoded fields or a multipart
 * body carrying named text parts plus one file part.
 */
package com.renvario.front.api;

import com.renvario.front.model.COUPON;
import com.renvario.front.model.GUIDE;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.ITEM_RECOMMEND;
import com.renvario.front.model.LOG_IN;
import com.renvario.front.model.LOOK_DETAIL_LIST;
import com.renvario.front.model.LOOK_LIST;
import com.renvario.front.model.LOOK_TAG_LIST;
import com.renvario.front.model.MYSHOP_LIST;
import com.renvario.front.model.NAVER;
import com.renvario.front.model.NOTICE_LIST;
import com.renvario.front.model.ORDER_LIST;
import com.renvario.front.model.SALES_LIST;
import com.renvario.front.model.SALES_ONE;
import com.renvario.front.model.SEARCH;
import com.renvario.front.model.SEVER_CHECK_LIST;
import com.renvario.front.model.SHOP_CLICK;
import com.renvario.front.model.SHOP_DETAIL_INFO;
import com.renvario.front.model.SHOP_LIST;
import com.renvario.front.model.SHOP_MYLIST;
import com.renvario.front.model.SIMILAR_PHOTO_CATE;
import com.renvario.front.model.WEB_CHECK_PROD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<GUIDE> guide(@Url String url);

    @GET
    Call<ITEM_ALL> item_one(@Url String url);

    @GET
    Call<List<ITEM_RECOMMEND>> item_main(@Url String url);

    @GET
    Call<List<ITEM_ALL>> item_all(@Url String url);

    @GET
    Call<List<NOTICE_LIST>> notice(@Url String url);

    @GET
    Call<SHOP_MYLIST> shop_mylist(@Url String url);

    @GET
    Call<List<MYSHOP_LIST>> myshop_shop(@Url String url);

    @GET
    Call<List<SHOP_LIST>> shop_list(@Url String url);

    @GET
    Call<SHOP_DETAIL_INFO> shop_info(@Url String url);

    @GET
    Call<List<LOOK_TAG_LIST>> look_tag(@Url String url);

    @GET
    Call<LOG_IN> log_in(@Url String url);

    @GET
    Call<List<COUPON>> coupon_list(@Url String url);

    @GET
    Call<List<LOOK_LIST>> look_list(@Url String url);

    @GET
    Call<List<SEARCH>> search(@Url String url);

    @GET
    Call<List<SHOP_CLICK>> recent_shop(@Url String url);

    @GET
    Call<List<ORDER_LIST>> order_list(@Url String url);

    @GET
    Call<LOOK_DETAIL_LIST> look_detail(@Url String url);

    @GET
    Call<SALES_ONE> sale_one(@Url String url);

    @GET
    Call<List<SALES_LIST>> sale_list(@Url String url);

    /**
     * The header value is sent exactly as passed, so the caller must include any scheme prefix
     * such as "Bearer " itself.
     */
    @GET
    Call<NAVER> naver(@Header("Authorization") String authorization, @Url String url);

    @GET
    Call<List<Integer>> getInteger(@Url String url);

    /**
     * Returns the unparsed body, which suits endpoints whose reply has no matching model class.
     */
    @GET
    Call<ResponseBody> getMehtod(@Url String url);

    @GET
    Call<SEVER_CHECK_LIST> check_info(@Url String url);

    /**
     * Each map value is sent as a form field through its string form; Retrofit rejects a map
     * containing a null key or value.
     */
    @POST
    @FormUrlEncoded
    Call<ResponseBody> postMethod(@Url String url, @FieldMap Map<String, Object> param);

    /**
     * Every bodyMap entry becomes a part named by its key, and the file part is sent as built by
     * the caller; the reply is parsed into a list.
     */
    @POST
    @Multipart
    Call<ArrayList<SIMILAR_PHOTO_CATE>> multipart_cate(@Url String url, @PartMap Map<String, RequestBody> bodyMap, @Part MultipartBody.Part file);

    @POST
    @Multipart
    Call<ResponseBody> multipart(@Url String url, @PartMap Map<String, RequestBody> bodyMap, @Part MultipartBody.Part file);

    @POST
    @FormUrlEncoded
    Call<ResponseBody> myshop_brandviewdates(@Url String url, @Field("brandSeqs") List<String> list);

    @POST
    @FormUrlEncoded
    Call<ResponseBody> myshop_sohoviewdates(@Url String url, @Field("shopSeqs") List<String> list);

    /**
     * Same repetition rule as above, using the field name prodSeqs with integer elements.
     */
    @POST
    @FormUrlEncoded
    Call<ResponseBody> favor_del(@Url String url, @Field("prodSeqs") List<Integer> list);

    @POST
    @FormUrlEncoded
    Call<WEB_CHECK_PROD> check_prod(@Url String url, @FieldMap Map<String, Object> param);

}
