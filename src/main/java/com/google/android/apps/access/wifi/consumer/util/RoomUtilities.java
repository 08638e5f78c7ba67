package com.google.android.apps.access.wifi.consumer.util;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The rooms an access point can be placed in, for the room pickers.
 */
public final class RoomUtilities {

  private RoomUtilities() {}

  /**
   * The string ids of the room names ({@link ApplicationConstants#RES_ID_TO_LOCATION_MAP}), in
   * the alphabetical order of their names in the current language, with "Other" last.
   */
  public static List<Integer> sortedRoomResIds(final Resources resources) {
    List<Integer> resIds = new ArrayList<>(ApplicationConstants.RES_ID_TO_LOCATION_MAP.keySet());
    resIds.remove(Integer.valueOf(R.string.room_type_other));
    final Collator collator = Collator.getInstance(resources.getConfiguration().locale);
    Collections.sort(resIds, new Comparator<Integer>() {
      @Override
      public int compare(Integer first, Integer second) {
        return collator.compare(resources.getString(first), resources.getString(second));
      }
    });
    resIds.add(R.string.room_type_other);
    return resIds;
  }
}
