/*
 * Supplies the rows of the pause widget's list. initData reads the currently selected group from
 * the application and builds one PauseWidgetItem per station set, sorted by name. An item is
 * marked paused when its id is among the group's immediately blocked sets. getCount and getViewAt
 * then render those items, and each row carries its station set id in a fill-in intent that
 * PauseWidget's list template turns into a toggle broadcast.
 */
package com.google.android.apps.access.wifi.consumer.app.widgets;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.StationGroup;

/**
 * Provide the data that the remote widget need to create features. This class is responsible to
 * get the data and create the list of RemoteViews to be rendered by the widget.
 */
public class PauseDataProvider extends WidgetDataProvider {
  public static final String TAG = PauseDataProvider.class.getSimpleName();
  /**
   * Rebuilt by initData and indexed directly by position in getViewAt, so every position passed
   * there must be below the size getCount last reported.
   */
  public final List<PauseWidgetItem> pauseWidgetItems = new ArrayList<>();

  public PauseDataProvider(Context context, Intent intent) {
    super(context, intent);
  }

  @Override
  public RemoteViews getViewAt(int position) {
    RemoteViews cellualarView = new RemoteViews(context.getPackageName(),
        R.layout.widget_pause_list_item);

    PauseWidgetItem pauseWidgetItem = pauseWidgetItems.get(position);

    // A filled pause icon marks a paused station set, and an outlined one marks an active set.
    cellualarView.setImageViewResource(R.id.widget_pause_item_image_view,
        pauseWidgetItem.isPaused()
            ? R.drawable.quantum_ic_pause_circle_filled_grey600_24
            : R.drawable.quantum_ic_pause_circle_outline_grey600_24);
    cellualarView.setTextViewText(R.id.widget_pause_item_text_view, pauseWidgetItem.getName());

    // Only the station set id goes into the fill-in intent, and only the text view is clickable.
    // The intent is merged into the ACTION_TOGGLE_LABEL template from PauseWidget.onUpdate, whose
    // onReceive reads the id back under the same "stationSetId" key.
    final Intent fillInIntent = new Intent();
    fillInIntent.putExtra("stationSetId", pauseWidgetItem.getWidgetId());
    cellualarView.setOnClickFillInIntent(R.id.widget_pause_item_text_view, fillInIntent);

    return cellualarView;
  }

  @Override
  public void initData() {
    JetstreamApplication application = ((JetstreamApplication) this.context.getApplicationContext());
    if (application == null) {
      AppLogger.wtf(TAG, "Invalid application object");
      return;
    }

    Group group = application.getCurrentlySelectedGroup();
    final List<StationGroup> stationGroups = GroupHelper.extractStationSets(group);
    Set<String> pausedStationGroups = FamilyWifiUtils.getImmediateBlockedStationSets(group);
    // A missing group or station set list hands off to the parent's refreshGroup and returns
    // before the clear below, so the previous items stay in place.
    if (group == null || stationGroups == null) {
      refreshGroup(application);
      return;
    }

    pauseWidgetItems.clear();
    // Sorting a copy leaves the order of the list returned by GroupHelper unchanged.
    List<StationGroup> sortedStationGroups = new ArrayList<>(stationGroups);
    // String.compareTo is case-sensitive, so "Zed" sorts before "alice" because uppercase letters
    // come first.
    Collections.sort(sortedStationGroups,
        (StationGroup p1, StationGroup p2) -> p1.getGroupName().compareTo(p2.getGroupName()));
    for (StationGroup station : sortedStationGroups) {
      String key = station.getGroupId();
      pauseWidgetItems
          .add(
              new PauseWidgetItem()
                  .setName(station.getGroupName())
                  .setWidgetId(key)
                  .setPaused(pausedStationGroups.contains(key)));
    }
  }

  @Override
  protected void updateWidgetViews() {
    PauseWidget.update(context);
  }

  @Override
  public int getCount() {
    return pauseWidgetItems.size();
  }
}
