// Stand-in for the Wearable data layer's ChannelClient.Channel (play-services-wearable, not
// served): a stream to a watch; the stand-in data layer opens none.
package com.google.android.gms.wearable;

public interface ChannelClient$Channel {
}
