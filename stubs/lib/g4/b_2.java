// Stand-in for the play-services parcel reader, for what k6.w0 writes.
package g4;

import android.os.Parcel;

public class b_2 {
    /** The length of the field whose header is given; reads it from the parcel when long. */
    public static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int q(Parcel parcel) {
        int header = parcel.readInt();
        int length = size(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + length;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /**
     * A field of length zero still reads a string here, while the play-services reader returns
     * null for it.
     */
    public static String d(Parcel parcel, int header) {
        int length = size(parcel, header);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + length);
        return value;
    }

    /**
     * The length is read but never checked here; the play-services reader throws unless it is 4.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt() != 0;
    }

    /** Skips a field. */
    public static void p(Parcel parcel, int header) {
        int length = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + length);
    }

    /** Checks that the object ends where it should. */
    public static void i(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
