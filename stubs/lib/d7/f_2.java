// Stand-in for Firebase's component registrar processor.
package d7;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface f_2 {
    List<b_2<?>> a(ComponentRegistrar registrar);
}
