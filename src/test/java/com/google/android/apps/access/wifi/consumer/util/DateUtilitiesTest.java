/*
 * Tests DateUtilities' day offsets, range text, ISO 8601 output and weekday wrapping, with the
 * default zone pinned for both java.util and Joda-Time and the locale pinned to Locale.US. setUp
 * saves the previous defaults and tearDown restores them, so later tests in the same JVM see their
 * own defaults.
 */
package com.google.android.apps.access.wifi.consumer.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateUtilitiesTest {
  private TimeZone savedZone;
  private Locale savedLocale;

  @Before
  public void setUp() {
    savedZone = TimeZone.getDefault();
    savedLocale = Locale.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
    // Joda-Time keeps a default zone separate from java.util's, so both must be set.
    DateTimeZone.setDefault(DateTimeZone.forID("America/Los_Angeles"));
    Locale.setDefault(Locale.US);
  }

  @After
  public void tearDown() {
    TimeZone.setDefault(savedZone);
    DateTimeZone.setDefault(DateTimeZone.forTimeZone(savedZone));
    Locale.setDefault(savedLocale);
  }

  @Test
  public void aWeekRangeRunsFromTheStartOfItsFirstDayToItsLastDay() {
    long start = DateUtilities.getDayOffsetTime(-7);
    Calendar first = DateUtilities.getCalendarFromMillis(start);
    Calendar today = DateUtilities.getCalendar();

    // Hour and minute are never negative, so a sum of 0 means the offset day starts at midnight.
    assertEquals(0, first.get(Calendar.HOUR_OF_DAY) + first.get(Calendar.MINUTE));
    today.add(Calendar.DAY_OF_YEAR, -7);
    assertEquals(0, DateUtilities.compareDates(first.getTime(), today.getTime()));

    Calendar last = DateUtilities.getCalendarFromMillis(DateUtilities.getDayOffsetTime(-1));
    // %<te reuses the previous argument, so each side reads month abbreviation then day of month,
    // for the first and last day of the range.
    String expected = String.format(Locale.US, "%tb %<te – %tb %<te", first, last);
    assertEquals(expected,
        DateUtilities.getDisplayDateRange(RuntimeEnvironment.getApplication().getResources(), -7,
            -1));
  }

  @Test
  public void timestampsAreSentAsUtcIso8601() {
    // The result must be in UTC with a Z suffix and millisecond precision, whatever the pinned
    // local zone.
    assertEquals("2024-03-09T16:00:00.123Z",
        DateUtilities.formatTimeMillisAsIso8601(1710000000123L));
  }

  @Test
  public void weekdaysWrapAroundTheWeek() {
    // Days run 1 to 7: after 7 comes 1, and before 1 comes 7.
    assertEquals(1, DateUtilities.getNextDay(7));
    assertEquals(7, DateUtilities.getPreviousDay(1));
    assertEquals(4, DateUtilities.getNextDay(3));
  }
}
