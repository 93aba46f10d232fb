// Stand-in for the rate library's prompt: its thresholds, kept with the prefs file
// android_rate_pref_file that the app reads.
package rate;

import android.content.Context;

import rating.RateDialogOptions;

public class RatePrompt {
    public static RatePrompt instance;
    public final Context context;
    public final RateDialogOptions options = new RateDialogOptions();
    public int installDays;
    public int launchTimes;
    public int remindInterval;

    public RatePrompt(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call replaces the instance here; the library's own accessor keeps the first one it
     * made.
     */
    public static RatePrompt init(Context context) {
        instance = new RatePrompt(context);
        return instance;
    }
}
