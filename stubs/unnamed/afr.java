// Stand-in for Play services' GoogleApiAvailability (play-services-basement, not served) under
// its obfuscated name: a the instance, b(context, minimumVersion) the check, a(...) the dialog.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class afr {
    public static final afr a = new afr();

    public int b(Context context, int minimumVersion) {
        return GooglePlayServicesUtils.isAvailable(context, minimumVersion);
    }

    public Dialog a(Activity activity, int status, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        return GooglePlayServicesUtils.getErrorDialog(status, activity, requestCode, cancelListener);
    }
}
