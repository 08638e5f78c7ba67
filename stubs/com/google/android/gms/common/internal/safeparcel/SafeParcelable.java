// Stand-in for Play services' SafeParcelable (com.google.android.gms:play-services-basement, not
// served in the version this code was built against): a Parcelable written as id-tagged fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
