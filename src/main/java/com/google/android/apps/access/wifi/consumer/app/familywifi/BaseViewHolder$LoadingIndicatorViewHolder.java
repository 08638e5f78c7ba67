/*
 * Holder for loading indicator rows. Binding does nothing because the inflated indicator layout
 * shows no per-item data.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

public class BaseViewHolder$LoadingIndicatorViewHolder extends BaseViewHolder {

    public BaseViewHolder$LoadingIndicatorViewHolder(View inflatedView) {
        super(inflatedView);
    }

    @Override
    public void bindItem(BaseItem item) {
        // Do nothing.
    }
}
