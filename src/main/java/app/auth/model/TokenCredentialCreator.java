package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = g4.b_2.q(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            if (((char) position) != 1) {
                g4.b_2.p(parcel, position);
            } else {
                value = g4.b_2.d(parcel, position);
            }
        }
        g4.b_2.i(parcel, end);
        return new SessionCredential(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SessionCredential[size];
    }
}
