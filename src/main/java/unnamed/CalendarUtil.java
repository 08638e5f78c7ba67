/*
 * Keeps one shared Calendar and hands out clones, so callers can change their copy without
 * touching it.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarUtil {

    public static int cacheTtl = 300;
    private static Calendar calendar = Calendar.getInstance();
    private static Settings2 settings = new Settings2();

    public static Calendar copyCalendar() {
        return (Calendar) calendar.clone();
    }

}
