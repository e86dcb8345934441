/*
 * Empties every compose field of the main screen when the dialog button is pressed, looking up
 * each of the seven EditTexts by id on the owning MainActivity at click time. The which index is
 * ignored, so any button this listener is attached to clears everything.
 */
package com.tortator.email.helper;

import android.content.DialogInterface;
import android.widget.EditText;

class ClearFieldsListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ClearFieldsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditText to = (EditText) activity.findViewById(R.id.editTextTo);
        EditText subject = (EditText) activity.findViewById(R.id.editTextSubject);
        EditText dear = (EditText) activity.findViewById(R.id.editTextDear);
        EditText text = (EditText) activity.findViewById(R.id.editTextMsg);
        EditText thanks = (EditText) activity.findViewById(R.id.editTextThank);
        EditText regards = (EditText) activity.findViewById(R.id.editTextRegards);
        EditText signature = (EditText) activity.findViewById(R.id.editTextSignature);
        // Recipient and signature are cleared as well, unlike a template load, which leaves both
        // of those fields as they were.
        to.setText("");
        subject.setText("");
        dear.setText("");
        text.setText("");
        thanks.setText("");
        regards.setText("");
        signature.setText("");
    }
}
