/*
 * Declares the HTTP endpoints for Retrofit to implement, and each method builds a Call that sends
 * nothing until it is executed or enqueued. Every method takes a header map supplied per call, so
 * any headers the server expects must be passed each time. Paths are relative and resolve against
 * the base URL of the Retrofit instance, which must end with a slash. Two methods return types
 * parsed by the converter, and the rest return a raw ResponseBody that the caller must read and
 * close.
 */
package com.eltaria.karo.trade.utils;

import com.eltaria.karo.trade.pojo.LanguageResponse;
import com.eltaria.karo.trade.pojo.OTP;
import com.eltaria.karo.trade.pojo.OrderRequest;
import com.eltaria.karo.trade.pojo.Stores;
import com.eltaria.karo.trade.pojo.TaskResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {

    /**
     * Joined to most paths at compile time. For example, "v1/" + "store/login" gives
     * "v1/store/login", so changing this value moves every endpoint built from it.
     */
    String URLPrefix = "v1/";

    @FormUrlEncoded
    @POST(URLPrefix + "store/login")
    Call<ResponseBody> storeLogin(@HeaderMap Map<String, String> headers,
                                  @Field("telephone") String telephone,
                                  @Field("deviceId") String deviceId);

    /**
     * Retrofit writes the boolean into the form body as the text true or false.
     */
    @FormUrlEncoded
    @PUT(URLPrefix + "store/available")
    Call<ResponseBody> storeAvailable(@HeaderMap Map<String, String> headers,
                                      @Field("store_open") boolean store_open);


    @GET(URLPrefix + "store/logout")
    Call<ResponseBody> logout(@HeaderMap Map<String, String> headers);

    /**
     * Retrofit leaves a null pincode out of the query string instead of sending it empty.
     */
    @GET(URLPrefix + "seller/type")
    Call<ResponseBody> sellerType(@HeaderMap Map<String, String> headers,
                                  @Query("pincode") String pincode);

    @GET(URLPrefix + "otp/send")
    Call<ResponseBody> otpSend(@HeaderMap Map<String, String> headers,
                               @Query("telephone") String telephone);

    /**
     * The converter serializes the OTP object as the request body, so this method uses no form
     * encoding.
     */
    @POST(URLPrefix + "otp/verify")
    Call<ResponseBody> otpVerify(@HeaderMap Map<String, String> headers,
                                 @Body OTP otp);

    // order placed by store
    @POST(URLPrefix + "store/order")
    Call<ResponseBody> order(@HeaderMap Map<String, String> headers,
                             @Body OrderRequest orderRequest);

    // order cancel from store side
    @GET(URLPrefix + "store/order/cancel/store")
    Call<ResponseBody> orderCancelFromUser(@HeaderMap Map<String, String> headers,
                                           @Query("orderid") String id,
                                           @Query("reason") String reason);

    @GET(URLPrefix + "store/ison")
    Call<ResponseBody> isStoreOn(@HeaderMap Map<String, String> headers);

    /**
     * Both dates go out as the raw strings the caller passes, and no format is checked here.
     */
    @FormUrlEncoded
    @POST(URLPrefix + "store/orders")
    Call<ResponseBody> orders(@HeaderMap Map<String, String> headers,
                              @Field("fromdate") String fromDate,
                              @Field("todate") String todate);

    // reasons for cancelling an order from store side
    @GET(URLPrefix + "store/cancel/reasons")
    Call<ResponseBody> getCancelReasons(@HeaderMap Map<String, String> headers);

    /**
     * Typed response: the converter parses the body into a TaskResponse, unlike most methods here.
     */
    @GET(URLPrefix + "store/task")
    Call<TaskResponse> getTasks(@HeaderMap Map<String, String> headers);

    /**
     * The long id fills the {taskId} segment; for example, 42 gives v1/store/task/42.
     */
    @DELETE(URLPrefix + "store/task/{taskId}")
    Call<ResponseBody> deleteTasks(@HeaderMap Map<String, String> headers,
                                   @Path("taskId") long taskId);

    @FormUrlEncoded
    @POST(URLPrefix + "store/order/dispatch")
    Call<ResponseBody> getDispatchDetails(@HeaderMap Map<String, String> headers,
                                          @Field("Test") String test);

    /**
     * The id fills the {id} path segment and is URL-encoded by Retrofit, while tid goes into the
     * form body under the key Test.
     */
    @FormUrlEncoded
    @POST(URLPrefix + "store/complete/order/{id}")
    Call<ResponseBody> completeDispatch(@HeaderMap Map<String, String> headers,
                                        @Path("id") String id,
                                        @Field("Test") String tid);

    /**
     * Written as a literal path, so changing URLPrefix does not move this endpoint.
     */
    @GET("v1/company/info")
    Call<ResponseBody> companyInfo(@HeaderMap Map<String, String> headers);

    @POST(URLPrefix + "store/register")
    Call<ResponseBody> register(@HeaderMap Map<String, String> headers,
                                @Body Stores stores);

    /**
     * Typed response parsed into a LanguageResponse rather than returned as a raw body.
     */
    @GET(URLPrefix + "languages")
    Call<LanguageResponse> getLanguages(@HeaderMap Map<String, String> headers);

    @GET(URLPrefix + "store")
    Call<ResponseBody> getStoreDetails(@HeaderMap Map<String, String> headers);

    @GET(URLPrefix + "payments/store")
    Call<ResponseBody> getPaymentTypes(@HeaderMap Map<String, String> headers);

}
