/*
 * Drives JsonValueWriter over one map that holds every kind of value it handles. The test runs the
 * map once with null output off and once with it on. The expected JSON differs only in two "null"
 * entries: one inside a nested object and one at the top level. It also checks that a map key that
 * is not a String is refused with a fixed message.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncodeException;
import encoding.FieldSpec;
import encoding.ObjectTypeEncoder;
import encoding.ValueTypeEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonValueWriterTest {
    /**
     * The fields have fixed values, so its encoder must write x as 1 and y as 2.
     */
    static final class Point {
        final int x = 1;
        final long y = 2;
    }

    /**
     * Builds a writer with one object encoder (for Point), two value encoders (String and Boolean)
     * and a fallback, writes one value and returns the text produced.
     */
    private static String write(Object value, boolean serializeNulls) throws IOException {
        StringWriter out = new StringWriter();
        BufferedWriter buffered = new BufferedWriter(out);
        HashMap<Class<?>, ObjectTypeEncoder<?>> objectEncoders = new HashMap<>();
        objectEncoders.put(Point.class, (ObjectTypeEncoder<Point>) (point, context) ->
                context.addInt(new FieldSpec("x"), point.x).addLong(new FieldSpec("y"), point.y).add(new FieldSpec("none"), null));
        HashMap<Class<?>, ValueTypeEncoder<?>> valueEncoders = new HashMap<>();
        valueEncoders.put(String.class, (ValueTypeEncoder<String>) (text, context) -> context.addString(text));
        valueEncoders.put(Boolean.class, (ValueTypeEncoder<Boolean>) (flag, context) -> context.addBoolean(flag));
        // Any value no other rule matches becomes an object holding its simple class name. The
        // StringBuilder ends up here.
        FallbackEncoder fallback = (object, context) -> context.add(new FieldSpec("type"), object.getClass().getSimpleName());
        JsonValueWriter writer = new JsonValueWriter(buffered, objectEncoders, valueEncoders, fallback, serializeNulls);
        writer.writeValue(value);
        // The output is flushed before out is read, because text can still be waiting in the
        // BufferedWriter.
        writer.jsonWriter.flush();
        return out.toString();
    }

    @Test
    public void writesEveryKindOfValue() throws IOException {
        // A LinkedHashMap keeps insertion order, so the keys come out in the order the expected
        // string lists them.
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("number", 1.5);
        value.put("ints", new int[] {1, 2});
        value.put("longs", new long[] {3});
        value.put("doubles", new double[] {0.5});
        value.put("booleans", new boolean[] {true});
        value.put("boxed", new Integer[] {4, null});
        value.put("strings", new String[] {"a"});
        // A byte array is written as a Base64 string, not as an array. The bytes 1, 2, 3 split
        // into 6-bit groups 0, 16, 8 and 3, which gives "AQID".
        value.put("bytes", new byte[] {1, 2, 3});
        value.put("list", Arrays.asList(5, "b"));
        value.put("nested", Collections.singletonMap("k", 6));
        value.put("point", new Point());
        value.put("flag", true);
        // The enum value is written as its name, "SECONDS".
        value.put("unit", TimeUnit.SECONDS);
        value.put("other", new StringBuilder());
        value.put("missing", null);
        // The first %s fills the point object's "none" slot and the second fills the top-level
        // "missing" slot. Both are empty when nulls are skipped.
        String withoutNulls = "{\"number\":1.5,\"ints\":[1,2],\"longs\":[3],\"doubles\":[0.5],\"booleans\":[true],"
                + "\"boxed\":[4,null],\"strings\":[\"a\"],\"bytes\":\"AQID\",\"list\":[5,\"b\"],\"nested\":{\"k\":6},"
                + "\"point\":{\"x\":1,\"y\":2%s},\"flag\":true,\"unit\":\"SECONDS\",\"other\":{\"type\":\"StringBuilder\"}%s}";
        assertEquals(String.format(withoutNulls, "", ""), write(value, false));
        assertEquals(String.format(withoutNulls, ",\"none\":null", ",\"missing\":null"), write(value, true));
    }

    @Test
    public void aMapKeyThatIsNotAStringIsRefused() {
        // The key 7 is an Integer, so writing fails with an EncodeException that names both the
        // key and its class.
        EncodeException refused = assertThrows(EncodeException.class, () -> write(Collections.singletonMap(7, "v"), false));
        assertEquals("Only String keys are currently supported in maps, got 7 of type class java.lang.Integer instead.", refused.getMessage());
    }
}
