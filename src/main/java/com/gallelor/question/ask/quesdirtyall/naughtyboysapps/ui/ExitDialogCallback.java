/*
 * Handles the exit dialog's buttons: negative cancels the dialog, and positive opens the home
 * screen and then finishes the activity.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class ExitDialogCallback extends MaterialDialog.ButtonCallback {
    final   ExitAppDialog exitDialog;
    final  Activity activity;

    ExitDialogCallback(ExitAppDialog exitAppDialog, Activity activity) {
        exitDialog = exitAppDialog;
        this.activity = activity;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.cancel();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // Both references point to the activity ExitAppDialog was built with, so the home screen
        // is launched from that activity before it is finished.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exitDialog.activity.startActivity(home);
        activity.finish();
    }
}
