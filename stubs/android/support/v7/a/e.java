// Stand-in for the support library's compat activity under its shortened name (MainActivity's base).
// It is a platform activity; f() hands on the platform's action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

public class e extends Activity {

    /** Returns this activity's action bar, or null when the window has none. */
    public a f() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}
