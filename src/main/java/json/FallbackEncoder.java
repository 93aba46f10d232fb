package json;

import encoding.ObjectTypeEncoder;

/**
 * Encoder handed to {@link JsonValueWriter} for values that nothing else matches.
 */
public interface FallbackEncoder extends ObjectTypeEncoder<Object> {
}
