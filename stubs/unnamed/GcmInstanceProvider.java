// Stand-in for Play services' InstanceID (play-services-gcm, not served): gives the push token of
// this app instance for a sender. The token is made once per install and kept in the app's
// preferences, as the push service keeps it until the app is reinstalled.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class GcmInstanceProvider {
    private static final String PREFS = "com.google.android.gms.iid";
    private static GcmInstanceProvider instance;
    private final SharedPreferences preferences;

    private GcmInstanceProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized GcmInstanceProvider getInstance(Context context) {
        if (instance == null) {
            instance = new GcmInstanceProvider(context);
        }
        return instance;
    }

    public synchronized String getToken(String senderId) throws IOException {
        if (senderId == null || senderId.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = "token|" + senderId;
        String token = preferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(key, token).apply();
        }
        return token;
    }
}
