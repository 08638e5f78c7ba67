package com.google.android.apps.access.wifi.consumer.app.familywifi;

/**
 * LoadingIndicatorItem item. It is just a simple loading indicator separation.
 */
public class BaseItem$LoadingIndicatorItem extends BaseItem {

    /**
     * Carries no data; its holder binds nothing.
     */
    public BaseItem$LoadingIndicatorItem() {
        super(BaseItem$ItemType.LOADING_INDICATOR);
    }
}
