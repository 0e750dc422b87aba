/*
 * Retrofit callback for the splash screen's config request. A body is read once as a string and
 * parsed with Gson into AppConfig.configResponse; when that succeeds, the config is applied and
 * the raw JSON saved to the config file, and when parsing gives null, the config file is read
 * instead. Network failure, empty body, either parse outcome and any exception all end in
 * splash.scheduleStart, so the splash always moves on.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import com.google.gson.Gson;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.model.ConfigResponse;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.AppConfig;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.ConfigFileProvider;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SplashConfigCallback implements Callback<ResponseBody> {

    final Splash splash;

    SplashConfigCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        splash.scheduleStart();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                // The body can be consumed only once, so the same string is used for parsing and
                // for saving.
                String jsonStr = response.body().string();
                AppConfig.configResponse = new Gson().fromJson(jsonStr, ConfigResponse.class);
                if (AppConfig.configResponse != null) {
                    splash.applyCachedConfig();
                    ConfigFileProvider.saveConfig(ConfigFileProvider.getConfigFile(splash), jsonStr);
                    splash.scheduleStart();
                } else {
                    splash.readConfigFile();
                    splash.scheduleStart();
                }
            } else {
                splash.scheduleStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
            splash.scheduleStart();
        }
    }
}
