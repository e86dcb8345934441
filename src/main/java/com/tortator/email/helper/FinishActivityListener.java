/*
 * Ends the main activity when the dialog button is pressed; the which index is ignored, so any
 * attached button behaves the same.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
