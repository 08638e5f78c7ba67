// Stand-in for the Wearable data layer's WearableListenerService (play-services-wearable, not
// served): a service that gets the watch's messages once it listens through Wearable.MESSAGE_API.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service implements Wearable.MessageListener {
    /** The stand-in data layer does not bind to the service; messages come through MESSAGE_API. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
