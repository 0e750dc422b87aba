/*
 * Retrofit declaration of one request: GET config?package=<name>, returning the body unparsed.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("config")
    Call<ResponseBody> getHomeAdsData(@Query("package") String packageName);
}
