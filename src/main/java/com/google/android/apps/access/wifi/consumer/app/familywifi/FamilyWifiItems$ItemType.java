package com.google.android.apps.access.wifi.consumer.app.familywifi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Types of items that can be shown in the RecyclerView. */
@Retention(RetentionPolicy.SOURCE)
public @interface FamilyWifiItems$ItemType {
    /**
     * These values are what getItemViewType returns and what onCreateViewHolder switches on. A new
     * value needs a case there. SOURCE retention means no trace remains at runtime.
     */
    int SUB_HEADER = 0;
    int DIVIDER = 1;
    int GENERAL_ITEM = 2;
    int PRIMARY_ITEM = 3;
    int LOADING_INDICATOR = 4;
    int SINGLE_BUTTON_ITEM = 5;
    int HINT_ITEM = 6;
    int SINGLE_BLOCK_LIST = 7;
}
