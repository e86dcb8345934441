/*
 * Puts the displayed sample onto the system clipboard as plain text, confirms with a short toast,
 * then closes the dialog.
 */
package com.tortator.email.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

class CopySampleClickListener implements DialogInterface.OnClickListener {

    final DisplayTemplatesActivity activity;

    CopySampleClickListener(DisplayTemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "template" only describes the clip; the content is activity.sampleText as it
        // stands at click time, and setPrimaryClip replaces whatever the clipboard held before.
        android.content.ClipData clip =
                android.content.ClipData.newPlainText("template", activity.sampleText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "Sample copied to clipboard", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
