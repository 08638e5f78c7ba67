/*
 * Holds the title text view of an inflated access-point result row, looked up once so the adapter
 * can set its text when binding.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

class WifiBlasterResultAdapter$ApResultViewHolder extends RecyclerView.ViewHolder
{
  public TextView title;
  
  WifiBlasterResultAdapter$ApResultViewHolder(View view)
  {
    super(view);
    this.title = ((TextView)view.findViewById(R.id.text_view_name));
  }
}
