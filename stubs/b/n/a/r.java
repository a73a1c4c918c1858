// Stand-in for the support library's FragmentTransaction, under its shrunken name.
package b.n.a;

import androidx.fragment.app.Fragment;

public abstract class r {

    /** Replace. */
    public abstract r f(int containerId, Fragment fragment);

    /** Commit. */
    public abstract int c();
}
