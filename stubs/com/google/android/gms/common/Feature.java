// Stand-in for Play services' Feature (play-services-basement, not served): a capability of the
// services; the code only passes the type around.
package com.google.android.gms.common;

public final class Feature {
}
