// Stand-in for Firebase's component registrar.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<d7.b_2<?>> getComponents();
}
