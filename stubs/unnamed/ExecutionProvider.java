// Stand-in for the monitoring library's source of timer metric extensions; the app gives none.
package unnamed;

public interface ExecutionProvider {
}
