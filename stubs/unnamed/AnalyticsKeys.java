// Stand-in for the analytics library's custom dimension keys: key n is "&cdn".
package unnamed;

public final class AnalyticsKeys {
    private AnalyticsKeys() {
    }

    public static String key(int index) {
        return "&cd" + index;
    }
}
