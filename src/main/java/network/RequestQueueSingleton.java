/*
 * Lazily creates one Volley queue for the whole process and gives it out, along with a helper that
 * adds requests to it.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue.
 */
public final class RequestQueueSingleton {
    private static RequestQueueSingleton instance;
    public final RequestQueue requestQueue;

    private RequestQueueSingleton(Context context) {
        // The queue is built from the application context, so it holds on to that context rather
        // than the Activity or other context passed in.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * The method is synchronized so that two threads calling it for the first time cannot create
     * two queues. The context passed to later calls is ignored.
     */
    public static synchronized RequestQueueSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueSingleton(context);
        }
        return instance;
    }

    public final <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
