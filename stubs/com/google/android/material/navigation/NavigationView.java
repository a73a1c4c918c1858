// Stand-in for the material library's NavigationView: the items of its app:menu as tappable rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    public interface a_2 {
        boolean e(MenuItem item);
    }

    private a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int menuAttr = getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(values.getResourceId(0, 0), menu);
        values.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> listener.e(item));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }
}
