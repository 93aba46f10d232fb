/*
 * Robolectric tests of FirstActivity against a local lottery server. Each test serves chosen JSON
 * for chosen dates, waits for the asynchronous loads to settle, and then checks the buttons,
 * stored categories, history rows and the intents that clicks start. The tests also cover the
 * "Slow internet" snackbar with its retry, and the way a malformed draw stops the draw buttons
 * from opening anything.
 */
package zaltador.nagalandlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zaltador.nagalandlottery.Lottery.date;
import static zaltador.nagalandlottery.Lottery.day;
import static zaltador.nagalandlottery.Lottery.draw;
import static zaltador.nagalandlottery.Lottery.fullDay;
import static zaltador.nagalandlottery.Lottery.serve;
import static zaltador.nagalandlottery.Lottery.waitFor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.Calendar;

import lottery.LotteryServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @After
    public void newRequestQueue() throws Exception {
        Lottery.newRequestQueue();
    }

    /**
     * Replies arrive asynchronously, so this waits for all four photos, the fourth stored category
     * and the closed progress dialog. Asserting earlier would race against the loads.
     */
    static FirstActivity startLoaded() throws Exception {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        waitFor(() -> first.resultItems != null && first.resultPhotos.size() == 4
                && first.getSharedPreferences("prefName", 0).contains("USER_ID_KEY4") && !first.progressDialog.isShowing());
        return first;
    }

    /**
     * Returns the next activity the click started, or null if the click started none.
     */
    static Intent click(FirstActivity first, View button) {
        button.performClick();
        return shadowOf(first).getNextStartedActivity();
    }

    static boolean snackbarShown(FirstActivity first) {
        // A snackbar counts as shown only while first.snackbar.i has a parent.
        return first.snackbar != null && first.snackbar.i.getParent() != null;
    }

    @Test
    public void todaysDrawsOpenTheirScreens() throws Exception {
        serve(date(0), fullDay());
        FirstActivity first = startLoaded();
        // Each row lists timeTitleM, conTime, conTimeChild and resultSearchTimeChild for one of
        // the three draw buttons.
        String[][] expected = {{"1", "morning.png", "11111", "1111"}, {"2", "day.png", "22222", "2222"}, {"3", "evening.png", "33333", "3333"}};
        Button[] buttons = {first.morningButton, first.dayButton, first.eveningButton};
        for (int i = 0; i < 3; i++) {
            Intent intent = click(first, buttons[i]);
            assertEquals(FolafolActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][0], intent.getStringExtra("timeTitleM"));
            assertEquals(expected[i][1], intent.getStringExtra("conTime"));
            assertEquals(expected[i][2], intent.getStringExtra("conTimeChild"));
            assertEquals(expected[i][3], intent.getStringExtra("resultSearchTimeChild"));
        }
        // The bumper goes to ImagesActivity with different extra keys, and there number4 and
        // number5 are passed separately.
        Intent bumper = click(first, first.bumperButton);
        assertEquals(ImagesActivity.class.getName(), bumper.getComponent().getClassName());
        assertEquals("4", bumper.getStringExtra("timeTitle"));
        assertEquals("bumper.png", bumper.getStringExtra("first"));
        assertEquals("4444", bumper.getStringExtra("number4"));
        assertEquals("44444", bumper.getStringExtra("number5"));

        // Kept open past midnight, it asks for the new day's results when it resumes.
        first.calendar.add(Calendar.DATE, -1);
        // The photos are cleared so that the wait below can be met only by the new load.
        first.resultPhotos.clear();
        first.onResume();
        waitFor(() -> first.resultPhotos.size() == 4);
        assertEquals("morning.png", first.resultPhotos.get(0));
    }

    @Test
    public void bumperWithoutAPhotoIsComingSoon() throws Exception {
        // The bumper draw is null, so clicking it starts no activity and shows a toast instead.
        serve(date(0), day(draw("1111", "11111", "morning.png"), null, null, null));
        FirstActivity first = startLoaded();
        assertEquals(null, click(first, first.bumperButton));
        assertEquals("Coming soon..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoriesNameTheButtonsAndPrefs() throws Exception {
        serve(date(0), fullDay());
        FirstActivity first = startLoaded();
        Button[] buttons = {first.morningButton, first.dayButton, first.eveningButton, first.bumperButton};
        SharedPreferences prefs = first.getSharedPreferences("prefName", 0);
        for (int i = 0; i < 4; i++) {
            // The same category text must appear both on the button and under USER_ID_KEY1 to
            // USER_ID_KEY4.
            assertEquals(Lottery.CATEGORIES[i], buttons[i].getText().toString());
            assertEquals(Lottery.CATEGORIES[i], prefs.getString("USER_ID_KEY" + (i + 1), null));
        }
    }

    @Test
    public void historyShowsARowPerDateWithItsDrawsAndOpensFullscreen() throws Exception {
        JSONObject yesterday = day(draw("1010", "10101", "morning.png"), null, draw("3030", "30303", "evening.png"), null);
        // Three dates are served, one of them with all four draws null, yet only two rows are laid
        // out. Row 1 is yesterday's.
        serve(date(0), fullDay(), date(-1), yesterday, date(-3), day(null, null, null, null));
        FirstActivity first = startLoaded();
        assertEquals(2, first.recyclerView.getChildCount());
        View row = first.recyclerView.getChildAt(1);
        String[] ymd = date(-1).split("-");
        // The date's year-month-day parts are shown in reverse order, as day/month/year.
        assertEquals("Date(তারিখ)👉  " + ymd[2] + "/" + ymd[1] + "/" + ymd[0], ((TextView) row.findViewById(R.id.text_view_name)).getText().toString());
        // Yesterday has no noon or bumper draw, so those two views are GONE.
        int[] visibility = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        int[] ids = {R.id.morning_result, R.id.noon_result, R.id.evening_result, R.id.bumper_result};
        for (int i = 0; i < 4; i++) {
            assertEquals(visibility[i], row.findViewById(ids[i]).getVisibility());
        }
        Intent fullscreen = click(first, row.findViewById(R.id.evening_result));
        assertEquals(fullscreen.class.getName(), fullscreen.getComponent().getClassName());
        assertEquals(date(-1), fullscreen.getStringExtra("dateStr"));
        // The evening view sends url "3", which the fullscreen reply handler turns into the key
        // "result3".
        assertEquals("3", fullscreen.getStringExtra("url"));
    }

    @Test
    public void repeatButtonsShowTheRepeatNumbers() throws Exception {
        serve(date(0), fullDay());
        FirstActivity first = startLoaded();
        String[] expected = {"4321", "54321"};
        Button[] buttons = {first.repeat4Button, first.repeat5Button};
        for (int i = 0; i < 2; i++) {
            Intent intent = click(first, buttons[i]);
            // The RepeatedNumberShow screen is built from the intent the click started, so it
            // shows whatever number that intent carried.
            RepeatedNumberShow show = Robolectric.buildActivity(RepeatedNumberShow.class, intent).setup().get();
            assertEquals(expected[i], show.dgtNumber.getText().toString());
        }
    }

    @Test
    public void serverDownShowsSlowInternetAndRetryReloads() throws Exception {
        // With the server stopped, the request fails, and the activity shows the snackbar and
        // closes its progress dialog.
        LotteryServer.stop();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        waitFor(() -> snackbarShown(first) && !first.progressDialog.isShowing());
        SnackbarContentLayout content = (SnackbarContentLayout) first.snackbar.i.getChildAt(0);
        assertTrue(content.getMessageView().getText().toString().startsWith("Slow internet"));

        serve(date(0), fullDay());
        // The snackbar's action reloads. With data served again, the load completes and the
        // snackbar goes away.
        content.getActionView().performClick();
        waitFor(() -> first.resultItems != null && first.resultPhotos.size() == 4 && !snackbarShown(first));
    }

    @Test
    public void malformedReplyShowsSlowInternet() throws Exception {
        // Today's morning draw has only number4, while yesterday is complete.
        serve(date(0), day(new JSONObject().put("number4", "1111"), null, null, null), date(-1), fullDay());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // A later good reply to another loader dismisses it again, so this waits for it to be made.
        waitFor(() -> first.snackbar != null && first.resultItems != null);
        // The draws' lists were left short: their buttons and the history's open nothing.
        for (View button : new View[] {first.morningButton, first.dayButton, first.eveningButton, first.bumperButton,
                first.recyclerView.getChildAt(1).findViewById(R.id.evening_result)}) {
            // Every one of these clicks must start no activity.
            assertNull(click(first, button));
        }
    }
}
