/*
 * Int values for the request's type field: UPLOAD is 0, DOWNLOAD is 1.
 */
package chromeos.ap.nano;

public interface SpeedTest$LocalSpeedTestRequest$Type {
    public static final int UPLOAD = 0;
    public static final int DOWNLOAD = 1;
}
