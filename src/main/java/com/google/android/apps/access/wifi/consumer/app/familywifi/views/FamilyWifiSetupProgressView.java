/*
 * Inflates a two-step setup progress layout and marks steps as finished from the station groups
 * and schedules given to the three-argument constructor. Step 1 always gets a teal check icon, and
 * it shows a subtitle when the joined group names are non-empty. Step 2 is filled in only when the
 * schedule list is non-empty: its not-started icon is swapped for the check, and a schedule
 * preview subtitle is shown. The one-argument constructor only calls super, so it leaves both
 * lists null and inflates nothing.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import java.util.List;

import unnamed.BlockingSchedule;
import com.google.common.base.Strings;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.StationGroup;

/** Displays the progress view for setting up Family Wifi. */
public class FamilyWifiSetupProgressView extends LinearLayout {

  public List<StationGroup> stationSets;
  public List<BlockingSchedule> blockingSchedules;


  public FamilyWifiSetupProgressView(Context context) {
    super(context);
  }

  public FamilyWifiSetupProgressView(
      Context context, List<StationGroup> stationSetList, List<BlockingSchedule> schedules) {
    this(context);

    // init reads both lists, so they must be set first; a null schedules list would throw at the
    // isEmpty check.
    stationSets = stationSetList;
    blockingSchedules = schedules;
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R$layout.view_family_wifi_setup_progress, this);

    initStep1();

    // Step 2 should only be visible if the household has at least one schedule.
    if (!blockingSchedules.isEmpty()) {
      initStep2();
    }
  }

  private void initStep1() {
    ImageView stepFinishedIcon = (ImageView) findViewById(R$id.step_1_icon);
    stepFinishedIcon.setImageDrawable(createStepFinishedIcon());

    TextView stepSubtitleTextView = (TextView) findViewById(R$id.step_1_subtitle);
    String stationSetNames = FamilyWifiViewUtils.concatStationSetNames(stationSets);
    // With null or empty names the subtitle keeps the visibility the layout gave it.
    if (!Strings.isNullOrEmpty(stationSetNames)) {
      stepSubtitleTextView.setVisibility(VISIBLE);
      stepSubtitleTextView.setText(stationSetNames);
    }
  }

  private void initStep2() {
    // The not-started icon and the finished icon share the step's slot, so one is hidden as the
    // other is shown.
    findViewById(R$id.step_2_not_started_icon).setVisibility(GONE);

    ImageView stepFinishedIcon = (ImageView) findViewById(R$id.step_2_finished_icon);
    stepFinishedIcon.setImageDrawable(createStepFinishedIcon());
    stepFinishedIcon.setVisibility(VISIBLE);

    TextView stepSubtitleTextView = (TextView) findViewById(R$id.step_2_subtitle);
    String previewText = FamilyWifiViewUtils.getSchedulesPreviewText(getContext(), blockingSchedules);
    if (!Strings.isNullOrEmpty(previewText)) {
      stepSubtitleTextView.setVisibility(VISIBLE);
      stepSubtitleTextView.setText(previewText);
    }
  }

  /**
   * Both steps use this check-circle icon tinted teal; passing null as the theme resolves the
   * color without a theme.
   */
  private Drawable createStepFinishedIcon() {
    return UiUtilities.createTintedDrawable(
        getContext(),
        R$drawable.quantum_ic_check_circle_white_24,
        ResourcesCompat.getColor(getResources(), R$color.quantum_teal400, null));
  }
}
