/*
 * Shows one connected client as a row with an icon, a name and an optional lowercase OUI line.
 * Devices eligible for home control also get an action button. init runs from every constructor,
 * inflating view_station into this vertical layout and caching its child views. initialize must
 * then be called to bind a group and the client's usage data. The action button opens a pairing or
 * unpairing URL with an ACTION_VIEW intent.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.StationHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;

import unnamed.Group;

public class StationView extends LinearLayout {
  public StationView(Context context) {
    super(context);
    init();
  }
  public StationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }
  public StationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public ImageView imageView;
  public TextView titleTextView;
  public TextView descriptionTextView;
  public LinearLayout titleContainer;
  public TextView appendixActionButton;

  private void init() {
    setOrientation(LinearLayout.VERTICAL);
    inflate(getContext(), R.layout.view_station, this);

    imageView = (ImageView) findViewById(R.id.station_cell_icon);
    titleTextView = (TextView) findViewById(R.id.station_cell_title);
    descriptionTextView = (TextView) findViewById(R.id.station_cell_description);
    appendixActionButton = (TextView) findViewById(R.id.station_cell_appendix_action_button);
    titleContainer = (LinearLayout) findViewById(R.id.station_cell_text_container);
  }

  public void initialize(@NonNull Group group, final UsageManager$ClientUsageData data) {
    String title = data.getDisplayName(getContext());
    String description = data.getOui();

    imageView.setImageResource(StationHelper.getIconDrawableResId(data));
    titleTextView.setText(title);
    if (!TextUtils.isEmpty(description)) {
      // The description is lowercased only for display; the content description below keeps the
      // original case.
      descriptionTextView.setText(description.toLowerCase());
      descriptionTextView.setVisibility(VISIBLE);
    } else {
      descriptionTextView.setVisibility(GONE);
    }
    // TalkBack reads the title and description as one unit: title "Lamp" with description "Acme"
    // gives "Lamp\nAcme", while an empty description leaves only the title.
    titleContainer
      .setContentDescription(TextUtils.isEmpty(description) ? title : new StringBuilder()
          .append(title).append("\n").append(description).toString());

    final String deviceName = title;
    // When the client is not eligible, the action button is not touched, so its visibility comes
    // from the layout or from an earlier initialize call on this view.
    if (data.isEligibleForHomeControl()) {
      // Pairing is judged within the given group by the client's shmac: paired clients get a
      // Remove action, and the others get a Set up action.
      if (StationHelper.isPaired(group, data.getShmac())) {
        setAppendixActionButton(deviceName, R.string.action_remove,
          new OnClickListener() {
            @Override
            public void onClick(View v) {
              startUnpairingPhilipsHueBridge(data);
            }
          });
      } else {
        setAppendixActionButton(deviceName, R.string.action_set_up,
          new OnClickListener() {
            @Override
            public void onClick(View v) {
              startPairingPhilipsHueBridge(data);
            }
          });
      }
    }
  }

  /**
   * The pairing URL comes from the usage data and is opened from this view's context, as is the
   * unpairing URL below.
   */
  final void startPairingPhilipsHueBridge(UsageManager$ClientUsageData clientUsageData) {
    Intent intent =
        new Intent(Intent.ACTION_VIEW, Uri.parse(clientUsageData.getHomeControlPairingUrl()));
    getContext().startActivity(intent);
  }

  final void startUnpairingPhilipsHueBridge(UsageManager$ClientUsageData clientUsageData) {
    Intent intent =
        new Intent(Intent.ACTION_VIEW, Uri.parse(clientUsageData.getHomeControlUnpairingUrl()));
    getContext().startActivity(intent);
  }

  private void setAppendixActionButton(
      String deviceName, @StringRes int actionId, OnClickListener listener) {
    // A resource id of -1 maps to null text, which makes the overload below hide the button.
    setAppendixActionButton(
        deviceName, actionId == -1 ? null : getResources().getString(actionId), listener);
  }

  private void setAppendixActionButton(
      String deviceName, String actionText, OnClickListener listener) {
    if (actionText == null) {
      appendixActionButton.setVisibility(GONE);
      return;
    }
    appendixActionButton.setVisibility(VISIBLE);
    appendixActionButton.setText(actionText);
    // The accessibility label combines the action text with the device name, so TalkBack announces
    // which device the button acts on.
    appendixActionButton.setContentDescription(
        getContext()
            .getString(
                R.string.talkback_connected_home_device_button_action, actionText, deviceName));
    appendixActionButton.setOnClickListener(listener);
  }
}
