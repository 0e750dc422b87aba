package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.model.ConfigResponse;

import java.util.List;

/**
 * The config that Splash loaded, and its home ads: the promoted apps of the exit dialog.
 */
public class AppConfig {
    public static ConfigResponse configResponse;
    public static List<ConfigResponse.AppEntry> homeAds;
}
