// Stand-in for the support library's ContextCompat, under its shrunken name.
package b.i.c;

import android.content.Context;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
