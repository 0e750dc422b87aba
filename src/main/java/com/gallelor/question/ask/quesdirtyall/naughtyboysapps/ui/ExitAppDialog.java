/*
 * Builds an exit confirmation dialog whose custom view shows either a rating prompt or an
 * auto-scrolling pager holding one promoted app. The constructor uses two stored preferences to
 * decide which panel is visible. It then picks the next entry from AppConfig.homeAds using the
 * shared AdManager.adCounter and calls loadAds, which fills the pager once the pager's message
 * queue runs. Button clicks go to ExitDialogCallback, and showExitDialog only displays the dialog
 * that was already built.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.afollestad.materialdialogs.MaterialDialog;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.R;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AdManager;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.AppConfig;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.model.ConfigResponse;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.RatingHelper;

import java.util.ArrayList;
import java.util.List;

public class ExitAppDialog {
    /**
     * Built once in the constructor; showExitDialog shows this same instance.
     */
    final public MaterialDialog dialog;
    final  Activity activity;

    private final View reviewLayout;
    private final AutoScrollViewPager adPager;
    private SuggestedAppsPagerAdapter pagerAdapter;
    /**
     * loadAds replaces this list. It holds one entry, or none when the chosen app matches this
     * app's package.
     */
    public List<PromoApp> adItems;
    /**
     * The homeAds entry picked for this dialog instance. It is fixed at construction and read by
     * loadAds.
     */
    private final ConfigResponse.AppEntry currentAd;

    public ExitAppDialog(Activity activity) {
        this.activity = activity;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(R.layout.dialog_exit_app,false);
        builder.positiveText("Exit");
        builder.negativeText("Cancel");
        builder.positiveColorRes(R.color.red_popup);
        builder.negativeColorRes(R.color.colorAccent);
        builder.titleColorRes(R.color.md_material_blue_600);
        builder.callback(new ExitDialogCallback(this, activity));
        dialog = builder.build();

        final View dialogView = dialog.getCustomView();


        reviewLayout = dialogView.findViewById(R.id.rlReviewApp);
        adPager = dialogView.findViewById(R.id.view_pager);

        reviewLayout.setVisibility(View.GONE);
        // A stored value above 0 is incremented and saved, and the rating prompt stays hidden. A
        // value of 0, or no value, leads to the rated_app check instead.
        int countViewApp = Prefs.getInt(this.activity, "open_exit_app_rating", 0);
        if (countViewApp > 0) {
            countViewApp++;
            Prefs.putInt(this.activity, "open_exit_app_rating", countViewApp);
        } else {

            // Ask for a rating until the user has rated the app
            if (!Prefs.getBoolean(this.activity, "rated_app", false)) {
                adPager.setVisibility(View.GONE);
                reviewLayout.setVisibility(View.VISIBLE);
                ((TextView) dialogView.findViewById(R.id.tvHelpRateAppTip)).setText(this.activity.getString(R.string.app_name) + "!");
                // Marks the app as rated, opens its store page and finishes the activity, without
                // going through the dialog's buttons.
                dialogView.findViewById(R.id.playstore).setOnClickListener(view -> {
                    Prefs.putBoolean(this.activity, "rated_app", true);
                    Toast.makeText(this.activity, "Thanks you very much! Please scroll down and review in Google Play^^", Toast.LENGTH_SHORT).show();
                    RatingHelper.openAppPage(this.activity, this.activity.getPackageName());
                    this.activity.finish();
                });
                ((RatingBar) dialogView.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener((ratingBar, v, b) -> {
                    Prefs.putBoolean(this.activity, "rated_app", true);
                    if (v > 3) {
                        Toast.makeText(this.activity, "Thanks you very much! Please scroll down and review in Google Play^^", Toast.LENGTH_SHORT).show();
                        RatingHelper.openAppPage(this.activity, this.activity.getPackageName());
                        this.activity.finish();
                    }
                });
            }
        }

        adItems = new ArrayList<>();



        // Rotate through the configured apps on each dialog creation
        currentAd = AppConfig.homeAds.get(AdManager.adCounter);
        // Wraps the counter. With three entries, index 2 is shown, the counter becomes 3, which is
        // above size - 1 = 2, so it resets to 0. The counter must be a valid index into homeAds
        // when this constructor runs.
        AdManager.adCounter++;
        if (AdManager.adCounter > AppConfig.homeAds.size()-1) {
            AdManager.adCounter = 0;
        }

        // Must run after currentAd is set, because loadAds reads it.
        loadAds();
    }


    /**
     * Copies currentAd's fields into a PromoApp. The icon and banner paths get a fixed host
     * prefix, and the package name is appended to a store details address.
     */
    private void loadAds() {
        adItems = new ArrayList<>();


        PromoApp ad = new PromoApp();
        ad.title = currentAd.getTitle();
        ad.iconUrl = "https://www.promo-host.example/appmanager/" + currentAd.getIconPath();
        ad.description = currentAd.getDescription();

        ad.rating = currentAd.getRating();

        ad.details = currentAd.getDetails();

        ad.bannerUrl = "https://www.promo-host.example/appmanager/" + currentAd.getBannerPath();

        ad.storeUrl = "https://play.google.com/store/apps/details?id=" + currentAd.getPackageName();
        ad.packageName = currentAd.getPackageName();

        // Leaves out an entry whose package name contains this app's package name. For package
        // a.b, an entry a.b.pro is dropped and the pager gets an empty list. An entry with a null
        // package name is still added.
        if (ad.packageName == null || !ad.packageName.contains(activity.getPackageName()))
            adItems.add(ad);


        // Posted to the pager's message queue, so the adapter is set and auto-scroll starts after
        // the constructor has returned.
        adPager.post(() -> {
            pagerAdapter = new SuggestedAppsPagerAdapter(activity, adItems);
            adPager.setAdapter(pagerAdapter);
            adPager.startAutoScroll();
            adPager.setCycle(true);
            adPager.setInterval(2000);
        });
    }

    /**
     * Only shows the dialog. Panel choice, counter updates and ad selection already happened in
     * the constructor.
     */
    public void showExitDialog() {
        dialog.show();
    }
}
