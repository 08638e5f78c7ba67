package com.google.android.apps.access.wifi.consumer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

    assertEquals(0, first.get(Calendar.HOUR_OF_DAY) + first.get(Calendar.MINUTE));
    today.add(Calendar.DAY_OF_YEAR, -7);
    assertEquals(0, DateUtilities.compareDates(first.getTime(), today.getTime()));

    Calendar last = DateUtilities.getCalendarFromMillis(DateUtilities.getDayOffsetTime(-1));
    String expected = String.format(Locale.US, "%tb %<te – %tb %<te", first, last);
    assertEquals(expected,
        DateUtilities.getDisplayDateRange(RuntimeEnvironment.getApplication().getResources(), -7,
            -1));
  }

  @Test
  public void aDateIsInARangeOnAnyHourOfItsFirstAndLastDays() {
    Calendar end = DateUtilities.getCalendar();
    end.set(2024, Calendar.MARCH, 10, 9, 0);
    Calendar start = (Calendar) end.clone();
    start.add(Calendar.DAY_OF_YEAR, -6);
    Calendar date = (Calendar) start.clone();
    date.set(Calendar.HOUR_OF_DAY, 1);

    assertTrue(DateUtilities.isDateInRange(date, start, end));
    date.add(Calendar.DAY_OF_YEAR, -1);
    assertFalse(DateUtilities.isDateInRange(date, start, end));
    date.setTime(end.getTime());
    date.set(Calendar.HOUR_OF_DAY, 23);
    assertTrue(DateUtilities.isDateInRange(date, start, end));
  }

  @Test
  public void timestampsCrossAsUtcIso8601() {
    String text = DateUtilities.formatTimeMillisAsIso8601(1710000000123L);

    assertEquals("2024-03-09T16:00:00.123Z", text);
    assertEquals(1710000000123L, DateUtilities.parseDateAsIso8601(text).getMillis());
    assertEquals(1710000000000L,
        DateUtilities.parseDateAsIso8601("2024-03-09T08:00:00-08:00").getMillis());
    assertNull(DateUtilities.parseDateAsIso8601("yesterday"));
  }

  @Test
  public void weekdaysWrapAroundTheWeek() {
    assertEquals(1, DateUtilities.getNextDay(7));
    assertEquals(7, DateUtilities.getPreviousDay(1));
    assertEquals(4, DateUtilities.getNextDay(3));
  }
}
