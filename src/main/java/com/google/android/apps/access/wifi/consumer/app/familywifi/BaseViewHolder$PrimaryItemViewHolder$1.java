package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

// Forwards clicks on the button container to the button.
class BaseViewHolder$PrimaryItemViewHolder$1 implements View.OnClickListener {

    public final View button;

    BaseViewHolder$PrimaryItemViewHolder$1(BaseViewHolder$PrimaryItemViewHolder holder, View button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // performClick invokes the button's listener directly, so the whole container acts as the
        // button.
        button.performClick();
    }
}
