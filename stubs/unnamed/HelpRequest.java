// Stand-in for Play services' GoogleHelpLauncher request (play-services-help, not served): the
// activity the help screen is opened from.
package unnamed;

import android.app.Activity;

public class HelpRequest {
    public final Activity activity;

    public HelpRequest(Activity activity) {
        this.activity = activity;
    }
}
