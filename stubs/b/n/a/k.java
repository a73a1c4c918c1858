// Stand-in for the support library's FragmentManager, under its shrunken name: it holds the activity.
package b.n.a;

import android.app.Activity;

public class k {

    final Activity activity;

    public k(Activity activity) {
        this.activity = activity;
    }
}
