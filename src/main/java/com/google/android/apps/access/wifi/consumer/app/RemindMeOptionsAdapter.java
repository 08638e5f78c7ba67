package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

/**
 * Dropdown adapter for the snooze choices. Its filter never narrows the list, so the full set
 * stays selectable after one option's text is put into the field.
 */
class RemindMeOptionsAdapter extends ArrayAdapter<String> {

  final String[] values;

  private final Filter filter =
      new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence contraint) {
          FilterResults filterResults = new FilterResults();
          // Always report every option, so all of them are shown at any moment.
          filterResults.values = values;
          filterResults.count = values.length;
          return filterResults;
        }

        @Override
        public void publishResults(CharSequence contraint, FilterResults results) {
          // The option list is fixed, so there is nothing to publish.
        }
      };

  public RemindMeOptionsAdapter(Context context, int viewId, String[] values) {
    super(context, viewId, values);
    this.values = values;
  }

  @Override
  public Filter getFilter() {
    return filter;
  }
}
