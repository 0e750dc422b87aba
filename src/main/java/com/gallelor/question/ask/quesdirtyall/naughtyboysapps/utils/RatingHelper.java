/*
 * Sends the user to a package's Play Store details page through an ACTION_VIEW intent.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class RatingHelper {

    /**
     * Opens the store page of the given package.
     */
    public static void openAppPage(Activity activity, String packageName) {
        // The package name is appended as given, with no escaping.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
