/*
 * Reads a SessionCredential back from a Parcel, keeping only field id 1 as the token.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = g4.b_2.q(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast takes the low 16 bits as the id; any other id is passed to g4.b_2.p.
            if ((char) header != 1) {
                g4.b_2.p(parcel, header);
            } else {
                token = g4.b_2.d(parcel, header);
            }
        }
        g4.b_2.i(parcel, end);
        // Without an id 1 field, token is still null when handed to the constructor.
        return new SessionCredential(token);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SessionCredential[size];
    }
}
