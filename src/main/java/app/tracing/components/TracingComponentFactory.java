/*
 * Wraps a component's creation in a system trace section named traceName.
 */
package app.tracing.components;

import android.os.Trace;

import d7.e_2;
import d7.y_2;

public final class TracingComponentFactory implements e_2 {
    public final String traceName;
    public final d7.b_2 component;

    @Override // d7.e_2
    public final Object b(y_2 container) {
        try {
            Trace.beginSection(this.traceName);
            return this.component.f.b(container);
        } finally {
            // Placed in finally so the section opened above is closed even when creation throws,
            // keeping begin and end paired on this thread.
            Trace.endSection();
        }
    }

    public TracingComponentFactory(String traceName, d7.b_2 component) {
        this.traceName = traceName;
        this.component = component;
    }
}
