package chromeos.ap;

/**
 * Allowed values for the request's type field; parsing drops any others.
 */
public interface SpeedTest$LocalSpeedTestRequest$Type {
  /**
   * Test upload speed
   */
  public static final int UPLOAD = 0x00;
  /**
   * Test download speed
   */
  public static final int DOWNLOAD = 0x01;
}
