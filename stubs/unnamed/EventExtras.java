// Stand-in for the monitoring library's extra data of a recorded event; the app gives none.
package unnamed;

public final class EventExtras {
}
