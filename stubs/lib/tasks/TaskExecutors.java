// Stand-in for the tasks library's executors: main posts to the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor main = new Handler(Looper.getMainLooper())::post;
}
