/*
 * Declares one refresh callback, which InsightsTimer implements to rebuild its view.
 */
package unnamed;

interface InsightsListener {

  void onRefresh();
}
