/*
 * Streams Java values as JSON through Android's JsonWriter. The class acts as both the object
 * context and the value context that pluggable encoders write into. writeValue picks a shape for
 * each value in a fixed order: null, numbers, arrays, collections, maps, encoders registered for
 * the exact runtime class (object encoders before value encoders), enums, and last the fallback
 * encoder. Nested elements recurse back into writeValue. Encoders call add, addInt, addLong,
 * addString or addBoolean on this same instance, so all output shares one writer and its nesting
 * state.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.EncodeException;
import encoding.FieldSpec;
import encoding.ObjectContext;
import encoding.ObjectTypeEncoder;
import encoding.ValueContext;
import encoding.ValueTypeEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON implementation of {@link ObjectContext}.
 */
public final class JsonValueWriter implements ObjectContext, ValueContext {
  /**
   * Tracks nesting: a name is only legal while an object is open, and each beginObject or
   * beginArray must be matched by its end. That is why writeValue brackets every encoder call with
   * a begin and an end.
   */
  public final JsonWriter jsonWriter;
  /**
   * Looked up with value.getClass(), so an encoder applies only to that exact class, not to its
   * subclasses or interfaces.
   */
  public final Map<Class<?>, ObjectTypeEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueTypeEncoder<?>> valueEncoders;
  public final ObjectTypeEncoder<Object> fallbackEncoder;
  /**
   * When false, writeField drops null entries entirely; when true they are written as JSON null.
   */
  public final boolean serializeNulls;
  /**
   * checkActive throws IllegalStateException while this is false.
   */
  public boolean active = true;

  public JsonValueWriter(
      BufferedWriter writer,
      HashMap<Class<?>, ObjectTypeEncoder<?>> objectEncoderMap,
      HashMap<Class<?>, ValueTypeEncoder<?>> valueEncoderMap,
      FallbackEncoder fallbackEncoder,
      boolean serializeNulls) {
    this.jsonWriter = new JsonWriter(writer);
    // Both maps are held as passed in, not copied, so later changes by the caller are seen here.
    this.objectEncoders = objectEncoderMap;
    this.valueEncoders = valueEncoderMap;
    this.fallbackEncoder = fallbackEncoder;
    this.serializeNulls = serializeNulls;
  }

  /**
   * Goes through writeField, so unlike addInt and addLong a null value follows the serializeNulls
   * rule.
   */
  @Override
  public final ObjectContext add(FieldSpec field, Object value) throws IOException {
    return writeField(value, field.name);
  }

  @Override
  public final ObjectContext addLong(FieldSpec field, long value) throws IOException {
    // Writes a name and then a value, so this must be called while an object is open, for example
    // from an ObjectTypeEncoder that writeValue has just given a beginObject.
    checkActive();
    jsonWriter.name(field.name);
    checkActive();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ObjectContext addInt(FieldSpec field, int value) throws IOException {
    checkActive();
    jsonWriter.name(field.name);
    checkActive();
    jsonWriter.value(value);
    return this;
  }

  /**
   * Writes a bare value with no name; the enum branch of writeValue uses it too. Android's
   * JsonWriter writes a null string as JSON null.
   */
  @Override
  public final ValueContext addString(String value) throws IOException {
    checkActive();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ValueContext addBoolean(boolean value) throws IOException {
    checkActive();
    jsonWriter.value(value);
    return this;
  }

  /**
   * Returns this so calls can chain. Throws EncodeException for a map key that is not a String,
   * and IOException from the writer.
   */
  public final JsonValueWriter writeValue(Object value) throws IOException {
    // A bare null is written as JSON null here; whether a null field appears at all is decided
    // earlier, in writeField.
    if (value == null) {
      jsonWriter.nullValue();
      return this;
    }
    // Covers boxed numbers and other Number types such as BigDecimal. Because this test comes
    // before the encoder lookups, a Number subclass never reaches a registered encoder.
    if (value instanceof Number) {
      jsonWriter.value((Number) value);
      return this;
    }
    if (value.getClass().isArray()) {
      // A byte array becomes one Base64 string rather than an array of numbers. NO_WRAP keeps it
      // on a single line; for example {1, 2, 3} is written as "AQID".
      if (value instanceof byte[]) {
        byte[] bytes = (byte[]) value;
        checkActive();
        jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return this;
      }

      // int, long, double and boolean arrays get their own loops because a primitive array cannot
      // be cast to Object[].
      jsonWriter.beginArray();
      if (value instanceof int[]) {
        for (int i : (int[]) value) {
          jsonWriter.value(i);
        }
      } else if (value instanceof long[]) {
        for (long i : (long[]) value) {
          checkActive();
          jsonWriter.value(i);
        }
      } else if (value instanceof double[]) {
        for (double i : (double[]) value) {
          jsonWriter.value(i);
        }
      } else if (value instanceof boolean[]) {
        for (boolean i : (boolean[]) value) {
          jsonWriter.value(i);
        }
      } else if (value instanceof Number[]) {
        // Elements of Number[] and Object[] recurse through writeValue, so nested arrays, maps and
        // encoded objects are handled at any depth.
        for (Number number : (Number[]) value) {
          writeValue(number);
        }
      } else {
        for (Object object : (Object[]) value) {
          writeValue(object);
        }
      }
      jsonWriter.endArray();
      return this;
    }
    // Written as a JSON array in the collection's own iteration order; a HashSet, for example, has
    // no fixed order.
    if (value instanceof Collection) {
      Collection<?> collection = (Collection<?>) value;
      jsonWriter.beginArray();
      for (Object element : collection) {
        writeValue(element);
      }
      jsonWriter.endArray();
      return this;
    }
    // Maps become JSON objects whose entries go through writeField, so with serializeNulls false
    // an entry with a null value is left out.
    if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      jsonWriter.beginObject();
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        Object key = entry.getKey();
        try {
          // A failed cast is rethrown as EncodeException naming the key and its class; for
          // example, an Integer key 7 is rejected here.
          String stringKey = (String) key;
          writeField(entry.getValue(), stringKey);
        } catch (ClassCastException e) {
          throw new EncodeException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
        }
      }
      jsonWriter.endObject();
      return this;
    }
    // The encoder writes fields through add, addInt or addLong on this instance, between the
    // braces opened and closed around the call.
    ObjectTypeEncoder<Object> objectEncoder = (ObjectTypeEncoder<Object>) objectEncoders.get(value.getClass());
    if (objectEncoder != null) {
      jsonWriter.beginObject();
      objectEncoder.encode(value, this);
      jsonWriter.endObject();
      return this;
    }
    // A value encoder receives this instance as a ValueContext and writes a bare value, with no
    // surrounding object.
    ValueTypeEncoder<Object> valueEncoder = (ValueTypeEncoder<Object>) valueEncoders.get(value.getClass());
    if (valueEncoder != null) {
      valueEncoder.encode(value, this);
      return this;
    }
    // Enums without a registered encoder are written by name.
    if (value instanceof Enum<?>) {
      addString(((Enum<?>) value).name());
      return this;
    }
    // Any value no earlier branch handled is written by the fallback encoder inside a new JSON
    // object.
    jsonWriter.beginObject();
    fallbackEncoder.encode(value, this);
    jsonWriter.endObject();
    return this;
  }

  /**
   * Writes the name and then the value. When serializeNulls is false, a null value is skipped
   * completely, with neither name nor value written.
   */
  public final JsonValueWriter writeField(Object value, String name) throws IOException {
    // With serializeNulls false, writeField(null, "x") writes nothing while writeField(5, "x")
    // writes "x":5. With serializeNulls true, the null case writes "x":null.
    if (!serializeNulls) {
      if (value == null) {
        return this;
      }
      checkActive();
      jsonWriter.name(name);
      return writeValue(value);
    } else {
      checkActive();
      jsonWriter.name(name);
      return writeValue(value);
    }
  }

  /**
   * Called before each name write, in addString and addBoolean, and in the byte[] and long[]
   * branches of writeValue.
   */
  public final void checkActive() {
    if (!active) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use"
              + " this context anymore.");
    }
  }

}
