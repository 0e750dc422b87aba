/*
 * Hosts the main screen: a toolbar with a navigation drawer whose items swap question fragments
 * into R.id.container or open outside pages, plus a banner area in adContainer. onCreate may first
 * show an update prompt, then places the question list on a fresh start. onStart adds a banner
 * through showAd when online, and onStop empties the container, so banners don't pile up across
 * stops and starts. Back closes an open drawer first, otherwise it asks for exit confirmation,
 * through ExitAppDialog when online with homeAds loaded.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AppController;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AdManager;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.NetworkChecker;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AdState;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui.ExitAppDialog;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.AppConfig;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.RatingHelper;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Looked up again in every onStart before showAd adds to it; onStop clears it.
     */
    private RelativeLayout adContainer;
    /**
     * Kept in a field so the button handlers and the posted show call can reach the dialog built
     * below.
     */
    private AlertDialog updateDialog;


    /**
     * Update dismisses the dialog and opens this package's store page through RatingHelper; Remind
     * Later only dismisses. If building the dialog throws, the error is printed and no prompt
     * appears.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New Version " + AppController.latestVersion + " Available");
        builder.setMessage(getResources().getString(R.string.getUpdateData));
        builder.setPositiveButton("Update", (dialog, id) -> {
            if (updateDialog != null) updateDialog.dismiss();
            RatingHelper.openAppPage(MainActivity.this, getPackageName());
        });
        builder.setNegativeButton("Remind Later", (dialog, id) -> {
            if (updateDialog != null) updateDialog.dismiss();
        });
        try {
            updateDialog = builder.create();
            // Called from onCreate, which already runs on the UI thread, so the dialog is shown at
            // once rather than posted.
            runOnUiThread(() -> {
                if (updateDialog != null) updateDialog.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back only closes it and never reaches the exit prompt.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // Offline, or online without homeAds, the same plain two-button confirm is built.
            if (NetworkChecker.isOnline()) {
                // ExitAppDialog is used only when online and homeAds is loaded; otherwise
                // the plain confirm below is shown.
                if (AppConfig.homeAds != null) {
                    new ExitAppDialog(MainActivity.this).showExitDialog();
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                    alertDialog.setTitle("Exit");
                    alertDialog.setMessage("Do you want to exit?");
                    // The positive button is labelled Cancel and only cancels; Yes sits on the
                    // negative button and finishes the activity.
                    alertDialog.setPositiveButton("Cancel", (dialog, which) -> {
                        dialog.cancel();
                    });
                    alertDialog.setNegativeButton("Yes", (dialog, which) -> {
                        finish();
                    });
                    alertDialog.show();
                }

            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                alertDialog.setTitle("Exit");
                alertDialog.setMessage("Do you want to exit?");
                alertDialog.setPositiveButton("Cancel", (dialog, which) -> {
                    dialog.cancel();
                });
                alertDialog.setNegativeButton("Yes", (dialog, which) -> {
                    finish();
                });
                alertDialog.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both flags must be set. Because AdState holds adsEnabled statically and it is cleared
        // here, a later onCreate, such as after rotation, skips the prompt.
        if (AdState.updateRequired && AdState.adsEnabled) {
            AdState.adsEnabled = false;
            showUpdateDialog();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer, and syncState makes the icon
        // match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list leaves each menu icon in its own colours instead of a single tint.
        navigationView.setItemIconTintList(null);

        // Starts on QuestionListFragment, the same screen as nav_dg. A re-created activity keeps
        // the list fragment restored from saved state.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new QuestionListFragment());
            ft.commit();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Errors here, including a failing lookup or ad call, are swallowed so the screen
            // still starts.
            adContainer = findViewById(R.id.adView);
            if (NetworkChecker.isOnline()) {
                // Online always takes the Google banner path; offline no banner is added.
                showAd(true, false);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Clearing the banner here means the next onStart adds one new banner instead of
            // stacking a second.
            adContainer.removeAllViews();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every fragment item replaces the container's content with a new instance and commits
        // without a back stack entry, so Back goes to the exit flow rather than the previous list.
        int id = item.getItemId();

        if (id == R.id.nav_fm) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new MessagesFragment());
            ft.commit();

        } else if (id == R.id.nav_dg) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new QuestionListFragment());
            ft.commit();

        } else if (id == R.id.nav_db) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new QuestionsFragment());
            ft.commit();

        } else if (id == R.id.nav_qm) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new BasicQuestionsFragment());
            ft.commit();

        } else if (id == R.id.nav_da) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new DirtyQuestionsFragment());
            ft.commit();

        } else if (id == R.id.nav_relation) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new RelationshipQuestionsFragment());
            ft.commit();

        } else if (id == R.id.nav_loveques) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new LoveQuestionsFragment());
            ft.commit();

        } else if (id == R.id.nav_funques) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new FunnyQuestionsFragment());
            ft.commit();

        } else if (id == R.id.nav_fq) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new FlirtyQuestionsFragment());
            ft.commit();

        } else if (id == R.id.nav_lm) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new LmFragment());
            ft.commit();

        } else if (id == R.id.nav_rateme) {

            // Opens the store listing for this app's own package through an ACTION_VIEW intent.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

        } else if (id == R.id.nav_moreapps) {

            // The developer page is addressed by the dev_name string resource.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + getResources().getString(R.string.dev_name))));

        } else if (id == R.id.nav_privacy) {


            // The policy opens only when online and the first privacy entry in the loaded config
            // has a non-empty URL; every other case shows a toast instead.
            if (NetworkChecker.isOnline()) {

                if (AppConfig.configResponse != null
                        && AppConfig.configResponse.getPrivacyPolicies() != null
                        && AppConfig.configResponse.getPrivacyPolicies().size() != 0
                        && !TextUtils.isEmpty(AppConfig.configResponse.getPrivacyPolicies().get(0).getUrl())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.configResponse.getPrivacyPolicies().get(0).getUrl())));
                } else {

                    Toast.makeText(this, "Privacy Policy Not Available Right Now", Toast.LENGTH_SHORT).show();

                }


            } else {
                Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
            }
        }


        // The drawer closes after any item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * google (the Google banner) wins over facebook (the Facebook banner), and with both false the
     * createStartAppBanner banner is used. onStart
     * always passes (true, false). Any failure leaves the container without a banner.
     */
    void showAd(boolean google, boolean facebook) {
        try {
            if (google) {
                adContainer.addView(AdManager.createGoogleBanner(this, new AdLoadFailListener(this)));
            } else if (facebook) {
                adContainer.addView(AdManager.createFacebookBanner(this, new AdEventListener(this)));
            } else {
                adContainer.addView(AdManager.createStartAppBanner(this));
            }
        } catch (Exception ignored) {
        }

    }

}
