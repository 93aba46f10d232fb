// Stand-in for Firebase encoders' value context.
package encoding;

import java.io.IOException;

public interface ValueContext {
    ValueContext addString(String value) throws IOException;

    ValueContext addBoolean(boolean value) throws IOException;
}
