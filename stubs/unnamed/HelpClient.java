// Stand-in for Play services' help client (play-services-help, not served). The help screen is
// the help page itself: launchHelp opens the GoogleHelp's help page (its fallback URL) in the
// browser, as the help screen would load it.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.googlehelp.GoogleHelp;

public class HelpClient {
    public static final HelpApi helpApi = new HelpApi();
    public static final Api API = new Api("Help.API");

    public final Activity activity;
    public final ApiClient apiClient;

    HelpClient(Activity activity, ApiClient apiClient) {
        this.activity = activity;
        this.apiClient = apiClient;
    }

    public static final class HelpApi {
        public BasePendingResult<Status> launchHelp(ApiClient client, Activity activity, Intent helpIntent) {
            GoogleHelp help = helpIntent.getParcelableExtra("EXTRA_GOOGLE_HELP");
            if (help == null || help.fallbackSupportUri == null) {
                return BasePendingResult.of(new Status(8, "No help page to open"));
            }
            activity.startActivity(new Intent(Intent.ACTION_VIEW, help.fallbackSupportUri));
            return BasePendingResult.of(Status.RESULT_SUCCESS);
        }
    }
}
