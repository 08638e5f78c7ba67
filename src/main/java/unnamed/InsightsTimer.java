/*
 * Decides once whether the insights view is sampled, then builds that view on each refresh.
 */
package unnamed;

class InsightsTimer implements InsightsListener {
  public boolean insightsVisible = false;
  public volatile int thresholdMs;
  public volatile InsightsView moreInsightsView = null;

  public void onStart() {
    showInsights();
  }

  InsightsTimer(int thresholdMs) {
    this.thresholdMs = thresholdMs;
  }

  @Override
  public void onRefresh() {
    refreshViewLocked();
  }

  synchronized void showInsights() {
    // Reads thresholdMs at call time, so a later threshold change only matters on the next call.
    insightsVisible = InsightsSampler.isSampled(InsightsContext.instance, "More Insights", thresholdMs, 100);
  }

  void refreshView() {
    // Until showInsights has set this flag true, refreshes leave moreInsightsView null.
    if (insightsVisible) {
      moreInsightsView = InsightsSampler.createView(InsightsContext.instance, "More Insights");
    }
  }

  void refreshViewLocked() {
    synchronized (this) {
      synchronized (this) {
        refreshView();
      }
    }
  }

  InsightsView getInsightsView() {
    return moreInsightsView;
  }
}
