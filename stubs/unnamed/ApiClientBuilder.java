// Stand-in for Play services' GoogleApiClient.Builder (play-services-basement, not served).
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

public class ApiClientBuilder {
    private final Context context;
    private final Map<Api, Object> apis = new LinkedHashMap<>();
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<ConnectionFailedListener> failedListeners = new ArrayList<>();
    public Account account;

    public ApiClientBuilder(Context context) {
        this.context = context;
    }

    public ApiClientBuilder addApi(Api api) {
        apis.put(api, null);
        return this;
    }

    public ApiClientBuilder addApi(Api api, Object options) {
        apis.put(api, options);
        return this;
    }

    public ApiClientBuilder addConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
        return this;
    }

    public ApiClientBuilder addOnConnectionFailedListener(ConnectionFailedListener listener) {
        failedListeners.add(listener);
        return this;
    }

    public ApiClient build() {
        if (apis.isEmpty()) {
            throw new IllegalArgumentException("must call addApi() to add at least one API");
        }
        ApiClient client = new ApiClient(context, account, apis);
        for (ConnectionCallbacks callbacks : connectionCallbacks) {
            client.registerConnectionCallbacks(callbacks);
        }
        for (ConnectionFailedListener listener : failedListeners) {
            client.registerConnectionFailedListener(listener);
        }
        return client;
    }
}
