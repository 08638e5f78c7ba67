// Stand-in for the Google Analytics event logger of the chart library: it records nothing.
package unnamed;

import android.content.Context;

public class ChartEventLogger {
    /** Would send one chart event (category, action, label, value) to Google Analytics. */
    public void logEvent(Context context, String action, String chartType, String label,
            boolean interactive, int value) {
    }
}
