package com.google.android.apps.access.wifi.consumer.app.insights;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;

import com.google.android.apps.access.wifi.consumer.app.EditWanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.InsightItem;
import unnamed.InsightLink;
import unnamed.InsightQuery;

/** Makes the commands behind the buttons of the insight cards of one network. */
class InsightCardActionFactory {
  public static final String TAG = InsightCardActionFactory.class.getSimpleName();

  /** What a button asks of the screen that shows the cards. */
  interface Callback {
    /** Sends the card's answer {@code response} to the cloud. */
    void postToCloud(InsightQuery insight, InsightItem response);

    /** Hides the card {@code insightId}. */
    void dismissInsight(String insightId);
  }

  /** What a button does when tapped. */
  interface InsightActionCommand {
    void execute();
  }

  public final AppCompatActivity activity;
  public final Group group;
  public final Callback callback;

  InsightCardActionFactory(AppCompatActivity activity, Group group, Callback callback) {
    this.activity = activity;
    this.group = group;
    this.callback = callback;
  }

  /** Opens {@code url} in the browser. */
  InsightActionCommand createDisplayUrlAction(final String url) {
    return () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /** Opens the app's page in the store, to update it. */
  InsightActionCommand createOpenAppStoreAction() {
    return () -> startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + activity.getPackageName())));
  }

  /** Opens the help article {@code helpContext}. */
  InsightActionCommand createHelpCenterAction(final String helpContext) {
    return () -> {
      JetstreamApplication application = JetstreamApplication.get(activity);
      application.getFeedbackHelper().startHelpAndFeedback(
          activity, application.getSelectedAccount(), group, helpContext);
    };
  }

  /** Sends the card's answer {@code action} to the cloud. */
  InsightActionCommand createPostToCloudAction(
      final InsightItem action, final InsightQuery parentInsightCard) {
    return () -> callback.postToCloud(parentInsightCard, action);
  }

  /** Opens the screen that {@code link} names; an unknown link rejects the card. */
  InsightActionCommand createInAppLinkAction(InsightLink link)
      throws ModuleLink$InvalidInAppLinkException {
    final ModuleLink moduleLink = ModuleLink.createInstance(group.getId(), link);
    return () -> {
      Intent intent = ModuleRouter.createIntentForModuleLink(
          JetstreamApplication.get(activity), moduleLink);
      if (intent != null) {
        startActivity(intent);
      }
    };
  }

  InsightActionCommand createDismissInsightAction(final String insightId) {
    return () -> callback.dismissInsight(insightId);
  }

  /** Opens the phone's Wi-Fi settings. */
  InsightActionCommand createSystemWifiSettingAction() {
    return () -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
  }

  /** Opens the network's WAN settings for editing. */
  InsightActionCommand createEditWanSettingAction() {
    return () -> startActivity(new Intent(activity, EditWanSettingsActivity.class)
        .putExtra("groupId", group.getId()));
  }

  private void startActivity(Intent intent) {
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      AppLogger.warning(TAG, "Nothing handles %s", intent);
    }
  }
}
