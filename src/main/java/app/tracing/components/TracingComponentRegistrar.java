/*
 * Returns the registrar's components in their original order, replacing each one whose a is
 * non-null with a copy whose sixth argument is a TracingComponentFactory that uses that a as the
 * trace name.
 */
package app.tracing.components;

import com.google.firebase.components.ComponentRegistrar;

import d7.f_2;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements f_2 {
    @Override // d7.f_2
    public final List<d7.b_2<?>> a(ComponentRegistrar componentRegistrar) {
        List<d7.b_2<?>> components = new ArrayList<>();
        for (d7.b_2<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            // Components whose a is null are added unchanged.
            if (name != null) {
                // wrap named components so their creation is traced
                component = new d7.b_2<>(name, component.b, component.c, component.d, component.e, new TracingComponentFactory(name, component), component.g);
            }
            components.add(component);
        }
        return components;
    }
}
