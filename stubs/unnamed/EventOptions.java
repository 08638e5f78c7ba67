// Stand-in for the monitoring library's options of a recorded event; the app gives none.
package unnamed;

public final class EventOptions {
}
