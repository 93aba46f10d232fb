// Stand-in for the play-services parcel writer. An object is a header (id, then its length), then
// fields, each a header (id in the low 16 bits, length in the high 16 bits, or 0xFFFF there and
// the length in the next int) and the value.
package k6;

import android.os.Parcel;

public class w0 {
    /** Begins a field of unknown length: returns the position after its header. */
    public static int u(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the field begun at start: writes its length. */
    public static void C(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Null is always skipped here; the play-services writer has a flag to write an empty field for
     * it instead.
     */
    public static void p(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = u(parcel, id);
        parcel.writeString(value);
        C(parcel, start);
    }

    public static void h(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id | 0x00040000);
        parcel.writeInt(value ? 1 : 0);
    }
}
