// Stand-in for Play services' ErrorReport (play-services-feedback, not served): a feedback report
// built from its options; X names where it was started from.
package com.google.android.gms.feedback;

import java.io.File;

public class ErrorReport {
    public final FeedbackOptions options;
    public final File cacheDir;
    public String X;

    public ErrorReport(FeedbackOptions options, File cacheDir) {
        this.options = options;
        this.cacheDir = cacheDir;
    }
}
