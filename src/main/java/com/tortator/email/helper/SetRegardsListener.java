/*
 * Sets the sign-off field to the phrase chosen in a list dialog, indexing the constructor's
 * choices array with which, so indices must stay in bounds.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;
import android.widget.TextView;

class SetRegardsListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final CharSequence[] choices;

    SetRegardsListener(MainActivity activity, CharSequence[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextView regardsText = (TextView) activity.findViewById(R.id.editTextRegards);
        // The old sign-off is cleared so choices never pile up; the trailing space and focus
        // request let the user keep typing there directly.
        regardsText.setText("");
        regardsText.append(choices[which] + " ");
        regardsText.requestFocus();
    }
}
