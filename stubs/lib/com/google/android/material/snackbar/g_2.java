// Stand-in for Material's SnackbarManager: one snackbar shown at a time (c), the next queued (d).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public c_2 c;
    public c_2 d;

    public static g_2 b() {
        return INSTANCE;
    }

    /** Whether the callback's snackbar is the one shown. */
    public final boolean c(b_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the dismissal of a shown snackbar with a timed duration. */
    public final void f(c_2 record) {
        // Durations 0 and -1 never time out here. Material's manager gives them its long and short
        // default timeouts.
        if (record.b > 0) {
            b.postAtTime(() -> a(record, 2), record, SystemClock.uptimeMillis() + record.b);
        }
    }

    /** Dismisses the record's snackbar; false when it is gone. */
    public final boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.b(event);
        return true;
    }

    /** Called when a snackbar is dismissed: shows the next one. */
    public final void e(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = d;
                d = null;
                if (c != null && c.a.get() != null) {
                    c.a.get().a();
                }
            }
        }
    }

    /** A snackbar's callbacks: a() shows it, b(event) dismisses it. */
    public interface b_2 {
        void a();

        void b(int event);
    }

    /** A snackbar record: its callback a and its duration b. */
    public static class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }
}
