/*
 * Puts the greeting picked from a list into the salutation field, with which indexing the choices
 * array passed to the constructor.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;
import android.widget.TextView;

class SetDearFieldListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final CharSequence[] choices;

    SetDearFieldListener(MainActivity activity, CharSequence[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextView dearText = (TextView) activity.findViewById(R.id.editTextDear);
        // Emptying the field before appending means the pick replaces, not extends, the old
        // greeting; the added space readies it for a name.
        dearText.setText("");
        dearText.append(choices[which] + " ");
        dearText.requestFocus();
    }
}
