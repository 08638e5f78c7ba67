package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;

// Forwards clicks on the end container to the end view.
class BaseViewHolder$GeneralItemViewHolder$1 implements View.OnClickListener {

    public final View endView;

    BaseViewHolder$GeneralItemViewHolder$1(BaseViewHolder$GeneralItemViewHolder holder, View endView) {
        this.endView = endView;
    }

    @Override
    public void onClick(View view) {
        // performClick runs the end view's listener even though the holder marks that view
        // unclickable.
        endView.performClick();
    }
}
