package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

/**
 * A promoted app as the exit dialog shows it.
 */
public class PromoApp {
    public String title;
    public String iconUrl;
    public String description;
    public float rating;
    public String details;
    public String bannerUrl;
    public String storeUrl;
    public String packageName;
}
