/*
 * Base row holder for the extended-settings lists: subclasses fill in the item's own views, and
 * this class adds a remove icon that hands its item to the callback when the list is editable.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.access.wifi.consumer.R$id;

import android.support.v7.widget.RecyclerView;

abstract class ExtendedSettingsClientAdapter$ClientViewHolder<T> extends RecyclerView.ViewHolder {

  ImageView removeImageView;

  ExtendedSettingsClientAdapter$ClientViewHolder(View v) {
    super(v);
    this.removeImageView = (ImageView) v.findViewById(
        R$id.image_view_extended_settings_entry_remove);
  }

  /**
   * Binds the item's own views first, then the remove icon; every bind replaces the previous
   * listener, so a recycled row never reports a stale item.
   */
  void bindViewHolder(T item, boolean editable, Context context, UsageManager usageManager,
      ExtendedSettingsClientAdapter$Callback<T> callback) {
    bindViewHolder(item, context, usageManager);
    if (editable) {
      removeImageView.setVisibility(View.VISIBLE);
      removeImageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (callback != null) {
            callback.onRemoveClicked(item);
          }
        }
      });
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not shift
      // between editable and read-only lists.
      removeImageView.setVisibility(View.INVISIBLE);
      removeImageView.setOnClickListener(null);
    }
  }

  abstract void bindViewHolder(T item, Context context, UsageManager usageManager);
}
