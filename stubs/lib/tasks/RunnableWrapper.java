// Stand-in for the tasks library's runnable wrapper: runs the wrapped runnable.
package tasks;

public class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
