// Stand-in for Play services' help client factory (play-services-help, not served).
package unnamed;

import android.app.Activity;

public final class HelpClientFactory {
    private HelpClientFactory() {
    }

    public static HelpClient create(Activity activity) {
        ApiClient apiClient = new ApiClientBuilder(activity).addApi(HelpClient.API).build();
        apiClient.blockingConnect(0, java.util.concurrent.TimeUnit.MILLISECONDS);
        return new HelpClient(activity, apiClient);
    }
}
