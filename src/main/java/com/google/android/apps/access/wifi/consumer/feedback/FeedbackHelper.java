/*
 * Builds and launches user feedback and Google Help for a Wi-Fi group. startFeedback may first
 * start a cloud diagnostic upload tagged with a random UUID, then collectFeedbackLogs asks the
 * access point for its full status and logs over the local network, gathering them into a
 * file-name-to-bytes map that launchFeedback turns into attachments. startHelpAndFeedback instead
 * goes through launchHelpAndFeedback, which wraps feedback options, offline suggestions and
 * overflow links in a GoogleHelp intent, launches it through the help client, or falls back to a
 * support URL or an error dialog. Both paths get the category, account, AP model and version PSD,
 * screenshot and theme from getFeedbackBuilder. While logs are collected a progress dialog is
 * shown, and every path that reaches launchFeedback after it appears dismisses it first.
 */
package com.google.android.apps.access.wifi.consumer.feedback;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.NetworkUtilities;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UnzipHelper;
import com.google.android.apps.access.wifi.consumer.util.UrlUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.OfflineSuggestion;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.AccessPointRequest;
import unnamed.ApiAvailabilityChecker;
import unnamed.AppLogger;
import unnamed.ArgumentChecks;
import unnamed.DiagnosticReportRequest;
import unnamed.DiagnosticReportResponse;
import unnamed.DiagnosticTestMode;
import unnamed.FeedbackOptionsBuilder;
import unnamed.FeedbackSubmitter;
import unnamed.Group;
import unnamed.HelpClient;
import unnamed.HelpClientFactory;
import unnamed.HelpRequest;
import android.support.v7.app.AppCompatActivity;
import unnamed.ServicesVersion;
import unnamed.TaskUtils;
import unnamed.UtilityServiceGrpc;

/**
 * Helper class to collect logs upon user's request, and to assemble them into a feedback report.
 */
public class FeedbackHelper {

  /**
   * Category tag that getFeedbackBuilder puts on every feedback report, whether it is sent
   * directly or through Google Help.
   */
  public static final String USER_INITIATED_FEEDBACK_CATEGORY_TAG =
      "com.google.android.apps.access.wifi.jetstream.USER_INITIATED_FEEDBACK_REPORT";

  /* Size limits for feedback bundle contents. */
  public static final int MAXIMUM_LOG_SIZE = 10 * 1024 * 1024;    // 10MB
  /**
   * Byte limit passed to both fetchJetstreamLogs calls, first with true for diagnostic-report and
   * again with false for the submit-feedback retry.
   */
  public static final int MAXIMUM_DIAGNOSTIC_REPORT_SIZE = 6000000;

  /** Feedback PSD keys. */
  public static final String UPLOADED_REPORT_UUID_KEY = "Cloud diagnostic report UUID";
  /**
   * PSD keys whose values getFeedbackBuilder reads from the group's root access point.
   */
  public static final String AP_MODEL_NAME_PSD_KEY = "AP Model";
  public static final String AP_VERSION_PSD_KEY = "AP Version";

  /**
   * Log tag, the simple class name "FeedbackHelper".
   */
  public static final String TAG = FeedbackHelper.class.getSimpleName();

  /** To be used as the context for feedback launched from the main page. */
  public static final String MAIN_PAGE_HELP_CONTEXT = null;

  /**
   * Help center article IDs; createOfflineSuggestion appends an ID to the support answer URL.
   */
  public static final String HELP_ID_GATTACA = "7578264";
  public static final String HELP_ID_DEVICE_OFFLINE_FOR_LONG_TIME = "6246627";
  public static final String HELP_ID_MANAGERS = "6180940";
  public static final String HELP_ID_UNSUPPORTED_WIRED_LEAF = "7205555";
  public static final String HELP_ID_WIRED_LEAF_CONFIGURATION = "7215624";
  public static final String HELP_ID_OFFLINE = "6250834";
  public static final String HELP_ID_CONNECTION_TESTED = "6246634";
  public static final String HELP_ID_OFFLINE_NO_LINK = "6250834";
  public static final String HELP_ID_OFFLINE_REMOTELY_CONNECTED = "6250834";
  public static final String HELP_ID_CONNECTION_UNTESTED = "6246634";
  public static final String HELP_ID_CLOUD_SERVICES_ARE_TURNED_OFF = "6246642";
  public static final String HELP_ID_CONNECTION_WEAK = "6246634";
  public static final String HELP_ID_GOOGLE_ON_CLOUD = "6246642";

  public static final String HELP_ID_PRIORITY_DEVICE = "6246483";
  public static final String HELP_ID_WAN_SETTINGS = "6246630";
  public static final String HELP_ID_IPV6 = "6361450";
  public static final String HELP_ID_WAVE_SETTINGS = "6294727";
  public static final String HELP_ID_WIFI_POINT_LIMIT = "9130892";
  public static final String HELP_ID_GUEST_WIFI = "6327302";
  public static final String HELP_ID_TURN_ON_CLOUD_SERVICES = "7675666";
  public static final String HELP_ID_EMAIL_OPT_IN = "7393711";
  public static final String HELP_ID_SCHEDULE_LEARN_MORE = "7315367";
  public static final String HELP_ID_ADD_MORE_NODE = "7182840";
  public static final String HELP_ID_NETWORK_MODE = "7187226";
  public static final String HELP_ID_ACTIVITY_REPORTING = "7444129";
  public static final String HELP_ID_SITE_BLOCKING = "7455888";
  public static final String HELP_ID_IDENTIFY_STATION_FOR_BLOCKING = "7194445";
  public static final String HELP_ID_BRIDGE_MODE = "6240987";
  public static final String HELP_ID_CHANGE_YOUR_DNS = "9144137";
  public static final String HELP_ID_UPDATE_ONHUB_LEAF = "7182420";
  public static final String HELP_ID_SUPPORT_CODE = "9259765";
  public static final String HELP_ID_OFFLINE_RESTART_MODEM = "6246479";
  /**
   * Encodes the status, warning and error JSON text as bytes before it is stored as a log
   * attachment.
   */
  public static final Charset utf8Charset = Charset.forName("UTF-8");
  /**
   * Comes from DependencyFactory in the constructor; only uploadCloudLogs uses it, to start the
   * gRPC log upload.
   */
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  public FeedbackHelper() {
    grpcOperationFactory = DependencyFactory.get().getGrpcFactory();
  }

  /**
   * Launches Help center with the main page context. Offline help article suggestions are
   * supplied.
   *
   * @param activity activity to handle feedback result.
   * @param account account information of the current user.
   * @param group selected group for which the feedback should be collected.
   */
  public void startHelpAndFeedback(AppCompatActivity activity, Account account, Group group) {
    // A null context, which launchHelpAndFeedback replaces with "jetstream".
    startHelpAndFeedback(activity, account, group, /* helpContext= */ MAIN_PAGE_HELP_CONTEXT);
  }

  /**
   * Launches Help center. Offline help article suggestions are supplied.
   *
   * @param activity activity to handle feedback result.
   * @param account account information of the current user.
   * @param group selected group for which the feedback should be collected.
   * @param helpContext context string used to supply additional info to help website.
   */
  public void startHelpAndFeedback(AppCompatActivity activity, Account account, Group group,
      String helpContext) {
    launchHelpAndFeedback(activity, account, group, helpContext);
  }


  /**
   * Collects relevant logs and launches Google Feedback.
   *
   * @param activity The managing activity.
   * @param account Account information of the current user.
   * @param group Selected group for which the feedback should be collected.
   * @param connectivityManager Connectivity manager for the current node relationship.
   */
  public void startFeedback(
      AppCompatActivity activity, Account account, Group group, ConnectivityManager connectivityManager) {
    // Stays null unless a cloud upload is started, and launchFeedback adds the UUID PSD only when
    // it is non-empty.
    String uuid = null;
    // All three must hold: the extended-report flag, a non-null group, and the connectivity
    // manager reporting that group online. The group check runs before isGroupOnline, so that call
    // never gets a null group.
    if (Config.enableExtendedDiagnosticReportingAndFeedback
        && group != null
        && connectivityManager.isGroupOnline(group)) {
      // The same UUID string goes into the cloud DiagnosticReportRequest and, through
      // collectFeedbackLogs, into the feedback PSD under UPLOADED_REPORT_UUID_KEY.
      uuid = UUID.randomUUID().toString();
      AppLogger.info(TAG, "Uploading AP logs directly to cloud");
      uploadCloudLogs(group, uuid);
    }
    // Runs whether or not an upload was started; uploadCloudLogs queues its work on a thread pool
    // and does not wait for it.
    collectFeedbackLogs(activity, account, group, uuid);
  }

  /**
   * Collects AP status and logs asynchronously, then always ends in launchFeedback, with no logs
   * when not on the network, or with whatever the callbacks gathered.
   */
  private void collectFeedbackLogs(
      AppCompatActivity activity, Account account, Group group, String diagnosticReportUuid) {
    String groupSsid = GroupHelper.extractPrivateSsid(group);
    // Log collection is skipped only when SSID permission exists and shows the phone is not on the
    // group's private SSID; with no permission the fetch is still tried.
    if (!NetworkUtilities.isLocallyConnected(activity, groupSsid)
        && NetworkUtilities.hasPermissionToCheckSsid(activity)) {
      // The device is not locally connected to the network in question.
      // Download logs not possible, generate feedback with no attachment.
      AppLogger.info(TAG, "Not connected to " + groupSsid + ", skipping log collection");
      launchFeedback(activity, account, group, /* logs= */ null, diagnosticReportUuid);
      return;
    }

    AppLogger.debug(TAG, "Start collecting feedback logs");

    // One FetchJetstreamUrl instance serves the status request, the first log fetch and any retry.
    final FetchJetstreamUrl url = DependencyFactory.get().createFetchJetstreamUrl();
    // Runs after requestJetstreamFullStatus finishes; its JSON object is the status later saved as
    // ap_status.txt.
    FetchHttpUrl.ResponseHandler responseHandler = new FetchHttpUrl.ResponseHandler() {
      @Override
      public void result(final JSONObject object) {
        AppLogger.debug(TAG, "Received status: " + Privacy.redact(object));

        FetchJetstreamUrl.JetstreamLogCallback callback =
            new FetchJetstreamUrl.JetstreamLogCallback() {
              // Shared by all callback methods, so a warning stored before the submit-feedback
              // retry is still attached when the retry later calls launchAndAttachLogs.
              private Map<String, byte[]> logs = new HashMap<>();

              // Common exit of every callback outcome: it closes the progress dialog opened before
              // the status request, adds the status, and hands the whole map to launchFeedback.
              private void launchAndAttachLogs() {
                ProgressDialogFragment.dismissDialogAllowingStateLoss(
                      activity.getSupportFragmentManager());
                // Status is attached only when the object is non-null and its string form is
                // non-empty.
                if (object != null) {
                  String status = object.toString();
                  if (!status.isEmpty()) {
                    logs.put("ap_status.txt", status.getBytes(utf8Charset));
                  }
                }
                launchFeedback(activity, account, group, logs, diagnosticReportUuid);
              }

              @Override
              public void logDiagnosticReport(byte[] logBytes) {
                // A null report is logged and skipped, but feedback is still launched with the
                // other logs.
                if (logBytes == null) {
                  AppLogger.warning(null, "No AP logs provided");
                } else {
                  AppLogger.info(TAG, "Attaching AP diagnostic report (%d bytes)", logBytes.length);
                  logs.put("diagnostic_report.bin", logBytes);
                }

                launchAndAttachLogs();

              }

              @Override
              public void logSubmitFeedback(String suggestedGuid, byte[] logBytes) {
                // An empty or null GUID becomes "GUID=unknown", so the attachment is named
                // "ap_log_GUID=unknown.txt".
                if (TextUtils.isEmpty(suggestedGuid)) {
                  AppLogger.warning(null, "Group failed to specify GUID");
                  // Just throw the log in there as if to say "we messed this one up..."
                  suggestedGuid = "GUID=unknown";
                }

                if (logBytes == null) {
                  AppLogger.warning(null, "No AP logs provided");
                } else {
                  // The bytes go through UnzipHelper.unzipTrailingBytes with the 10 MB cap (10 *
                  // 1024 * 1024 = 10485760) before being stored.
                  logs.put("ap_log_" + suggestedGuid + ".txt",
                      UnzipHelper.unzipTrailingBytes(logBytes, MAXIMUM_LOG_SIZE));
                }

                launchAndAttachLogs();
              }

              @Override
              public void errorReceivingLogs(boolean retry, JSONObject object) {
                // With retry set, the error JSON is kept as a warning and the fetch repeats in
                // submit-feedback mode, passing this same callback so the map carries over.
                if (retry) {
                  // Add the warning to the log and move on...
                  logs.put("ap_log_warning.txt", object.toString().getBytes(utf8Charset));

                  // Retry using submit-feedback.
                  try {
                    AppLogger.debug(null, "Attempt to retrieve hardware logs using submit-feedback");
                    // Passing false selects submit-feedback, the path whose results arrive in
                    // logSubmitFeedback.
                    url.fetchJetstreamLogs(false, MAXIMUM_DIAGNOSTIC_REPORT_SIZE, this);
                  } catch (IOException e) {
                    AppLogger.error(
                        null,
                        "Failed to retrieve hardware logs using " + "submit-feedback (IOException): %s",
                        e.getMessage());
                    // If the retry cannot even start, feedback is launched with the logs gathered
                    // so far, including the warning.
                    launchAndAttachLogs();
                  }
                } else {
                  // Without retry, the error JSON is attached as ap_log_error.txt and feedback
                  // launches at once.
                  logs.put("ap_log_error.txt", object.toString().getBytes(utf8Charset));

                  // The connected SSID is logged, redacted, only when verbose logging is on.
                  if (Config.verboseLogging) {
                    AppLogger.warning(null, "Failed to retrieve hardware logs (JSON error, SSID [%s])",
                        Privacy.redact(NetworkUtilities.getConnectedSsid(activity)));
                  } else {
                    AppLogger.warning(null, "Failed to retrieve hardware logs (JSON error)");
                  }

                  launchAndAttachLogs();
                }
              }
            };

        // Attempt to retrieve the logs via diagnostic-report
        try {
          AppLogger.debug(null, "Attempt to retrieve hardware logs using diagnostic-report");
          // The first attempt uses diagnostic-report mode (true); results come back through
          // logDiagnosticReport or errorReceivingLogs.
          url.fetchJetstreamLogs(true, MAXIMUM_DIAGNOSTIC_REPORT_SIZE, callback);
        } catch (IOException e) {
          AppLogger.error(
              null,
              "Failed to retrieve hardware logs using "
                  + "diagnostic-report (IOException): %s",
              e.getMessage());
          // This failure bypasses launchAndAttachLogs, so the dialog is dismissed here and no
          // logs, not even the status, are attached.
          ProgressDialogFragment.dismissDialogAllowingStateLoss(
              activity.getSupportFragmentManager());
          launchFeedback(activity, account, group, /* logs= */ null, diagnosticReportUuid);
        }
      }
    };
    // Shown before the status request starts; each later path that launches feedback dismisses it.
    ProgressDialogFragment
         .showDialog(
             activity.getSupportFragmentManager(), R.string.description_collecting_diagnostic);
    url.setCallback(responseHandler).requestJetstreamFullStatus();
  }

  /**
   * Builds a GoogleHelp request and launches it through the help client when the API reports
   * availability 0; otherwise it opens the fallback support URL or shows an error dialog.
   */
  private void launchHelpAndFeedback(AppCompatActivity activity, Account account, Group group,
      String helpContext) {

    // Null contexts, such as MAIN_PAGE_HELP_CONTEXT, become "jetstream".
    if (helpContext == null) {
      helpContext = "jetstream";
    }

    AppLogger.info(null, "Launching help & feedback with context: " + helpContext);

    Resources resources = activity.getResources();
    Uri fallbackUrl = Uri.parse(resources.getString(R.string.help_and_feedback_url));

    Intent privacyPage = new Intent(Intent.ACTION_VIEW);
    privacyPage.setData(UrlUtilities.getPrivacyUri(resources));

    Intent tosPage = new Intent(Intent.ACTION_VIEW);
    tosPage.setData(Uri.parse(resources.getString(R.string.terms_of_service_url)));

    // The same builder as direct feedback, so Help reports carry the same category, account, PSD,
    // screenshot and theme.
    FeedbackOptions googleHelpFeedbackOptions =
        getFeedbackBuilder(activity, account, group).build();

    GoogleHelp googleHelp = new GoogleHelp(helpContext);
    googleHelp.account = account;
    googleHelp.fallbackSupportUri = fallbackUrl;
    googleHelp.offlineSuggestions = getOfflineSuggestions(activity.getResources());
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.theme = 1;
    themeSettings.primaryColor = activity.getResources().getColor(R.color.jetstream_blue);
    googleHelp.themeSettings = themeSettings;
    // Terms of service sits at overflow position 0 and privacy policy at position 1.
    GoogleHelp googleHelpWithLinks = googleHelp
        .addOverflowMenuItem(0, resources.getString(R.string.title_terms_of_service), tosPage)
        .addOverflowMenuItem(1, resources.getString(R.string.title_privacy_policy), privacyPage);
    File cacheDir = activity.getCacheDir();
    if (googleHelpFeedbackOptions != null) {
      // PSD is copied onto the GoogleHelp object as well as into the error report built next from
      // the same options.
      googleHelpWithLinks.psd = googleHelpFeedbackOptions.psd;
    }
    googleHelpWithLinks.errorReport = new ErrorReport(googleHelpFeedbackOptions, cacheDir);
    googleHelpWithLinks.errorReport.startedFrom = "GoogleHelp";

    Intent googleHelpIntent = new Intent("com.google.android.gms.googlehelp.HELP")
        .setPackage("com.google.android.gms")
        .putExtra("EXTRA_GOOGLE_HELP", googleHelpWithLinks);

    HelpRequest helpRequest = new HelpRequest(activity);
    // Verifies that the intent has the GoogleHelp action and the EXTRA_GOOGLE_HELP extra before it
    // is handed to the help API.
    if (!googleHelpIntent.getAction().equals("com.google.android.gms.googlehelp.HELP")
        || !googleHelpIntent.hasExtra("EXTRA_GOOGLE_HELP")) {
      throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
    }
    int availability = ApiAvailabilityChecker.getAvailability(
        helpRequest.activity, ServicesVersion.getMinimumVersion());
    // Availability 0 launches help through the client; the task from launchHelp is converted but
    // not awaited.
    if (availability == 0) {
      HelpClient helpClient = HelpClientFactory.create(helpRequest.activity);
      ArgumentChecks.checkNotNull(helpClient.activity);
      TaskUtils.toTask(
          HelpClient.helpApi.launchHelp(helpClient.apiClient, helpClient.activity, googleHelpIntent));
      return;
    }

    // Help is unavailable; fall back to viewing the support URL if something can handle it.
    GoogleHelp helpExtra = (GoogleHelp) googleHelpIntent.getParcelableExtra("EXTRA_GOOGLE_HELP");
    // This reads back the help_and_feedback_url stored in fallbackSupportUri above.
    Intent fallbackIntent = new Intent(Intent.ACTION_VIEW).setData(helpExtra.fallbackSupportUri);
    // The browser fallback is used only when availability is not 7 and at least one activity
    // resolves the view intent; otherwise the checker shows its error dialog for that code.
    if (availability != 7
        && helpRequest.activity.getPackageManager()
            .queryIntentActivities(fallbackIntent, 0).size() > 0) {
      helpRequest.activity.startActivity(fallbackIntent);
      return;
    }
    ApiAvailabilityChecker.showErrorDialog(availability, helpRequest.activity, 0);
  }

  /**
   * Builds the final report from getFeedbackBuilder, adds each map entry as a plain-text
   * attachment named by its key, adds the upload UUID if present, and submits it.
   */
  final void launchFeedback(
      AppCompatActivity activity,
      Account account,
      Group group,
      Map<String, byte[]> logs,
      final String diagnosticReportUuid) {

    AppLogger.info(null, "Launching feedback");
    FeedbackOptionsBuilder feedbackOptsBuilder = getFeedbackBuilder(activity, account, group);
    if (logs != null) {
      AppLogger.info(null, "Attaching %d logs", logs.size());
      for (String logname : logs.keySet()) {
        byte[] data = logs.get(logname);
        AppLogger.info(null, "Attaching log: %s (%d bytes)", logname, data.length);
        // Before each attachment, the builder must not be marked pii-free while it already has PSD
        // or attachments; once set to false, later entries pass this check.
        if ((!feedbackOptsBuilder.psd.isEmpty() || !feedbackOptsBuilder.attachments.isEmpty())
            && feedbackOptsBuilder.piiFree) {
          throw new IllegalStateException("Can't mix pii-full psd and pii-free psd");
        }
        feedbackOptsBuilder.piiFree = false;
        feedbackOptsBuilder.attachments.add(new FileTeleporter(data, "text/plain", logname));
      }
    }
    if (!TextUtils.isEmpty(diagnosticReportUuid)) {
      AppLogger.info(TAG, "Attaching uploaded report UUID: %s", diagnosticReportUuid);
      feedbackOptsBuilder.addPsd(UPLOADED_REPORT_UUID_KEY, diagnosticReportUuid);
    }

    // Submission goes through a FeedbackSubmitter bound to the activity.
    new FeedbackSubmitter<>(activity, (byte) 0).submit(feedbackOptsBuilder.build());
  }

  /**
   * Requires a non-null account, since its name is read directly; model and version come from the
   * group's root access point.
   */
  private FeedbackOptionsBuilder getFeedbackBuilder(
      AppCompatActivity activity, Account account, Group group) {
    AccessPointRequest rootNode = GroupHelper.extractGroupRoot(group);

    FeedbackOptionsBuilder newBuilder = new FeedbackOptionsBuilder();
    newBuilder.categoryTag = USER_INITIATED_FEEDBACK_CATEGORY_TAG;
    newBuilder.accountName = account.name;
    FeedbackOptionsBuilder builder = newBuilder
        .addPsd(AP_MODEL_NAME_PSD_KEY, GroupHelper.extractHardwareType(rootNode))
        .addPsd(AP_VERSION_PSD_KEY, GroupHelper.extractFirmwareVersion(rootNode));

    // The screenshot is taken of the activity's current screen and set only when one is returned.
    Bitmap screenshot = GoogleHelp.getScreenshot(activity);
    if (screenshot != null) {
      builder.screenshot = screenshot;
    }

    // Theme 1 with the app's blue, the same settings launchHelpAndFeedback gives GoogleHelp.
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.theme = 1;
    themeSettings.primaryColor = activity.getResources().getColor(R.color.jetstream_blue);
    builder.themeSettings = themeSettings;

    return builder;
  }

  private void uploadCloudLogs(Group group, String diagnosticReportUuid) {
    // Release builds log and return without uploading; Config.build defaults to RELEASE.
    if (Config.build == Build.RELEASE) {
      AppLogger.wtf(TAG, "Not uploading logs via cloud");
      return;
    }
    // Asks the group to run all diagnostic tests and upload its logs under the given UUID; the
    // request runs on a thread pool and startFeedback does not wait for the result.
    grpcOperationFactory.create(
        UtilityServiceGrpc.getStartGroupLogUploadMethod(),
        DiagnosticReportRequest.newBuilder()
            .setGroupId(group.getId())
            .setUuid(diagnosticReportUuid)
            .setTestMode(DiagnosticTestMode.RUN_ALL_TESTS)
            .build(),
        new JetstreamGrpcOperation$Callback<DiagnosticReportResponse>() {
          // Errors are dropped here, so a failed upload does not stop or delay the local feedback
          // flow.
          @Override
          public void onError(Exception error) {}
        })
    .executeOnThreadPool();
  }

  private OfflineSuggestion createOfflineSuggestion(Resources resources, String articleId,
      int titleId, int descriptionId) {
    return new OfflineSuggestion(articleId,
        resources.getString(titleId),
        "https://support.google.com/wifi/answer/" + articleId,
        resources.getString(descriptionId));
  }

  /**
   * Returns three suggestions in display order; connect-to-Wi-Fi and plug-in share one article ID,
   * and restart-modem uses its own.
   */
  private List<OfflineSuggestion> getOfflineSuggestions(Resources resources) {
    ArrayList<OfflineSuggestion> offlineSuggestions = new ArrayList<>();

    offlineSuggestions.add(createOfflineSuggestion(
        resources,
        HELP_ID_OFFLINE,
        R.string.offline_help_title_connect_to_wifi,
        R.string.offline_help_connect_to_wifi
    ));

    offlineSuggestions.add(createOfflineSuggestion(
        resources,
        HELP_ID_OFFLINE,
        R.string.offline_help_title_plug_in,
        R.string.offline_help_plug_in
    ));

    offlineSuggestions.add(createOfflineSuggestion(
        resources,
        HELP_ID_OFFLINE_RESTART_MODEM,
        R.string.offline_help_title_restart_modem,
        R.string.offline_help_restart_modem
    ));

    return offlineSuggestions;
  }
}
