/*
 * Holder for single-button rows. The button is found once, and binding a SingleButtonItem sets its
 * label and click listener, replacing those of any earlier item; a null callback clears the
 * listener, and other item types are ignored.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;
import android.widget.Button;

import com.google.android.apps.access.wifi.consumer.R$id;

public class BaseViewHolder$SingleButtonViewHolder extends BaseViewHolder {

    public final Button button;

    public BaseViewHolder$SingleButtonViewHolder(View inflatedView) {
        super(inflatedView);
        button = inflatedView.findViewById(R$id.right_button);
    }

    @Override
    public void bindItem(BaseItem item) {
        if (item instanceof BaseItem$SingleButtonItem) {
            BaseItem$SingleButtonItem singleButtonItem = (BaseItem$SingleButtonItem) item;
            button.setText(singleButtonItem.getText());
            button.setOnClickListener(singleButtonItem.getCallback());
        }
    }
}
