// Stand-in for the Wearable data layer API (play-services-wearable, not served). No watch is
// paired: a watch's stand-in sends messages through MESSAGE_API.receive and reads what the app put
// with DataApi.getDataItem.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.internal.MessageEventParcelable;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class Wearable {
    public static final Api WEARABLE_API = new Api("Wearable.API");
    public static final MessageApi MESSAGE_API = new MessageApi();
    public static final DataItems DataApi = new DataItems();

    private Wearable() {
    }

    public interface MessageListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    public static final class MessageApi {
        private final Set<MessageListener> listeners = new CopyOnWriteArraySet<>();
        private final AtomicInteger requestIds = new AtomicInteger();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public BasePendingResult<Status> addListener(ApiClient client, MessageListener listener) {
            client.checkConnected();
            listeners.add(listener);
            return BasePendingResult.of(Status.RESULT_SUCCESS);
        }

        public BasePendingResult<Status> removeListener(ApiClient client, MessageListener listener) {
            listeners.remove(listener);
            return BasePendingResult.of(Status.RESULT_SUCCESS);
        }

        /** A message from a watch: each listener gets it on the main thread; false if none listens. */
        public boolean receive(String sourceNodeId, String path, byte[] data) {
            MessageEvent event = new MessageEventParcelable(requestIds.incrementAndGet(), path, data,
                    sourceNodeId);
            for (MessageListener listener : listeners) {
                handler.post(() -> listener.onMessageReceived(event));
            }
            return !listeners.isEmpty();
        }
    }

    public static final class DataItems {
        private final Map<Uri, PutDataRequest> items = new ConcurrentHashMap<>();

        /** Stores the item under its path, replacing the one stored before. */
        public BasePendingResult<Status> putDataItem(ApiClient client, PutDataRequest request) {
            client.checkConnected();
            items.put(request.uri, request);
            return BasePendingResult.of(Status.RESULT_SUCCESS);
        }

        /** The item last put under a path, as a watch would read it; null if none. */
        public PutDataRequest getDataItem(String path) {
            return items.get(PutDataRequest.create(path).uri);
        }
    }
}
