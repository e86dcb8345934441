/*
 * Hands the sample currently held by DisplayTemplatesActivity to a new MainActivity and closes the
 * templates screen. Five of the sample fields travel as string extras whose keys
 * LoadTemplateIntoFieldsListener reads back; sampleTitle and signatureLine are not sent.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;
import android.content.Intent;

class UseTemplateClickListener implements DialogInterface.OnClickListener {

    final DisplayTemplatesActivity activity;

    UseTemplateClickListener(DisplayTemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("subject", activity.subjectLine);
        intent.putExtra("dear", activity.greetingLine);
        intent.putExtra("msg", activity.bodyLine);
        intent.putExtra("closingPhrase", activity.closingLine);
        intent.putExtra("regards", activity.regardsLine);
        activity.startActivity(intent);
        // Calling finish after startActivity removes the templates screen, so going back from the
        // new main screen does not return to it.
        activity.finish();
    }
}
