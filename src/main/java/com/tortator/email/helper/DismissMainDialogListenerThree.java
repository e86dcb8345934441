/*
 * Reacts to a dialog button only by dismissing the dialog, so the user returns to the main screen
 * with nothing changed.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;

class DismissMainDialogListenerThree implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DismissMainDialogListenerThree (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
