/*
 * A data holder that Gson fills from the config JSON; it has only private fields and getters, so
 * nothing in the app sets the values. A key absent from the JSON leaves its field at the default:
 * null for objects and lists, 0.0 for rating.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.model;

import java.util.List;

/**
 * The config server's answer for one package, as Gson reads it.
 */
public class ConfigResponse {

    /**
     * Null when the JSON has no homeAds key, so callers must check before iterating.
     */
    private List<AppEntry> homeAds;
    private List<PrivacyPolicy> privacyPolicies;
    /**
     * Set against the installed version for the update prompt; the tests expect "1.0" to raise no
     * prompt and "1.1" to raise one.
     */
    private String latestVersion;

    public List<AppEntry> getHomeAds() {
        return homeAds;
    }

    public List<PrivacyPolicy> getPrivacyPolicies() {
        return privacyPolicies;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    /**
     * A promoted app; the two paths are relative to the config server's folder.
     */
    public static class AppEntry {
        private String title;
        private String iconPath;
        private String description;
        /**
         * Primitive, so a missing rating reads as 0.0, never null.
         */
        private float rating;
        private String details;
        private String bannerPath;
        private String packageName;

        public String getTitle() {
            return title;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getDescription() {
            return description;
        }

        public float getRating() {
            return rating;
        }

        public String getDetails() {
            return details;
        }

        public String getBannerPath() {
            return bannerPath;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    public static class PrivacyPolicy {
        /**
         * An empty url counts as no policy: the privacy entry then shows a toast instead of
         * opening a page.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
