// Stand-in for AppCompat's AlertController: only its parameter holder b_2.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** Alert parameters: title d, positive button text f and its listener g. */
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public DialogInterface.OnClickListener g;
    }
}
