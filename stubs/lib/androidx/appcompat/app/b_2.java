// Stand-in for AppCompat's AlertDialog: a framework AlertDialog built from AlertController.b_2.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    /** The builder: parameters a, a() creates the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Applies only the title and the positive button, whereas AppCompat's builder applies
         * every parameter that was set.
         */
        public final b_2 a() {
            b_2 dialog = new b_2(context);
            dialog.setTitle(a.d);
            dialog.setButton(BUTTON_POSITIVE, a.f, a.g);
            return dialog;
        }
    }
}
