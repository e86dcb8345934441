/*
 * Fills the closing-phrase field with the phrase picked from a choice list, using which as the
 * index into the choices array given at construction.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;
import android.widget.TextView;

class SetClosingPhraseListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final CharSequence[] choices;

    SetClosingPhraseListener(MainActivity activity, CharSequence[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextView thanksText = (TextView) activity.findViewById(R.id.editTextThank);
        // Clearing first replaces earlier text; the appended trailing space lets typing continue
        // right after the phrase, and requestFocus moves input to this field.
        thanksText.setText("");
        thanksText.append(choices[which] + " ");
        thanksText.requestFocus();
    }
}
