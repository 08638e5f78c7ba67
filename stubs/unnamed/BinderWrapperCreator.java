// Stand-in for Play services' parcel reader of BinderWrapper (play-services-basement, not served).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator<BinderWrapper> {
    @Override
    public BinderWrapper createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel);
    }

    @Override
    public BinderWrapper[] newArray(int size) {
        return new BinderWrapper[size];
    }
}
