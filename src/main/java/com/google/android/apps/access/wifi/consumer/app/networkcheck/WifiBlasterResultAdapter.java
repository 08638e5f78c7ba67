/*
 * Feeds a RecyclerView from a list of Wi-Fi speed test results, choosing one of three row layouts
 * by each result's type. getItemViewType maps the type to a view-type constant, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it. Station rows show a
 * spinner while loading, then a speed whose colour and icon follow fixed thresholds. addNewItem
 * changes the constructor's list in place, putting access-point results at the top and other
 * results at index 1, and notifies the view of each insert.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.List;

import unnamed.AppLogger;
import android.support.v4.graphics.drawable.DrawableCompat;

/** Adapter that displays the results of the Wi-Fi speed test. */
public final class WifiBlasterResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final String TAG = WifiBlasterResultAdapter.class.getSimpleName();
  public final List<WifiBlasterResult> results;
  public final Context context;

  /**
   * Speed thresholds in Mbps: 25 or more is good, 10 to 24 fair, 1 to 9 weak, and 0 means the test
   * was skipped.
   */
  public static final int RESULT_THRESHOLD_GOOD = 25;
  public static final int RESULT_THRESHOLD_FAIR = 10;
  public static final int RESULT_THRESHOLD_WEAK = 1;
  public static final int RESULT_SKIPPED = 0;

  /**
   * Insert indices used by addNewItem: access-point results go to index 0, every other result to
   * index 1, just below the first row.
   */
  public static final int ITEM_POSITION_RESULT = 1;
  public static final int ITEM_POSITION_AP_RESULT = 0;

  /**
   * View types returned by getItemViewType and switched on when creating and binding holders;
   * VIEW_TYPE_INVALID is returned for any result type not matched.
   */
  public static final int VIEW_TYPE_INVALID = -1;
  public static final int VIEW_TYPE_STATION = 1;
  public static final int VIEW_TYPE_AP = 0;
  public static final int VIEW_TYPE_EMPTY_AP = 2;

  /**
   * Keeps the caller's list itself rather than a copy, so addNewItem changes that same list.
   */
  WifiBlasterResultAdapter(Context context, List<WifiBlasterResult> results) {
    this.context = context;
    this.results = results;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == VIEW_TYPE_AP) {
      View v = inflater.inflate(R.layout.item_wifi_blaster_result_ap, parent, false);
      return new WifiBlasterResultAdapter$ApResultViewHolder(v);
    } else if (viewType == VIEW_TYPE_STATION) {
      View v = inflater.inflate(R.layout.item_wifi_blaster_result_station, parent, false);
      return new WifiBlasterResultAdapter$StationResultViewHolder(v);
    } else if (viewType == VIEW_TYPE_EMPTY_AP) {
      View v = inflater.inflate(R.layout.item_wifi_blaster_result_empty_ap, parent, false);
      return new WifiBlasterResultAdapter$EmptyApResultViewHolder(v);
    } else {
      // Any other view type is only logged and falls through to return null as the holder.
      AppLogger.debug(TAG, "Invalid view type");
    }
    return null;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // getItemViewType reads the same position again to choose which bind method casts the holder;
    // the cast matches because onCreateViewHolder built the holder from that same type.
    WifiBlasterResult itemData = results.get(position);
    int itemViewType = getItemViewType(position);
    if (itemViewType == VIEW_TYPE_AP) {
      bindApResultViewHolder((WifiBlasterResultAdapter$ApResultViewHolder) holder, itemData);
    } else if (itemViewType == VIEW_TYPE_STATION) {
      bindStationResultViewHolder((WifiBlasterResultAdapter$StationResultViewHolder) holder, itemData);
    } else if (itemViewType == VIEW_TYPE_EMPTY_AP) {
      // Leave empty.
    } else {
      AppLogger.debug(TAG, "Invalid view type");
    }
  }

  @Override
  public final int getItemCount() {
    return results.size();
  }

  @Override
  public final int getItemViewType(int pos) {
    WifiBlasterResult itemData = results.get(pos);
    // Maps the result's type enum to a view-type int; the RecyclerView passes this value to
    // onCreateViewHolder when it needs a new holder.
    switch (itemData.getType()) {
      case AP_RESULT:
        return VIEW_TYPE_AP;
      case STATION_RESULT:
        return VIEW_TYPE_STATION;
      case EMPTY_AP_RESULT:
        return VIEW_TYPE_EMPTY_AP;
      default:
        return VIEW_TYPE_INVALID;
    }
  }

  public final void addNewItem(WifiBlasterResult result) {
    // Example: adding an access-point result to a list of three puts it at index 0 and shifts the
    // rest down, while a station result lands at index 1; index 1 needs a non-empty list, since
    // List.add rejects an index past its size.
    int insertPos =
        result.getType().equals(WifiBlasterResult$WifiBlasterResultType.AP_RESULT)
            ? ITEM_POSITION_AP_RESULT
            : ITEM_POSITION_RESULT;
    results.add(insertPos, result);
    // Reports just this one insert so the RecyclerView can animate the new row and shift later
    // rows without rebinding everything.
    notifyItemInserted(insertPos);
  }

  private final void bindStationResultViewHolder(
      WifiBlasterResultAdapter$StationResultViewHolder holder, WifiBlasterResult data) {
    holder.title.setText(data.getTitle());
    holder.subtitle.setText(data.getSubtitle());
    // While loading, the speed field shows the loading text, and the method returns before any
    // colour or icon is chosen from the speed.
    if (data.getStatus() == WifiBlasterResult$WifiBlasterResultStatus.LOADING) {
      holder.applyLoadingProperties(context);
      return;
    }

    int speed = data.getSpeedMbps();
    holder.applyLoadedProperties(context, speed);
    // Colour and icon follow the same thresholds; for example 12 Mbps fails the 25 test, passes
    // the 10 test, and gets the fair colour and the two-bar icon.
    holder.speed.setTextColor(getSpeedColor(speed));
    holder.checkMark.setImageDrawable(getSpeedDrawable(speed));
  }

  /**
   * Checks from the highest threshold down, so the first match wins: 30 gives good, 10 gives fair,
   * 1 gives weak, and 0 or a negative value gives grey.
   */
  private final int getSpeedColor(int speed) {
    if (speed >= RESULT_THRESHOLD_GOOD) {
      return ContextCompat.getColor(context, R.color.wifiblaster_result_good);
    } else if (speed >= RESULT_THRESHOLD_FAIR) {
      return ContextCompat.getColor(context, R.color.wifiblaster_result_fair);
    } else if (speed > RESULT_SKIPPED) {
      return ContextCompat.getColor(context, R.color.wifiblaster_result_weak);
    } else {
      return ContextCompat.getColor(context, R.color.jetstream_grey);
    }
  }

  /**
   * Uses the same thresholds as getSpeedColor and tints the one-, two- or three-bar icon to match
   * the text colour.
   */
  private final Drawable getSpeedDrawable(int speed) {
    if (speed >= RESULT_THRESHOLD_GOOD) {
      return createTintedDrawable(context, R.drawable.ic_wifi_3bars, R.color.wifiblaster_result_good);
    } else if (speed >= RESULT_THRESHOLD_FAIR) {
      return createTintedDrawable(context, R.drawable.ic_wifi_2bars, R.color.wifiblaster_result_fair);
    } else if (speed > RESULT_SKIPPED) {
      return createTintedDrawable(context, R.drawable.ic_wifi_1bars, R.color.wifiblaster_result_weak);
    } else {
      // The zero-bar icon for skipped or non-positive speeds is returned without a tint.
      return ContextCompat.getDrawable(context, R.drawable.ic_wifi_0bars);
    }
  }

  private static Drawable createTintedDrawable(Context context, int drawableId, int colorId) {
    Drawable wifiIcon = ContextCompat.getDrawable(context, drawableId);
    int iconColor = ContextCompat.getColor(context, colorId);
    // DrawableCompat.wrap gives a drawable that setTint can tint on older platform versions too;
    // the returned wrapper, not the original, carries the tint.
    wifiIcon = DrawableCompat.wrap(wifiIcon);
    DrawableCompat.setTint(wifiIcon, iconColor);
    return wifiIcon;
  }

  private final void bindApResultViewHolder(
      WifiBlasterResultAdapter$ApResultViewHolder holder, WifiBlasterResult data) {
    holder.title.setText(data.getTitle());
    // Builds the content description from the title with a heading format string, so screen
    // readers announce the row in that form rather than reading the bare title.
    holder.title.setContentDescription(
        context.getString(R.string.setup_heading_talkback_fmt, data.getTitle()));
  }
}
