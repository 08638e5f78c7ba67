package com.google.android.apps.access.wifi.consumer.app.insights;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.CollectionUtils;

/**
 * Adapter to hold and display Insight cards.
 */
class InsightsAdapter extends RecyclerView.Adapter<InsightCardViewHolder> {

  public final ImageDownloader imageDownloader;

  // View models of the insight cards shown by the adapter
  public final List<InsightCardViewModel> insights = new ArrayList<>();

  InsightsAdapter(ImageDownloader imageDownloader) {
    this.imageDownloader = imageDownloader;
  }

  /**
   * Clears insights cached in the adapter and adds all given insights to the adapter.
   * Calls notifyDataSetChanged() afterwards so the list in the adapter will be refreshed.
   * Note: All adapter items would be rebound including cards not visible on the screen.
   * Use the method with caution. Use {@link #updateItem(InsightCardViewModel)} to update
   * only single card item instead.
   */
  void updateItems(List<InsightCardViewModel> insights) {
    // Replaces the whole list; positions obtained before this call are no longer valid.
    this.insights.clear();
    this.insights.addAll(insights);
    notifyDataSetChanged();
  }

  void updateItem(InsightCardViewModel insightCardViewModel) {
    AppLogger.debug(null,
        "Updating one item in the insights [id=%s]", insightCardViewModel.getInsightId());
    int position = findPosByInsightId(insights, insightCardViewModel.getInsightId());
    AppLogger.debug(null, "Position: %d", position);
    // A negative position means no card has this id; the update is then dropped, not added.
    if (position >= 0) {
      insights.set(position, insightCardViewModel);
      notifyItemChanged(position);
    }
  }

  void removeItem(String insightId) {
    AppLogger.debug(null, "Removing one item from the insights [id=%s]", insightId);
    int position = findPosByInsightId(insights, insightId);
    AppLogger.debug(null, "Position: %d", position);
    // Unknown ids are ignored, so removing twice is harmless.
    if (position >= 0) {
      // The list shrinks before the notification, so getItemCount already matches what
      // RecyclerView is told.
      insights.remove(position);
      notifyItemRemoved(position);
    }
  }

  private static int findPosByInsightId(List<InsightCardViewModel> viewModels, String insightId) {
    return CollectionUtils
        .indexOf(viewModels, (InsightCardViewModel x) -> insightId.equals(x.getInsightId()));
  }

  @Override
  public InsightCardViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    Context context = parent.getContext();
    // Every card shares one downloader, whose callback the fragment sets.
    InsightCardView cardView = new InsightCardView(context, imageDownloader);
    cardView.setLayoutParams(new RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    return new InsightCardViewHolder(cardView);
  }

  @Override
  public void onBindViewHolder(InsightCardViewHolder holder, int i) {
    holder.setViewModel(insights.get(i));
  }

  @Override
  public int getItemCount() {
    return insights.size();
  }

  /**
   * Stable item id derived from the insight id.
   */
  @Override
  public long getItemId(int position) {
    // Stable ids come from the insight id's hash, so the same insight keeps its id when
    // updateItems rebuilds the list. The fragment turns stable ids on.
    return insights.get(position).getInsightId().hashCode();
  }

}
