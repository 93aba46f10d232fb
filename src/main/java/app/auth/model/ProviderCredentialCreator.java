/*
 * Rebuilds a ProviderIdCredential from a Parcel by scanning field headers up to the end position
 * and picking out ids 1 and 2.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = g4.b_2.q(parcel);
        String providerId = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id; ids other than 1 and 2
            // go to the default branch instead of being assigned.
            switch ((char) header) {
                case 1:
                    providerId = g4.b_2.d(parcel, header);
                    break;
                case 2:
                    token = g4.b_2.d(parcel, header);
                    break;
                default:
                    g4.b_2.p(parcel, header);
                    break;
            }
        }
        g4.b_2.i(parcel, end);
        // A field missing from the parcel arrives here as null.
        return new ProviderIdCredential(providerId, token);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ProviderIdCredential[size];
    }
}
