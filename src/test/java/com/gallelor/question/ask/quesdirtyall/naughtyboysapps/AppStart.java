package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: does the host's part as Android would. It launches Splash (Robolectric creates
 * AppController from the manifest), lets the main looper run past the splash delay, starts the
 * activity Splash started and prints what that screen shows. The plain test run leaves it out;
 * start.sh runs it against the config-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("config server: " + System.getProperty("api.base.url"));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        SplashRun.runTheSplashDelay();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash moved on to: " + next.getComponent().getShortClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        if (update != null) {
            System.out.println("dialog: " + shadowOf(update).getTitle());
        }
        System.out.println("title: " + activity.getTitle());
        ListView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < 5 && i < list.getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.tips);
            System.out.println("  " + row.getText());
        }
        System.out.println("drawer:");
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  " + menu.getItem(i).getTitle());
        }
    }
}
