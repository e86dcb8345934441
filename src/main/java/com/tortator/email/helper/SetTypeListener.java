/*
 * Maps the picked list index to one of four action bar titles: 0 formal, 1 inquiry, 2
 * congratulation and 3 complaint.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;
import android.support.v7.app.ActionBar;

/**
 * Stores the chosen type in activity.type and sets a matching action bar title.
 */
class SetTypeListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    SetTypeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index is stored before any check, so a value outside 0 to 3 is still kept in type
        // while the title stays as it was.
        activity.type = which;
        ActionBar actionBar = activity.getSupportActionBar();
        if (activity.type == 0) {
            // getSupportActionBar returns null when the activity has no action bar; the type is
            // then still recorded but no title is set.
            if (actionBar != null) {
                actionBar.setTitle("Formal E-Mail");
            }
        } else if (activity.type == 1) {
            if (actionBar != null) {
                actionBar.setTitle("Inquiry E-Mail");
            }
        } else if (activity.type == 2) {
            if (actionBar != null) {
                actionBar.setTitle("Congratulation E-Mail");
            }
        } else if (activity.type == 3) {
            if (actionBar != null) {
                actionBar.setTitle("Complaint E-Mail");
            }
        }
    }
}
