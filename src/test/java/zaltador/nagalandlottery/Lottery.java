/*
 * Builds lottery data as JSON, writes it to a temporary file and starts LotteryServer on it, so
 * that each activity test gets known draws. It also resets the app's Volley queue between tests
 * and polls the main looper until a condition holds. A test calls serve before it opens any
 * screen, and waitFor after each action that sends a request. The @After method of each test class
 * calls newRequestQueue.
 */
package zaltador.nagalandlottery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import lottery.LotteryServer;

import network.RequestQueueSingleton;

import org.json.JSONArray;
import org.json.JSONObject;

/** Test data for the lottery server stand-in, and waiting for the app's replies. */
final class Lottery {
    /**
     * serve writes this array as the data's category list. Tests pass a day's draws in the same
     * order, so draws[1] is the Day draw.
     */
    static final String[] CATEGORIES = {"Morning", "Day", "Evening", "Bumper"};

    /**
     * Adds the offset to today and formats the result as yyyy-MM-dd in the default locale, which
     * is the key format of serve's days object. For example, date(-1) is yesterday. Calendar.add
     * rolls over months and years, so -1 on the first of a month gives the last day of the month
     * before.
     */
    static String date(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    static JSONObject draw(String number4, String number5, String photo) throws Exception {
        return new JSONObject().put("number4", number4).put("number5", number5).put("photo", photo);
    }

    /** A day with the four draws (each a draw or null) and its repeat numbers. */
    static JSONObject day(Object... draws) throws Exception {
        // new JSONArray keeps a null argument as JSONObject.NULL, so a missing draw still holds
        // its slot and the later draws keep their positions. Every day gets the same fixed pair of
        // repeat numbers.
        return new JSONObject().put("draws", new JSONArray(draws)).put("repeat", new JSONObject().put("number4", "4321").put("number5", "54321"));
    }

    /** A day with all four draws. */
    static JSONObject fullDay() throws Exception {
        return day(draw("1111", "11111", "morning.png"), draw("2222", "22222", "day.png"),
                draw("3333", "33333", "evening.png"), draw("4444", "44444", "bumper.png"));
    }

    /** Writes the data (pairs of date and day) and serves it. */
    static void serve(Object... datesAndDays) throws Exception {
        JSONObject days = new JSONObject();
        // The arguments alternate between a date string and a day object. An odd count throws
        // ArrayIndexOutOfBoundsException at i + 1. A repeated date keeps the later day, because
        // put replaces the earlier one.
        for (int i = 0; i < datesAndDays.length; i += 2) {
            days.put((String) datesAndDays[i], datesAndDays[i + 1]);
        }
        Path data = Files.createTempFile("lottery", ".json");
        Files.write(data, new JSONObject().put("categories", new JSONArray(CATEGORIES)).put("days", days).toString().getBytes(StandardCharsets.UTF_8));
        LotteryServer.start(data);
    }

    /**
     * Volley holds back a request while one for the same URL is unfinished, and a reply still on its
     * way when a test ends is never delivered: each test leaves the app a new request queue.
     */
    static void newRequestQueue() throws Exception {
        // The queue is read from the private static field through reflection. A null field means
        // no queue exists yet, so there is nothing to stop. After a stop, the field is cleared so
        // that the stopped queue is not handed out again.
        Field instance = RequestQueueSingleton.class.getDeclaredField("instance");
        instance.setAccessible(true);
        RequestQueueSingleton queue = (RequestQueueSingleton) instance.get(null);
        if (queue != null) {
            queue.requestQueue.stop();
            instance.set(null, null);
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms until the condition holds or 15 s of wall-clock time have passed.
        // idleFor runs the main-looper tasks that fall due within 50 ms of simulated time, and
        // Volley delivers replies through those tasks. The real sleep gives the server and network
        // threads time to work. The final assert checks the condition again, so a condition that
        // became true on the last pass still passes.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
