/*
 * Drives the form screen under Robolectric. It covers stepping through the pages, the completion
 * flow online and offline, opening the navigation drawer and handling back, the drawer's menu
 * actions, the storage permission request, the foreground flag and the options menu. tap and
 * settle advance the main looper so animations, drawer movement and delayed work finish before
 * each assertion.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.InformationActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.MyCollectionImageActivity;
import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;
import com.resume.builder.app.core.common.AppFlags;
import com.resume.builder.app.core.common.LoadingDialog;
import com.resume.builder.app.core.common.ui.dialog.CompletionDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoMain_panelActivityTest {

    /**
     * JUnit makes a new instance for every test method, so each test starts on a freshly set-up
     * activity.
     */
    private InfoMain_panelActivity activity = Robolectric.setupActivity(InfoMain_panelActivity.class);

    private void tap(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * 500 ms of looper time lets timed UI work run. The drawer moves only when computeScroll is
     * called, so it is called once and the looper is idled again.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.findViewById(R.id.drawer_layout).computeScroll(); // the drawer settles on a drawn frame
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The step title is screenview's first child and must match the string resource stepN, found
     * by name, so step 3 reads R.string.step3. The back button is INVISIBLE, keeping its space,
     * only on step 1.
     */
    private void assertStep(int step) {
        TextView title = (TextView) ((ViewGroup) activity.findViewById(R.id.screenview)).getChildAt(0);
        int titleId = activity.getResources().getIdentifier("step" + step, "string", activity.getPackageName());
        assertEquals(activity.getString(titleId), title.getText().toString());
        assertEquals(step == 1 ? View.INVISIBLE : View.VISIBLE, activity.findViewById(R.id.button).getVisibility());
    }

    /**
     * Five taps move from step 1 to step 6, and a sixth tap on step 6 stays on 6; that extra tap
     * is what starts the completion flow.
     */
    private void walkToLastStep() {
        for (int step = 2; step <= 6; step++) {
            tap(R.id.next);
            assertStep(step);
        }
        tap(R.id.next);
        assertStep(6);
    }

    @Test
    public void nextAndPrevWalkTheStepsWithinOneToSix() {
        assertStep(1);
        walkToLastStep();
        // Six back taps from step 6 expect 5, 4, 3, 2, 1 and then 1 again, since Math.max(0, 1) is
        // 1, so back on step 1 does nothing.
        for (int step = 5; step >= 0; step--) {
            tap(R.id.button);
            assertStep(Math.max(step, 1));
        }
    }

    @Test
    public void nextOnLastStepOfflineOpensCompletionAtOnce() {
        // With no active network, the final next shows the completion dialog without any wait.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        walkToLastStep();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CompletionDialog);
    }

    @Test
    public void nextOnLastStepOnlineLoadsThenOpensCompletion() {
        walkToLastStep();
        // Online, the final next first shows a LoadingDialog. After 1000 ms it has been dismissed,
        // and a CompletionDialog is the newest dialog.
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CompletionDialog);
    }

    @Test
    public void menuOpensDrawerAndBackClosesItThenLeaves() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        tap(R.id.menu);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The first back only closes the open drawer, and the activity stays.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the drawer, fires a menu item as if it were tapped, settles, checks that the drawer
     * closed, and returns the intent that was started, or null when there was none.
     */
    private Intent pick(int item) {
        tap(R.id.menu);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle();
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsRateShareOpenSavedAndExit() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // checkActivities makes startActivity throw for intents that nothing resolves, so the view
        // intent gets a registered handler first.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Drains any intent started during setup so that each pick sees only its own.
        shadowOf(activity).getNextStartedActivity();

        // Rate and share are both expected to start a view intent for the web URI built from the
        // package name.
        assertEquals(web, pick(R.id.nav_tools).getData());
        assertEquals(web, pick(R.id.nav_share).getData());
        assertEquals(MyCollectionImageActivity.class.getName(), pick(R.id.navsaved).getComponent().getClassName());
        // nav_send starts nothing; it finishes the activity instead.
        assertNull(pick(R.id.nav_send));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePermissionIsRequestedOnlyWhenNotGranted() {
        // With no permissions granted, setup asks for write storage with request code 44.
        assertEquals(44, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granting only READ_EXTERNAL_STORAGE is enough for a new activity to skip the request, so
        // the check looks at the read permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(Robolectric.setupActivity(InfoMain_panelActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void resumeSetsForegroundAndMenuHasSettings() {
        // Clearing the static flag first shows that this setup sets it, and that a value left by
        // an earlier test does not count.
        AppFlags.isForeground = null;
        activity = Robolectric.setupActivity(InfoMain_panelActivity.class);
        assertEquals(Boolean.TRUE, AppFlags.isForeground);
        // A PopupMenu supplies a real Menu to inflate into without an action bar. Selecting the
        // settings item must report it as handled by returning true.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
