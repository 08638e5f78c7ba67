/*
 * Orders WifiConfiguration objects by ascending priority by subtracting priorities; for example,
 * priorities 2 and 5 give -3, so 2 sorts first.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

final class WifiPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        WifiConfiguration wifiConfiguration = (WifiConfiguration) obj;
        WifiConfiguration wifiConfiguration2 = (WifiConfiguration) obj2;
        return wifiConfiguration.priority - wifiConfiguration2.priority;
    }
}
