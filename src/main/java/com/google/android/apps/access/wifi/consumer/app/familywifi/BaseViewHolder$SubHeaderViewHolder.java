/*
 * Holder for sub header rows whose inflated view is itself the TextView. The constructor casts it
 * directly and throws ClassCastException for any other layout, and binding sets the header text
 * and the content description.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.view.View;
import android.widget.TextView;

public class BaseViewHolder$SubHeaderViewHolder extends BaseViewHolder {

    public final TextView textView;

    public BaseViewHolder$SubHeaderViewHolder(View inflatedView) {
        super(inflatedView);
        textView = (TextView) inflatedView;
    }

    @Override
    public void bindItem(BaseItem item) {
        if (item instanceof BaseItem$SubHeaderItem) {
            BaseItem$SubHeaderItem subHeaderItem = (BaseItem$SubHeaderItem) item;
            textView.setText(subHeaderItem.getHeaderText());
            textView.setContentDescription(subHeaderItem.getContentDescription());
        }
    }
}
