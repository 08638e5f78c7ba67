// Stand-in for Play services' FeedbackOptions (play-services-feedback, not served): what a
// feedback report carries besides the user's text; psd is its product-specific data.
package com.google.android.gms.feedback;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.List;

public class FeedbackOptions {
    public final String accountName;
    public final String categoryTag;
    public final Bundle psd;
    public final List<FileTeleporter> attachments;
    public final boolean piiFree;
    public final Bitmap screenshot;
    public final ThemeSettings themeSettings;

    public FeedbackOptions(String accountName, String categoryTag, Bundle psd,
            List<FileTeleporter> attachments, boolean piiFree, Bitmap screenshot,
            ThemeSettings themeSettings) {
        this.accountName = accountName;
        this.categoryTag = categoryTag;
        this.psd = psd;
        this.attachments = attachments;
        this.piiFree = piiFree;
        this.screenshot = screenshot;
        this.themeSettings = themeSettings;
    }
}
