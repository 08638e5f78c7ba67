// Stand-in for the monitoring library's settings of one metric kind; the app binds none of them.
package unnamed;

public final class JankConfiguration {
}
