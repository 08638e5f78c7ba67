// Stand-in for the analytics library's event hit builder: collects the event's fields by their hit
// parameter names.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder<T> {
    public final Map<String, String> fields = new HashMap<String, String>();

    /** The char argument is ignored and only selects this constructor. */
    public EventBuilder(char unused) {
        fields.put("&t", "event");
    }

    public EventBuilder<T> setCategory(String category) {
        fields.put("&ec", category);
        return this;
    }

    public EventBuilder<T> setAction(String action) {
        fields.put("&ea", action);
        return this;
    }

    public EventBuilder<T> setMetric(int index, float value) {
        fields.put("&cm" + index, Float.toString(value));
        return this;
    }
}
