// Stand-in for androidx's DrawerLayout: a FrameLayout whose child with a layout_gravity is a drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        if (gravity(child) != LayoutParams.UNSPECIFIED_GRAVITY) {
            child.setVisibility(GONE);
        }
    }

    private static int gravity(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity;
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (gravity(getChildAt(i)) == gravity) {
                return getChildAt(i);
            }
        }
        throw new IllegalArgumentException("No drawer with gravity " + gravity);
    }

    /** s opens, b closes, n tells whether open. */
    public void s(int gravity) {
        drawer(gravity).setVisibility(VISIBLE);
    }

    public void b(int gravity) {
        drawer(gravity).setVisibility(GONE);
    }

    public boolean n(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }
}
