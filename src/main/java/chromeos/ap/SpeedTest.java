/*
 * Declares SpeedTest as an interface with no members of its own.
 */
package chromeos.ap;

public interface SpeedTest {}
