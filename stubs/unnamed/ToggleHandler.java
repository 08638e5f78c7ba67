// Stand-in for the monitoring library's source of package metric extensions; the app gives none.
package unnamed;

public interface ToggleHandler {
}
