/*
 * Closes the dialog it is attached to on the templates screen, whatever button index is passed,
 * and leaves DisplayTemplatesActivity's sample fields as they are.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;

class DismissTemplatesDialogListener implements DialogInterface.OnClickListener {

    final DisplayTemplatesActivity activity;

    DismissTemplatesDialogListener (DisplayTemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
