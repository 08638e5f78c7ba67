/*
 * Holder for divider rows. Binding does nothing because the inflated divider layout carries no
 * item data.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

public class BaseViewHolder$DividerViewHolder extends BaseViewHolder {

    public BaseViewHolder$DividerViewHolder(View inflatedView) {
        super(inflatedView);
    }

    @Override
    public void bindItem(BaseItem item) {
        // Do nothing.
    }
}
