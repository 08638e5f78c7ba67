/*
 * Process-wide switch, volatile so each thread reads the latest write; starts true.
 */
package unnamed;

public class DebugFlags {
	
	public static volatile boolean enabled = true;
}
