// Stand-in for Firebase encoders' object context.
package encoding;

import java.io.IOException;

public interface ObjectContext {
    ObjectContext add(FieldSpec field, Object value) throws IOException;

    ObjectContext addLong(FieldSpec field, long value) throws IOException;

    ObjectContext addInt(FieldSpec field, int value) throws IOException;
}
