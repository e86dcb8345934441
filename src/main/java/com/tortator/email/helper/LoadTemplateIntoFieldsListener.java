/*
 * Copies a chosen template into the main screen's compose fields after closing the dialog, reading
 * the values from the string extras of activity.intent. Those extras are the ones
 * UseTemplateClickListener puts under the same five keys before it starts MainActivity, so a key
 * renamed on one side must be renamed on the other.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;
import android.widget.EditText;

class LoadTemplateIntoFieldsListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    LoadTemplateIntoFieldsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        EditText subject = (EditText) activity.findViewById(R.id.editTextSubject);
        EditText dear = (EditText) activity.findViewById(R.id.editTextDear);
        EditText msg = (EditText) activity.findViewById(R.id.editTextMsg);
        EditText thankYou = (EditText) activity.findViewById(R.id.editTextThank);
        EditText regards = (EditText) activity.findViewById(R.id.editTextRegards);
        // Recipient and signature fields are not touched, so whatever the user already typed there
        // survives the load.
        subject.setText(activity.intent.getStringExtra("subject"));
        dear.setText(activity.intent.getStringExtra("dear"));
        msg.setText(activity.intent.getStringExtra("msg"));
        thankYou.setText(activity.intent.getStringExtra("closingPhrase"));
        regards.setText(activity.intent.getStringExtra("regards"));
    }
}
