package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = g4.b_2.q(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            switch (((char) position)) {
                case 1:
                    first = g4.b_2.d(parcel, position);
                    break;
                case 2:
                    second = g4.b_2.d(parcel, position);
                    break;
                default:
                    g4.b_2.p(parcel, position);
                    break;
            }
        }
        g4.b_2.i(parcel, end);
        return new ProviderIdCredential(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ProviderIdCredential[size];
    }
}
