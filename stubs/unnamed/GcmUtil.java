// Stand-in for Play services' GoogleCloudMessaging (play-services-gcm, not served): reads what
// kind of push message an intent carries.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class GcmUtil {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    private static GcmUtil instance;

    private GcmUtil() {
    }

    public static synchronized GcmUtil getInstance(Context context) {
        if (instance == null) {
            instance = new GcmUtil();
        }
        return instance;
    }

    /** The intent's "message_type" extra; a message without one is a plain message ("gcm"). */
    public static String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
