package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Each subclass binds only its matching item type and ignores any other item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(View inflatedView) {
    super(inflatedView);
  }

  /**
   * Binds the data with the actual list item view.
   */
  public abstract void bindItem(BaseItem item);
}
