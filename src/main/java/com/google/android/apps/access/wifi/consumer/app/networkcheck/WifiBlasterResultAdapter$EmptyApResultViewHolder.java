/*
 * Wraps the inflated empty access-point row; it keeps no child views because the adapter binds
 * nothing into it.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class WifiBlasterResultAdapter$EmptyApResultViewHolder extends RecyclerView.ViewHolder
{
  WifiBlasterResultAdapter$EmptyApResultViewHolder(View view)
  {
    super(view);
  }
}
