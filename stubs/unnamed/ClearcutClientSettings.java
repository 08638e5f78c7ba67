// Stand-in for the clearcut client's settings (play-services-clearcut, not served): whether the
// app may upload logs; with no logging service there is nothing to upload to.
package unnamed;

import android.content.Context;

public final class ClearcutClientSettings {
    public final boolean uploadEnabled;

    public ClearcutClientSettings(Context context) {
        this.uploadEnabled = false;
    }
}
