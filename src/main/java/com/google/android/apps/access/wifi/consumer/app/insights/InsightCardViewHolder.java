package com.google.android.apps.access.wifi.consumer.app.insights;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * {@link android.support.v7.widget.RecyclerView.ViewHolder} for an {@link InsightCardViewModel}.
 */
class InsightCardViewHolder extends RecyclerView.ViewHolder {
  public InsightCardView view;
  public String insightId;
  public boolean isDismissable;

  InsightCardViewHolder(View view) {
    super(view);
    // Only an InsightCardView is accepted; any other view fails here with ClassCastException.
    this.view = (InsightCardView) view;
  }

  /**
   * Set CardView Model.
   *
   * @param viewModel InsightCardViewModel object
   */
  void setViewModel(InsightCardViewModel viewModel) {
    view.setInsightCardViewModel(viewModel);
    // Cached so the ID and dismissable flag can be read later without keeping the model.
    insightId = viewModel.getInsightId();
    isDismissable = viewModel.getIsDismissable();
  }

  /** Gets insight ID. */
  String getInsightId() {
    return insightId;
  }

  /** Returns whether the insight is dismissable. */
  boolean isDismissable() {
    return isDismissable;
  }
}
