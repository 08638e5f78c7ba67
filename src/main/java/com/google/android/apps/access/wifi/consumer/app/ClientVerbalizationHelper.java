/*
 * Builds the status messages shown for one Wi-Fi client (offline, prioritized, online), each
 * deciding from UsageManager data whether it applies and what text it gives, and passes the list
 * to VerbalizationHelper.displayVerbalization to render into a TextView. The client is identified
 * by clientShmac, set through setClientDeviceShmac and read afresh each time a message is checked
 * or clicked. Until a client is set, the prioritized message is never valid. Clicking the
 * prioritized message asks the Callback to open the priority screen for that client.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.libraries.access.util.ErrorUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * A class that helps to verbalize a Wifi client.
 */
final class ClientVerbalizationHelper {

  /**
   * Short-style time formatter for the default locale, used to print the end time of a timed
   * priority.
   */
  static final DateFormat TIME_FORMAT =
      DateFormat.getTimeInstance(DateFormat.SHORT);

  /**
   * The callback interface to inform clients about user interaction.
   */
  interface Callback {
    /**
     * Starts the priority client activity for the given client device.
     */
    void startPriorityClientActivity(String shmac);
  }

  /**
   * Filled once by the constructor; its order is the order handed to displayVerbalization.
   */
  private final ArrayList<VerbalizationHelper.Verbalization> verbalizations =
      new ArrayList<>();
  final ClientVerbalizationHelper.Callback callback;
  final UsageManager usageManager;

  private final Context context;
  final Resources resources;

  // State fields.
  String clientShmac;

  ClientVerbalizationHelper(Context context, UsageManager usageManager,
                            ClientVerbalizationHelper.Callback callback) {
    // Keeps the application context rather than the given one, and takes resources from it.
    this.context = ErrorUtils.checkArgumentNotNull(
        context, "Must provide context").getApplicationContext();
    this.usageManager = ErrorUtils.checkArgumentNotNull(
        usageManager, "Must provide user manager");
    this.callback = ErrorUtils.checkArgumentNotNull(
        callback, "Must provide callback");
    this.resources = this.context.getResources();

    initializeVerbalizations();
  }


  final void displayVerbalization(TextView view) {
    VerbalizationHelper.displayVerbalization(verbalizations, resources, view);
  }

  final void setClientDeviceShmac(String shmac) {
    clientShmac = shmac;
  }

  /**
   * Initializes the verbalizations.
   *
   * WARNING: Order matters!
   */
  private final void initializeVerbalizations() {
    // Offline comes first, then prioritized, then online.
    verbalizations.add(getOfflineVerbalization());
    verbalizations.add(getPrioritizedClientVerbalization());
    verbalizations.add(getOnlineVerbalization());
  }

  /**
   * Gets the online verbalization.
   */
  private final VerbalizationHelper.Verbalization getOnlineVerbalization() {
    return new VerbalizationHelper.Verbalization(true) {
      @Override
      boolean isValid() {
        UsageManager$ClientUsageData usageData =
            usageManager.getClientUsageDataByShmac(clientShmac);
        // A client with no usage data is neither online nor offline, so both of those messages are
        // invalid for it.
        return usageData != null && usageData.isConnected();
      }

      @Override
      String getVerbalization() {
        return resources.getString(R.string.client_verbalization_online);
      }
    };
  }

  /**
   * Gets the offline verbalization.
   */
  private final VerbalizationHelper.Verbalization getOfflineVerbalization() {
    return new VerbalizationHelper.Verbalization(true) {
      @Override
      boolean isValid() {
        UsageManager$ClientUsageData usageData =
            usageManager.getClientUsageDataByShmac(clientShmac);
        return usageData != null && !usageData.isConnected();
      }

      @Override
      String getVerbalization() {
        return resources.getString(R.string.client_verbalization_offline);
      }
    };
  }

  /**
   * Gets the prioritized client device verbalization.
   */
  private final VerbalizationHelper.Verbalization getPrioritizedClientVerbalization() {
    return new VerbalizationHelper.Verbalization(true) {
      @Override
      boolean isValid() {
        String prioritizedShmac = usageManager.getPrioritizedClientShmac();
        long priorityEndTime = usageManager.getPriorityEndTime();
        // All four conditions must hold: a client is set, some client is prioritized, the two
        // match, and DateUtilities.isValidPriorityEndTime accepts the end time.
        return (clientShmac != null
            && prioritizedShmac != null
            && clientShmac.equals(prioritizedShmac)
            && DateUtilities.isValidPriorityEndTime(priorityEndTime));
      }

      @Override
      String getVerbalization() {
        // The end time is read again here rather than cached, so the text follows whatever
        // UsageManager holds at display time; a finite time is inserted into the format string via
        // TIME_FORMAT.
        long priorityEndTime = usageManager.getPriorityEndTime();
        // An end time of -1 means the priority has no end.
        return priorityEndTime != -1L
            ? String.format(resources.getString(
                R.string.client_verbalization_prioritized_device_fmt),
                    TIME_FORMAT.format(new Date(priorityEndTime)))
            : resources.getString(R.string.client_verbalization_prioritized_device_indefinite);
      }

      @Override
      public void onClick(View view) {
        // Sends the client set at click time, not the one set when this message was built.
        callback.startPriorityClientActivity(clientShmac);
      }
    };
  }
}
