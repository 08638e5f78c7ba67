// Stand-in for Play services' FeedbackOptions.Builder (play-services-feedback, not served).
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects report settings in public fields; build copies the psd bundle and the attachment list,
 * so later changes leave built reports alone.
 */
public class FeedbackOptionsBuilder {
    public final Bundle psd = new Bundle();
    public final List<FileTeleporter> attachments = new ArrayList<>();
    public String accountName;
    public String categoryTag;
    public boolean piiFree;
    public Bitmap screenshot;
    public ThemeSettings themeSettings;

    /** Adds product-specific data; it may hold personal data, so the report is no longer pii-free. */
    public FeedbackOptionsBuilder addPsd(String key, String value) {
        if (piiFree && (!psd.isEmpty() || !attachments.isEmpty())) {
            throw new IllegalStateException("Can't mix pii-full psd and pii-free psd");
        }
        piiFree = false;
        psd.putString(key, value);
        return this;
    }

    public FeedbackOptions build() {
        return new FeedbackOptions(accountName, categoryTag, new Bundle(psd),
                new ArrayList<>(attachments), piiFree, screenshot, themeSettings);
    }
}
