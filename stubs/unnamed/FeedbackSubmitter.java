// Stand-in for Play services' feedback client (play-services-feedback, not served): takes the
// reports the app submits and keeps them, in order, as the feedback service would receive them.
package unnamed;

import android.util.Log;

import com.google.android.gms.feedback.FeedbackOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackSubmitter<T> {
    private static final List<FeedbackOptions> submitted = new ArrayList<>();

    public final T host;

    public FeedbackSubmitter(T host, byte unused) {
        this.host = host;
    }

    public void submit(FeedbackOptions options) {
        Log.i("Feedback", "Report from " + options.accountName + " [" + options.categoryTag + "], psd "
                + options.psd + ", " + options.attachments.size() + " attachments");
        synchronized (submitted) {
            submitted.add(options);
        }
    }

    /** The reports submitted so far in this process, oldest first. */
    public static List<FeedbackOptions> getSubmittedReports() {
        synchronized (submitted) {
            return Collections.unmodifiableList(new ArrayList<>(submitted));
        }
    }
}
