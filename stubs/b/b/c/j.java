// Stand-in for the support library's AppCompatActivity, under its shrunken name.
package b.b.c;

import android.app.Activity;

import b.n.a.k;

public class j extends Activity {

    public final Back g = new Back();
    private final k fragmentManager = new k(this);

    public k o() {
        return fragmentManager;
    }

    public class Back {
        public void a() {
            j.super.onBackPressed();
        }
    }
}
