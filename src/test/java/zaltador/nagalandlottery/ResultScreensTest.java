/*
 * Robolectric tests for the result screens. Each test serves known days, opens a home screen that
 * has already loaded, and clicks a button. It then checks that the started intent names the
 * expected activity and drives that activity's number search. check turns each search into the
 * name of the outcome panel that shows, so each assertion reads as a single search.
 */
package zaltador.nagalandlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static zaltador.nagalandlottery.FirstActivityTest.click;
import static zaltador.nagalandlottery.FirstActivityTest.startLoaded;
import static zaltador.nagalandlottery.Lottery.date;
import static zaltador.nagalandlottery.Lottery.day;
import static zaltador.nagalandlottery.Lottery.draw;
import static zaltador.nagalandlottery.Lottery.fullDay;
import static zaltador.nagalandlottery.Lottery.serve;
import static zaltador.nagalandlottery.Lottery.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import lottery.LotteryServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    /**
     * JUnit runs this after every test, including failed ones.
     */
    @After
    public void newRequestQueue() throws Exception {
        Lottery.newRequestQueue();
    }

    /** Checks again, types the number, presses search and tells which outcome panel shows (none: the input panel). */
    static String check(Activity screen, String number) {
        // Resets the screen to its input panel first, so that a panel left visible by the previous
        // search is not read as this search's outcome.
        checkAgain(screen);
        ((EditText) screen.findViewById(R.id.searchEditText)).setText(number);
        screen.findViewById(R.id.searchBtnCheck).performClick();
        // The two arrays are parallel: panels[i] is reported as names[i]. If several panels were
        // visible, the last one in the list wins.
        String[] names = {"won", "bad luck", "coming"};
        int[] panels = {R.id.wonLayout, R.id.badLuckLayout, R.id.comingLayout};
        String shown = "none";
        for (int i = 0; i < 3; i++) {
            if (screen.findViewById(panels[i]).getVisibility() == View.VISIBLE) {
                shown = names[i];
            }
        }
        // The input panel must show exactly when no outcome panel does. A rejected number
        // therefore leaves the screen on input, and check returns "none".
        assertEquals("none".equals(shown) ? View.VISIBLE : View.GONE, screen.findViewById(R.id.yourNumberSearch).getVisibility());
        return shown;
    }

    /**
     * The state every search starts from: the input panel is visible and the whole result layout
     * is gone.
     */
    static void checkAgain(Activity screen) {
        screen.findViewById(R.id.checkAgainBtn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.yourNumberSearch).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.resultComeLayout).getVisibility());
    }

    static boolean hasPhoto(View view) {
        // The view must be an ImageView, and PhotoView counts as one. A null drawable means that
        // no photo was loaded.
        return ((ImageView) view).getDrawable() != null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails if the click started a different screen. Otherwise it builds that activity through
        // setup with the same intent, so the intent's extras reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void yesterdayLoadsYesterdaysDrawsAndChecksTheChosenOne() throws Exception {
        // Today is full. Yesterday has only the Morning and Evening draws, so its Day and Bumper
        // slots are null.
        serve(date(0), fullDay(), date(-1), day(draw("1010", "10101", "morning.png"), null, draw("3030", "30303", "evening.png"), null));
        FirstActivity first = startLoaded();
        Yesterday yesterday = open(Yesterday.class, click(first, first.yesterdayButton));
        // Waits for the list, both photos and the closed dialog. The Day image stays empty because
        // that draw is null.
        waitFor(() -> yesterday.numbersList.size() == 3 && !yesterday.progressDialog.isShowing()
                && hasPhoto(yesterday.imgMor) && hasPhoto(yesterday.imgEve));
        assertFalse(hasPhoto(yesterday.imgDay));
        assertEquals("Day", yesterday.radioButton2_q2.getText().toString());

        // Before any radio change, 10101 wins and 1111 (today's Morning number) loses, which shows
        // that the screen checks yesterday's data.
        assertEquals("won", check(yesterday, "10101"));
        assertEquals("bad luck", check(yesterday, "1111"));
        // With Evening chosen, the four-digit 3030 wins. With Day chosen, Day's draw is null, so
        // even Evening's 30303 gives the coming panel.
        yesterday.radioGroup2.check(R.id.radioButton2_q3);
        assertEquals("won", check(yesterday, "3030"));
        yesterday.radioGroup2.check(R.id.radioButton2_q2);
        assertEquals("coming", check(yesterday, "30303"));
        // Three digits are rejected with a toast, and no panel shows.
        assertEquals("none", check(yesterday, "303"));
        assertEquals("Type 4 or 5 digits.", ShadowToast.getTextOfLatestToast());

        // With no reply, a chosen draw has no result yet.
        LotteryServer.stop();
        // A new screen is opened so that it starts its load while the server is already down.
        Yesterday offline = open(Yesterday.class, click(first, first.yesterdayButton));
        waitFor(() -> !offline.progressDialog.isShowing());
        offline.radioGroup2.check(R.id.radioButton2_q2);
        assertEquals("coming", check(offline, "30303"));
    }

    @Test
    public void folafolShowsThePhotoChecksTheDrawAndClosesOnFullResult() throws Exception {
        // Today has only Morning and Bumper, so Day is null.
        serve(date(0), day(draw("1111", "11111", "morning.png"), null, null, draw("4444", "44444", "bumper.png")));
        FirstActivity first = startLoaded();
        FolafolActivity morning = open(FolafolActivity.class, click(first, first.morningButton));
        assertEquals("Morning", morning.timeTitleView.getText().toString());
        waitFor(() -> hasPhoto(morning.resultImageView));
        // On Morning, both the five-digit number and its four-digit form win. A six-digit number
        // is rejected with a toast.
        assertEquals("won", check(morning, "11111"));
        assertEquals("won", check(morning, "1111"));
        assertEquals("bad luck", check(morning, "22222"));
        assertEquals("none", check(morning, "111111"));
        assertEquals("Type 4 or 5 digits.", ShadowToast.getTextOfLatestToast());
        // The full-result button finishes this screen. ImagesActivity, by contrast, stays open.
        morning.fullResultButton.performClick();
        assertTrue(morning.isFinishing());

        FolafolActivity day = open(FolafolActivity.class, click(first, first.dayButton));
        // Day's draw is null, so both the four- and five-digit forms report coming.
        assertEquals("coming", check(day, "22222"));
        assertEquals("coming", check(day, "2222"));
    }

    @Test
    public void imagesChecksFourFiveOrSixDigits() throws Exception {
        serve(date(0), fullDay());
        FirstActivity first = startLoaded();
        ImagesActivity bumper = open(ImagesActivity.class, click(first, first.bumperButton));
        assertEquals("Bumper", bumper.timeTitleView.getText().toString());
        waitFor(() -> hasPhoto(bumper.resultImageView));
        // Bumper accepts six digits: 444444 is a valid search that loses. Seven digits give no
        // panel.
        assertEquals("won", check(bumper, "44444"));
        assertEquals("won", check(bumper, "4444"));
        assertEquals("bad luck", check(bumper, "444444"));
        assertEquals("none", check(bumper, "4444444"));
        // Unlike FolafolActivity, this screen is not finished by the full-result button.
        bumper.fullResultButton.performClick();
        assertFalse(bumper.isFinishing());
    }

    @Test
    public void fullscreenLoadsThatDatesDrawAndChecksIt() throws Exception {
        // Only today and two days ago are served, so the list's second row is the older day. Its
        // Evening number has six digits.
        serve(date(0), fullDay(), date(-2), day(draw("1010", "10101", "morning.png"), null, draw("3030", "303030", "evening.png"), null));
        FirstActivity first = startLoaded();
        View row = first.recyclerView.getChildAt(1);
        fullscreen evening = open(fullscreen.class, click(first, row.findViewById(R.id.evening_result)));
        assertEquals("Evening", evening.timeTitle.getText().toString());
        waitFor(() -> hasPhoto(evening.photoView) && !evening.progressDialog.isShowing());
        // primaryResut holds the number5 value exactly as served.
        assertEquals("303030", evening.primaryResut);
        assertEquals("won", check(evening, "303030"));
        assertEquals("won", check(evening, "3030"));
        // 10101 is that day's Morning number, so it loses when checked against Evening.
        assertEquals("bad luck", check(evening, "10101"));

        // The intent is built by hand with dateStr and url extras. For this date and url the
        // screen finds no draw, so it reports coming and shows no photo.
        Intent noDraw = new Intent(first, fullscreen.class).putExtra("dateStr", date(-2)).putExtra("url", "2");
        fullscreen day = open(fullscreen.class, noDraw);
        waitFor(() -> !day.progressDialog.isShowing());
        assertEquals("coming", check(day, "10101"));
        assertFalse(hasPhoto(day.photoView));
    }

    @Test
    public void fullscreenErrorDismissesTheDialogWithAToast() throws Exception {
        LotteryServer.stop();
        // The intent names the component by package and class name, so open's component check
        // passes without a click on the home screen.
        Intent intent = new Intent().setClassName("zaltador.nagalandlottery", fullscreen.class.getName()).putExtra("dateStr", date(0)).putExtra("url", "1");
        fullscreen screen = open(fullscreen.class, intent);
        waitFor(() -> !screen.progressDialog.isShowing());
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("", screen.primaryResut);
    }
}
