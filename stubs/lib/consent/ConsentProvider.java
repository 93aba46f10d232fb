// Stand-in for the consent SDK's entry point: one consent state for the app.
package consent;

import android.content.Context;

public class ConsentProvider {
    private static final ConsentInfo INFO = new ConsentInfo();

    public static ConsentProvider from(Context context) {
        return new ConsentProvider();
    }

    public final ConsentInfo getConsentInfo() {
        return INFO;
    }
}
