/*
 * Holder for hint rows. It looks up the hint message text view once and, on bind, copies a
 * HintItem's text into it; other item types are ignored and the previous text stays.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;

public class BaseViewHolder$HintItemViewHolder extends BaseViewHolder {

    public final TextView hintView;

    public BaseViewHolder$HintItemViewHolder(View inflatedView) {
        super(inflatedView);
        hintView = inflatedView.findViewById(R$id.family_wifi_hint_message);
    }

    @Override
    public void bindItem(BaseItem item) {
        if (item instanceof BaseItem$HintItem) {
            BaseItem$HintItem hintItem = (BaseItem$HintItem) item;
            hintView.setText(hintItem.getText());
        }
    }
}
