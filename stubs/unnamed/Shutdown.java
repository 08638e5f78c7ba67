// Stand-in for the monitoring library's kill switch; the app binds none.
package unnamed;

public final class Shutdown {
}
