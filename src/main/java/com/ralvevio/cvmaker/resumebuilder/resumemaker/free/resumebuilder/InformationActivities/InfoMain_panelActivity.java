/*
 * Hosts a six-page form inside a screen with a navigation drawer. The step field holds the current
 * page. funnext and funprev move it by one, clamp it to 1 through 6, toggle navButton and call
 * showFragmentForStep, which swaps the matching Step fragment into R.id.screenview. Pressing next
 * on step 6 keeps the form there and opens CompletionDialog, going through a loading dialog and an
 * interstitial ad first when a network is available. The drawer menu opens store pages or the
 * saved-collection screen, or closes the activity. onResume marks the app as foreground and, when
 * online, loads an interstitial.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.InformationActivities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.resume.builder.app.core.common.ActionCallback;
import com.resume.builder.app.core.common.AppFlags;
import com.resume.builder.app.core.common.LoadingDialog;
import com.resume.builder.app.core.common.NetworkChecker;
import com.resume.builder.app.core.common.ui.dialog.CompletionDialog;
import com.resume.builder.app.core.common.ui.form.Step1Fragment;
import com.resume.builder.app.core.common.ui.form.Step2Fragment;
import com.resume.builder.app.core.common.ui.form.Step3Fragment;
import com.resume.builder.app.core.common.ui.form.Step4Fragment;
import com.resume.builder.app.core.common.ui.form.Step5Fragment;
import com.resume.builder.app.core.common.ui.form.Step6Fragment;
import com.resume.builder.app.core.helpers.AdHelper;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.MyCollectionImageActivity;
import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public class InfoMain_panelActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The fragment most recently placed in R.id.screenview; every page change replaces it with a
     * new instance.
     */
    public Fragment currentFragment = null;
    /**
     * Holds 0 until onCreate shows the first page; after that funnext and funprev keep it between
     * 1 and 6.
     */
    public int step = 0;
    /**
     * Hidden on step 1 and shown on steps 2 through 6, a rule applied by onCreate, funnext and
     * funprev.
     */
    public Button navButton;

    public NetworkChecker networkChecker;
    public LoadingDialog loadingDialog;
    /**
     * A new transaction is begun and committed for each page change; none are added to the back
     * stack.
     */
    public FragmentTransaction fragmentTransaction;


    /**
     * Requested in onCreate under request code 44 when READ_EXTERNAL_STORAGE has not been granted.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first, and only a back press with the drawer closed reaches
        // the dispatcher.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_main_panel);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        navButton = findViewById(R.id.button);
        networkChecker = new NetworkChecker();
        loadingDialog = new LoadingDialog(this);

        // Step1Fragment is committed before step is set to 1, so the shown page and the counter
        // both begin at the first step.
        showFirstFragment();
        step = 1;

        navButton.setVisibility(View.INVISIBLE);

        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 44);
        }
    }

    public void showFirstFragment() {
        currentFragment = new Step1Fragment();
        this.fragmentTransaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();
        this.fragmentTransaction.replace(R.id.screenview, this.currentFragment);
        this.fragmentTransaction.commit();
    }


    /**
     * Each call builds a fresh fragment for the current step and replaces the container's content.
     * Values outside 1 through 6 change nothing. No transaction joins the back stack, so the back
     * key never steps between pages.
     */
    public void showFragmentForStep() {
        if (step == 1) {
            showFirstFragment();
        } else if (step == 2) {
            currentFragment = new Step2Fragment();
            this.fragmentTransaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();
            this.fragmentTransaction.replace(R.id.screenview, this.currentFragment);
            this.fragmentTransaction.commit();

        } else if (step == 3) {
            currentFragment = new Step3Fragment();
            this.fragmentTransaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();
            this.fragmentTransaction.replace(R.id.screenview, this.currentFragment);
            this.fragmentTransaction.commit();

        } else if (step == 4) {
            currentFragment = new Step4Fragment();
            this.fragmentTransaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();
            this.fragmentTransaction.replace(R.id.screenview, this.currentFragment);
            this.fragmentTransaction.commit();

        } else if (step == 5) {
            currentFragment = new Step5Fragment();
            this.fragmentTransaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();
            this.fragmentTransaction.replace(R.id.screenview, this.currentFragment);
            this.fragmentTransaction.commit();

        } else if (step == 6) {
            currentFragment = new Step6Fragment();
            this.fragmentTransaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();
            this.fragmentTransaction.replace(R.id.screenview, this.currentFragment);
            this.fragmentTransaction.commit();

        }
    }


    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        String packageName = this.getPackageName();

        Intent intent;

            // The market URI is tried first; if no app can handle it, ActivityNotFoundException
            // sends the same details page to the web URL.
            if (id == R.id.nav_tools) {
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                this.startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +packageName));
                this.startActivity(intent);
            }
        }
         else if (id == R.id.nav_share) {

            // This item opens the store web page for this package with ACTION_VIEW.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
            this.startActivity(intent);

        } else if (id == R.id.nav_send) {

            // This item ends the activity.
            finish();

        }
         else if (id == R.id.navsaved) {
            intent = new Intent(this, MyCollectionImageActivity.class);
            this.startActivity(intent);

        }

        // The drawer closes after any item, including ids not handled above, and returning true
        // marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    public void funmenuu(View v) {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Opens the drawer from the start edge, the same edge that onBackPressed and
        // onNavigationItemSelected close.
        drawer.openDrawer(Gravity.START);
    }

    public void funnext(View v) {

        // Step 3 becomes 4, which shows navButton and Step4Fragment. Step 6 becomes 7, which is
        // pulled back to 6 and starts the completion path below.
        step = step + 1;
        Log.e("count++", step + "");

        if (step <= 0) {
            step = 1;
        }
        if (step >= 7) {
            step = 6;

            // With a network, a loading dialog shows for 1000 ms and then the callback passed to
            // AdHelper.showInterstitial opens CompletionDialog. Without a network, CompletionDialog
            // opens at once.
            if (networkChecker.isNetworkAvailable(this)) {
                loadingDialog.show();
                // The handler is created on the UI thread here, so the runnable also runs there,
                // 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Dismissing only while the dialog is still showing avoids acting on one
                        // that has already closed.
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        AdHelper.showInterstitial(InfoMain_panelActivity.this, new ActionCallback() {
                            @Override
                            public void onAction() {
                                // CompletionDialog appears only when AdHelper invokes this
                                // callback.
                                new CompletionDialog(InfoMain_panelActivity.this).show();
                            }
                        });
                    }
                }, 1000);
            } else {
                new CompletionDialog(this).show();
            }

        }

        if (step == 1 ||  step == 0) {
            navButton.setVisibility(View.INVISIBLE);
        } else {
            navButton.setVisibility(View.VISIBLE);
        }

        // On the completion path step stays 6, so this call still replaces the page with a fresh
        // Step6Fragment behind the dialog.
        showFragmentForStep();


        Log.d("count++", "" + step);
    }

    public void funprev(View v) {

        // Step 1 becomes 0 and is clamped back to 1, which rebuilds Step1Fragment; step 4 becomes
        // 3 and shows Step3Fragment.
        step = step - 1;
        Log.e("count--", step + "");

        if (step <= 0) {
            step = 1;
        }
        if (step >= 7) {
            step = 6;
        }

        if (step == 1 || step == 0) {
            navButton.setVisibility(View.INVISIBLE);
        } else {
            navButton.setVisibility(View.VISIBLE);
        }

        showFragmentForStep();

        Log.d("count++", step + "");
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.info_main_panel, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further effect.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {

        // The foreground flag is set on every resume, before any ad work begins.
        AppFlags.isForeground = Boolean.TRUE;
        if (networkChecker.isNetworkAvailable(this)) {
            // The interstitial is loaded only when online, the same condition under which funnext
            // calls AdHelper.showInterstitial.
            AdHelper.loadInterstitial(this);
        }
        super.onResume();
    }
}
