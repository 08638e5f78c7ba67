package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Times before the epoch keep whole-second floors and non-negative nanoseconds. */
public class TimestampFactoryTest {

  @Test
  public void millisBeforeTheEpochRoundTrip() {
    ProtoTimestamp timestamp = TimestampFactory.fromMillis(-1500);

    assertEquals(-2, timestamp.getSeconds());
    assertEquals(500_000_000, timestamp.getNanos());
    assertEquals(-1500, TimestampFactory.toMillis(timestamp));
  }
}
