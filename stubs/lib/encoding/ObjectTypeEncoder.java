// Stand-in for Firebase encoders' object encoder.
package encoding;

import java.io.IOException;

public interface ObjectTypeEncoder<T> {
    void encode(T value, ObjectContext context) throws IOException;
}
