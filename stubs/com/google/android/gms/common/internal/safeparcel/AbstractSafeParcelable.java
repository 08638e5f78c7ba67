// Stand-in for Play services' AbstractSafeParcelable (play-services-basement): the base of the
// SDK's parcels, which write their fields through the SafeParcel writer.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
