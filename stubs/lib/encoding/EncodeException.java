// Stand-in for Firebase encoders' exception.
package encoding;

public class EncodeException extends RuntimeException {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
