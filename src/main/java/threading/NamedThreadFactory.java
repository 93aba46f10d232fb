/*
 * Builds each thread through Executors.defaultThreadFactory around a RunnableWrapper of the task,
 * then gives every thread the same fixed name.
 */
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import tasks.RunnableWrapper;

public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  public final String threadName;

  public NamedThreadFactory(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    RunnableWrapper r = new RunnableWrapper(runnable);
    Thread t = defaultFactory.newThread(r);
    // Replaces the default pool-and-number name.
    t.setName(threadName);
    return t;
  }
}
