/*
 * Robolectric tests of what FirstActivity does when it starts. They cover the no-network dialog,
 * the rate-this-app dialog driven by values stored in its preferences file, the in-app update
 * flow, the one-time ads start after consent, the interstitials shown when leaving each screen,
 * and the drawer toggle. Many of the checks launch the activity several times in a row, and each
 * launch reads and updates the stored rate values.
 */
package zaltador.nagalandlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zaltador.nagalandlottery.Lottery.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Toolbar;

import adsetup.AdsBootstrap;

import app.results.ui.InterstitialLoadTask;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;

import compat.DrawerToggle;

import interstitial.Interstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndServicesTest {
    @After
    public void newRequestQueue() throws Exception {
        Lottery.newRequestQueue();
    }

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static FirstActivity launch() {
        // ShadowDialog is reset first, so shownDialog sees only the dialogs from this launch.
        ShadowDialog.reset();
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    static AlertDialog shownDialog(String title) {
        // Only a dialog that is still showing and has exactly this title counts. If none matches,
        // the method returns null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Presses a dialog button; the dialog delivers the click through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences ratePrefs() {
        // This is the same preferences file that the rate dialog reads and updates on each launch.
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /**
     * Every call is a new launch, so it also increases the stored launch count.
     */
    static AlertDialog rateDialogOnLaunch() {
        launch();
        return shownDialog("Rate this app");
    }

    @Test
    public void noNetworkShowsADialogWhoseOkClosesTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launch look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FirstActivity first = launch();
        AlertDialog dialog = shownDialog("No Internet Connection");
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Pressing OK finishes the activity rather than only closing the dialog.
        assertTrue(first.isFinishing());
    }

    @Test
    public void rateDialogWaitsForTheFifthLaunchThreeDaysAfterInstall() {
        // Install is only 2 days ago, so 9 launches are not enough to show the dialog.
        ratePrefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - 2 * DAY).putInt("android_rate_launch_times", 9).commit();
        assertNull(rateDialogOnLaunch());
        // Now install is just over 3 days ago with 3 launches. This launch makes it 4 and shows
        // nothing; the next launch makes it 5 and shows the dialog, as the count check below
        // confirms.
        ratePrefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - 3 * DAY - 1000).putInt("android_rate_launch_times", 3).commit();
        assertNull(rateDialogOnLaunch());
        AlertDialog dialog = rateDialogOnLaunch();
        assertEquals(5, ratePrefs().getInt("android_rate_launch_times", 0));
        assertEquals("If you enjoy this app, would you take a moment to rate it?", shadowOf(dialog).getMessage().toString());
        assertEquals("Rate now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No, thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void rateButtonsTakeEffectOnTheNextLaunch() {
        ratePrefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - 4 * DAY).putInt("android_rate_launch_times", 10).commit();
        // "Later" hides the dialog on the next launch even though install age and launch count
        // both qualify.
        press(rateDialogOnLaunch(), DialogInterface.BUTTON_NEUTRAL);
        assertNull(rateDialogOnLaunch());
        // A reminder time just over 2 days in the past brings the dialog back.
        ratePrefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DAY - 1000).commit();
        press(rateDialogOnLaunch(), DialogInterface.BUTTON_NEGATIVE);
        // "No, thanks" stores false for the agree flag, and after that no launch shows the dialog.
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(rateDialogOnLaunch());

        // Setting the flag back to true and the reminder time to 0 makes the dialog show again, so
        // the positive button can be tested.
        ratePrefs().edit().putBoolean("android_rate_is_agree_show_dialog", true).putLong("android_rate_remind_interval", 0).commit();
        press(rateDialogOnLaunch(), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // "Rate now" opens the store page for this app's package, and afterwards no launch shows
        // the dialog.
        assertEquals("market://details?id=zaltador.nagalandlottery", store.getDataString());
        assertNull(rateDialogOnLaunch());
    }

    @Test
    public void availableUpdateStartsTheFlowWithRequestCode11() {
        FirstActivity noUpdate = launch();
        // Idling the main looper lets any posted update check run before asserting that no update
        // flow started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(noUpdate).getLastIntentSenderRequest());

        Intent store = new Intent(Intent.ACTION_VIEW);
        // The static value outlives this test, so finally puts back UpdateInfo(1, null) even if an
        // assertion fails.
        UpdateManager.available = new UpdateInfo(2, PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, store, PendingIntent.FLAG_IMMUTABLE));
        try {
            FirstActivity first = launch();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(11, shadowOf(first).getLastIntentSenderRequest().requestCode);
            // A RESULT_OK for request 11 leads to the "Start Download" toast.
            first.onActivityResult(11, Activity.RESULT_OK, null);
            assertEquals("Start Download", ShadowToast.getTextOfLatestToast());
        } finally {
            UpdateManager.available = new UpdateInfo(1, null);
        }
    }

    @Test
    public void consentStartsAdsOnceAndInterstitialsShowOnBack() throws Exception {
        // The count is read before launching, so the check below does not depend on how many
        // starts earlier tests made.
        int starts = AdsBootstrap.getInstance().starts;
        FirstActivity first = launch();
        assertTrue(first.consentInfo.requested);
        // Ads are started off the main thread, so the test waits for the flag and then idles the
        // looper to run any work posted back.
        waitFor(() -> first.adsInitialized.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Running a second load task still leaves exactly one new start, which shows that the ads
        // start only once.
        new InterstitialLoadTask(first).a();
        assertEquals(starts + 1, AdsBootstrap.getInstance().starts);
        assertNotNull(first.adView.request);

        // Each screen is started with every extra it reads, here set to empty strings, so that
        // setup can finish.
        Intent folafol = new Intent(first, FolafolActivity.class).putExtra("timeTitleM", "1").putExtra("conTime", "")
                .putExtra("conTimeChild", "").putExtra("resultSearchTimeChild", "");
        FolafolActivity folafolScreen = Robolectric.buildActivity(FolafolActivity.class, folafol).setup().get();
        assertNotNull(folafolScreen.mAdView.request);
        Interstitial folafolAd = folafolScreen.mInterstitialAd;
        // For each screen, pressing back must show its interstitial.
        folafolScreen.onBackPressed();
        assertTrue(folafolAd.shown);

        Intent images = new Intent(first, ImagesActivity.class).putExtra("timeTitle", "4").putExtra("first", "")
                .putExtra("number4", "").putExtra("number5", "");
        ImagesActivity imagesScreen = Robolectric.buildActivity(ImagesActivity.class, images).setup().get();
        imagesScreen.onBackPressed();
        assertTrue(imagesScreen.mInterstitialAd.shown);

        Yesterday yesterday = Robolectric.buildActivity(Yesterday.class).setup().get();
        yesterday.onBackPressed();
        assertTrue(yesterday.mInterstitialAd.shown);

        Intent full = new Intent(first, fullscreen.class).putExtra("dateStr", Lottery.date(0)).putExtra("url", "1");
        fullscreen fullScreen = Robolectric.buildActivity(fullscreen.class, full).setup().get();
        fullScreen.onBackPressed();
        assertTrue(fullScreen.mInterstitialAd.shown);
    }

    @Test
    public void drawerToggleIsRegisteredAndSyncedClosed() {
        FirstActivity first = launch();
        // Entry 0 of mDrawer.I is expected to be the DrawerToggle, tied to this same drawer.
        DrawerToggle toggle = (DrawerToggle) first.mDrawer.I.get(0);
        assertSame(first.mDrawer, toggle.drawerLayout);
        assertEquals(0.0F, toggle.position, 0.0F);
        Toolbar toolbar = first.findViewById(R.id.toolbarfistt);
        // The toolbar's navigation icon must be the toggle's slider drawable itself, the same
        // instance, not a copy.
        assertSame(toggle.slider, toolbar.getNavigationIcon());
    }
}
