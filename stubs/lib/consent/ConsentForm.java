// Stand-in for the consent SDK's form: no form is required, so the dismissed listener runs at once.
package consent;

import android.app.Activity;

public class ConsentForm {
    public static void loadAndShowIfRequired(Activity activity, t6.a_2 onDismissed) {
        onDismissed.a();
    }
}
