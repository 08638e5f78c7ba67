// Stand-in for Play services' GooglePlayServicesUtil (play-services-basement, not served) under
// the name the account switcher imports; see GooglePlayServicesUtils.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public final class PlayServicesUtil {
    private PlayServicesUtil() {
    }

    public static Dialog getErrorDialog(int status, Activity activity, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        return GooglePlayServicesUtils.getErrorDialog(status, activity, requestCode, cancelListener);
    }
}
