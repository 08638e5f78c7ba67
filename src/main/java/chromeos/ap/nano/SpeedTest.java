/*
 * Holder for nested message types; its private constructor prevents instances.
 */
package chromeos.ap.nano;

public class SpeedTest {

    private SpeedTest() {
    }
}
