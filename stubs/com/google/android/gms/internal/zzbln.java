// Stand-in for Play services' obfuscated base parcel (play-services-basement), the name the audio
// modem parcels in this tree extend: AbstractSafeParcelable under its shipped name.
package com.google.android.gms.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class zzbln extends AbstractSafeParcelable {
}
