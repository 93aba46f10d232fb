/*
 * Checks that TracingComponentRegistrar.a keeps the order of the list it is given. An entry with
 * the name "named" comes back as a new entry whose a, b and d match the original and whose f is a
 * TracingComponentFactory. An entry whose name is null is returned as the very same instance.
 */
package app.tracing.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import d7.b_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TracingComponentRegistrarTest {
    @Test
    public void namedComponentsAreTracedAndUnnamedPassUnchanged() {
        Object created = new Object();
        // The factory lambda ignores its argument and always returns created. This lets the
        // wrapped factory be compared by identity.
        b_2<Object> named = new b_2<>("named", Collections.singleton(Object.class), Collections.emptySet(), 1, 0, container -> created, Collections.emptySet());
        b_2<Object> unnamed = new b_2<>(null, Collections.emptySet(), Collections.emptySet(), 0, 0, container -> created, Collections.emptySet());

        List<b_2<?>> result = new TracingComponentRegistrar().a(() -> Arrays.asList(named, unnamed));

        b_2<?> traced = result.get(0);
        assertEquals("named", traced.a);
        assertSame(named.b, traced.b);
        assertEquals(1, traced.d);
        assertTrue(traced.f instanceof TracingComponentFactory);
        // null is a valid argument here only because the original lambda never uses its container
        // argument.
        assertSame(created, traced.f.b(null));
        assertSame(unnamed, result.get(1));
    }
}
