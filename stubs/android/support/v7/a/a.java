// Stand-in for the support library's action bar under its shortened name. It hands the title on
// to the platform's action bar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void a(int titleId) {
        actionBar.setTitle(titleId);
    }
}
