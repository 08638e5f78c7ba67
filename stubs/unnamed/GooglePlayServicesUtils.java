// Stand-in for Play services' availability check (GooglePlayServicesUtil and
// GoogleApiAvailability, play-services-basement, not served): the stand-in services are part of
// the app, so they are available at every version asked for.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtils {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SERVICE_INVALID = 9;

    /** The version of the stand-in services. */
    public static final int VERSION = PlayServicesVersion.versionCode;

    private GooglePlayServicesUtils() {
    }

    public static int isAvailable(Context context) {
        return isAvailable(context, 0);
    }

    public static int isAvailable(Context context, int minimumVersion) {
        return VERSION >= minimumVersion ? SUCCESS : SERVICE_VERSION_UPDATE_REQUIRED;
    }

    public static boolean isUserRecoverable(int status) {
        return status == SERVICE_MISSING || status == SERVICE_VERSION_UPDATE_REQUIRED
                || status == SERVICE_DISABLED || status == SERVICE_INVALID;
    }

    public static Dialog getErrorDialog(int status, Activity activity, int requestCode) {
        return getErrorDialog(status, activity, requestCode, null);
    }

    /** A dialog that tells the user why the services cannot be used; null when they can. */
    public static Dialog getErrorDialog(int status, Activity activity, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        if (status == SUCCESS) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services is not available (" + status + ")")
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(cancelListener)
                .create();
    }

    /** The stand-in holds no Google signing certificate, so no package is recognised as signed by it. */
    public static boolean isPackageGoogleSigned(PackageManager pm, String pkg) {
        return false;
    }
}
