// Stand-in for the Wearable data layer's Asset (play-services-wearable, not served): a blob sent
// beside a data item; the app only passes assets on, so the stand-in holds nothing.
package com.google.android.gms.wearable;

public class Asset {
}
