package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig;

/**
 * Flags for the update prompt: updateRequired is set when the config names another version, and
 * adsEnabled is cleared once MainActivity has shown the prompt.
 */
public class AdState {
    public static boolean updateRequired;
    public static boolean adsEnabled = true;
}
