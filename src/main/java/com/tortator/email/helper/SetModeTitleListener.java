package com.tortator.email.helper;

import android.content.DialogInterface;

/**
 * Stores the chosen mode index in activity.type and sets a matching action bar title.
 */
class SetModeTitleListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    SetModeTitleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // type is stored even when which is outside 0 to 3. In that case the title is left as it
        // was.
        activity.type = which;
        android.support.v7.a.a actionBar = activity.f();
        if (activity.type == 0) {
            // The action bar may be null, so each title update is skipped when there is none.
            if (actionBar != null) {
                actionBar.a("Formal E-Mail");
            }
        } else if (activity.type == 1) {
            if (actionBar != null) {
                actionBar.a("Inquiry E-Mail");
            }
        } else if (activity.type == 2) {
            if (actionBar != null) {
                actionBar.a("Congratulation E-Mail");
            }
        } else if (activity.type == 3) {
            if (actionBar != null) {
                actionBar.a("Complaint E-Mail");
            }
        }
    }
}
