/*
 * Checks that a thread from NamedThreadFactory carries the given name both before and while it
 * runs the Runnable.
 */
package threading;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class NamedThreadFactoryTest {
    @Test
    public void threadsCarryTheNameAndRunTheRunnable() throws InterruptedException {
        AtomicReference<String> ranOn = new AtomicReference<>();
        Thread thread = new NamedThreadFactory("worker").newThread(() -> ranOn.set(Thread.currentThread().getName()));
        assertEquals("worker", thread.getName());
        thread.start();
        // join makes the write to ranOn inside the thread visible here before the thread's name is
        // read back.
        thread.join();
        assertEquals("worker", ranOn.get());
    }
}
