/*
 * Turns a list of tooltip points into one announcement. headerFormat is filled with the first
 * point's series name, then each point's callout and value text go through itemFormat, joined by
 * commas and ended with a period. An empty list yields just ".".
 */
package unnamed;

import android.content.Context;

import java.text.MessageFormat;
import java.util.List;

/**
 * Converts tooltip data to text for hover announcements.
 *
 * @param <T> Data source type.
 * @param <D> Data type.
 */
public class TooltipFormatter<T, D> {
    public String headerFormat;
    public String itemFormat;

    public TooltipFormatter(Context context) {
        headerFormat = context.getString(R.string.header_format);
        itemFormat = context.getString(R.string.item_format);
    }

    public String formatTooltip(List<TooltipData<T, D>> points) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < points.size(); i++) {
            TooltipData<T, D> point = points.get(i);
            if (i == 0) {
                builder.append(MessageFormat.format(headerFormat, point.seriesName));
                builder.append(" ");
            }
            // Looks up the accessibleSeriesName property, passing the series name as the fallback
            // value.
            String callout = point.series.getProperty(
                    PropertyKey.accessibleSeriesName, point.series.name);
            builder.append(MessageFormat.format(itemFormat, callout, point.valueText));
            if (i < points.size() - 1) {
                builder.append(", ");
            }
        }
        builder.append(".");
        return builder.toString();
    }
}
