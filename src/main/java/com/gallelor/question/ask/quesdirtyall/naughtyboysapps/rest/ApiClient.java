package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest;

import retrofit2.Retrofit;

/**
 * The config server's client. Its base URL is the setting api.base.url, read at each call.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://www.promo-host.example/appmanager/"))
                .build();
    }
}
