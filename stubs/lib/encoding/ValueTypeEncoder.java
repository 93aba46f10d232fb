// Stand-in for Firebase encoders' value encoder.
package encoding;

import java.io.IOException;

public interface ValueTypeEncoder<T> {
    void encode(T value, ValueContext context) throws IOException;
}
