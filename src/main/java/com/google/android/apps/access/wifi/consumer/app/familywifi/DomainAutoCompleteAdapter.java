/*
 * Adapter of domain strings for autocomplete. Its constructor passes no list, so the caller adds
 * items later. Each row shows one domain in the domain text view of view_domain_cell.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;

public class DomainAutoCompleteAdapter extends ArrayAdapter<String> {
    public DomainAutoCompleteAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Reusing convertView is possible because every row uses the same layout; a row is
        // inflated only when none is offered.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R$layout.view_domain_cell, parent, false);
        } else {
            view = convertView;
        }
        ((TextView) view.findViewById(R$id.domain)).setText((CharSequence) getItem(position));
        return view;
    }
}
