// Stand-in for Play services' GoogleApiClient.Builder (play-services-basement, not served).
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ApiClientBuilder {
    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private boolean hasApi;
    /** The account the services act for; the stand-in services act for any. */
    public Account account;

    public ApiClientBuilder(Context context) {
        this.context = context;
    }

    public ApiClientBuilder addApi(Api api) {
        hasApi = true;
        return this;
    }

    /** The options only matter to the real service. */
    public ApiClientBuilder addApi(Api api, Object options) {
        return addApi(api);
    }

    public ApiClientBuilder addConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
        return this;
    }

    /** The stand-in services always accept a connection, so a failure listener is never called. */
    public ApiClientBuilder addOnConnectionFailedListener(ConnectionFailedListener listener) {
        return this;
    }

    public ApiClient build() {
        if (!hasApi) {
            throw new IllegalArgumentException("must call addApi() to add at least one API");
        }
        ApiClient client = new ApiClient(context);
        for (ConnectionCallbacks callbacks : connectionCallbacks) {
            client.registerConnectionCallbacks(callbacks);
        }
        return client;
    }
}
