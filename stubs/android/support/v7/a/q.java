// Stand-in for the support library's alert dialog builder under its shortened name. Each call
// hands on to the platform's AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class q {

    private final AlertDialog.Builder builder;

    public q(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public q a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public q a(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public q b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public q a(CharSequence text, OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public q a(int textId, OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public q b(CharSequence text, OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public q b(int textId, OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public q c(CharSequence text, OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    public q a(CharSequence[] items, OnClickListener listener) {
        builder.setItems(items, listener);
        return this;
    }

    public q a(CharSequence[] items, int checkedItem, OnClickListener listener) {
        builder.setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    /** Creates the dialog without showing it. */
    public AlertDialog b() {
        return builder.create();
    }

    /** Creates the dialog and shows it. */
    public AlertDialog c() {
        return builder.show();
    }
}
