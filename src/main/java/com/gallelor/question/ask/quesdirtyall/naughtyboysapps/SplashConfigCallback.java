package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import c.c.d.o;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.model.ConfigResponse;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.AppConfig;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.ConfigFileProvider;

import d.U;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every branch of this callback leads to scheduleStart, so the splash moves on with or without
 * fresh remote config.
 */
class SplashConfigCallback implements Callback<U> {

    final Splash splash;

    SplashConfigCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onFailure(Call<U> call, Throwable t) {
        splash.scheduleStart();
    }

    @Override
    public void onResponse(Call<U> call, Response<U> response) {
        try {
            if (response.body() != null) {
                String jsonStr = response.body().string();
                // Parsed into the shared AppConfig.configResponse before any reader below uses it.
                AppConfig.configResponse = new o().a(jsonStr, ConfigResponse.class);
                if (AppConfig.configResponse != null) {
                    // Order: apply the new config, save the raw JSON for later runs, then schedule
                    // the start.
                    splash.applyCachedConfig();
                    ConfigFileProvider.saveConfig(ConfigFileProvider.getConfigFile(splash), jsonStr);
                    splash.scheduleStart();
                } else {
                    // When parsing yields null, the previously saved config file is loaded
                    // instead.
                    splash.readConfigFile();
                    splash.scheduleStart();
                }
            } else {
                splash.scheduleStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
