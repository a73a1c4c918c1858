// Stand-in for the support library's fragment transaction record, under its shrunken name.
package b.n.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class a_2 extends r {

    private final k manager;
    private int containerId;
    private Fragment fragment;

    public a_2(k manager) {
        this.manager = manager;
    }

    @Override
    public r f(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    @Override
    public int c() {
        ViewGroup container = manager.activity.findViewById(containerId);
        container.removeAllViews();
        container.addView(fragment.onCreateView(LayoutInflater.from(manager.activity), container, null));
        return -1;
    }
}
