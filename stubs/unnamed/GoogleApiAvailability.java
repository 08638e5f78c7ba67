// Stand-in for Play services' GoogleApiAvailability (play-services-basement, not served): the
// instance, the check of the services' version and the dialog that tells why they cannot be used.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
        return GooglePlayServicesUtils.isAvailable(context, minimumVersion);
    }

    public Dialog getErrorDialog(Activity activity, int status, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        return GooglePlayServicesUtils.getErrorDialog(status, activity, requestCode, cancelListener);
    }
}
