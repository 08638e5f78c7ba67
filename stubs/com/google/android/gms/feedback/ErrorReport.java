// Stand-in for Play services' ErrorReport (play-services-feedback, not served): a feedback report
// built from its options; startedFrom names where it was started from.
package com.google.android.gms.feedback;

import java.io.File;

public class ErrorReport {
    public final FeedbackOptions options;
    public final File cacheDir;
    public String startedFrom;

    public ErrorReport(FeedbackOptions options, File cacheDir) {
        this.options = options;
        this.cacheDir = cacheDir;
    }
}
