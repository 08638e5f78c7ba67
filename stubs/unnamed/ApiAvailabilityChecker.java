// Stand-in for Play services' availability check (GoogleApiAvailability, play-services-basement,
// not served) under the name the help launcher imports; see GooglePlayServicesUtils.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class ApiAvailabilityChecker {
    private ApiAvailabilityChecker() {
    }

    public static int getAvailability(Context context, int minimumVersion) {
        return GooglePlayServicesUtils.isAvailable(context, minimumVersion);
    }

    public static void showErrorDialog(int status, Activity activity, int requestCode) {
        Dialog dialog = GooglePlayServicesUtils.getErrorDialog(status, activity, requestCode);
        if (dialog != null) {
            dialog.show();
        }
    }
}
