/*
 * Holds one row of the pause widget; the setters return this so PauseDataProvider can build an
 * item in a single chained expression.
 */
package com.google.android.apps.access.wifi.consumer.app.widgets;

/**
 * Holds the widget information displayed in the widget item.
 */
public class PauseWidgetItem {
  public static final String TAG = "PauseWidgetItem";

  public String name;
  /**
   * A station set id, not an app widget id; it is sent as the "stationSetId" extra.
   */
  public String widgetId;
  public boolean paused;

  public PauseWidgetItem setName(String name) {
    this.name = name;
    return this;
  }

  public PauseWidgetItem setWidgetId(String id) {
    this.widgetId = id;
    return this;
  }

  public PauseWidgetItem setPaused(boolean paused) {
    this.paused = paused;
    return this;
  }

  public String getName() {
    return name;
  }

  public String getWidgetId() {
    return widgetId;
  }

  public boolean isPaused() {
    return paused;
  }
}
