/*
 * Builds the insight cards computed on the device for one group: an API endpoint warning, a card
 * explaining why the app is offline, and a debug card with connection state. getLocalInsights
 * stores the four connection inputs in fields, then calls one builder per card kind. Each builder
 * reads those fields and returns null when its card should not show, and nulls are left out of the
 * list. getConnectionStatus maps the inputs to one of the OfflineStatus codes, and the switch in
 * createConnectionStatusWrapper turns that code into one of four cards or none.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionType;
import unnamed.AppLogger;
import unnamed.Group;
import unnamed.InsightCategory;
import unnamed.InsightDismissalType;
import unnamed.InsightHeader;
import unnamed.InsightItem;
import unnamed.InsightQuery;
import unnamed.GeneratedMessageLite;
import unnamed.NamedValue;
import unnamed.WanMode;

class LocalInsightsFactory
{
  /**
   * Every card id here starts with LOCAL_CARD_ID_PREFIX.
   */
  public static final String CARD_ID_API_ENDPOINT_WARNING = "local_card_app_api_endpoint_warning";
  /**
   * All four offline cards share this id and differ only in their filter name.
   */
  public static final String CARD_ID_APP_OFFLINE = "local_card_app_offline";
  public static final String CARD_ID_CONNECTION_STATE_DEBUG = "local_card_app_connection_state_debug";
  public static final String LOCAL_CARD_ID_PREFIX = "local_card_app_";
  public final String apiEndpoint;
  public final ConnectivityManager connectivityManager;
  public final Group group;
  /**
   * These four fields are overwritten by every getLocalInsights call and read by the builders, so
   * the cards reflect only the latest call.
   */
  public boolean isAppOnline;
  public boolean isGroupOnline;
  public boolean isLocallyConnected;
  public FetchJetstreamUrl.JetstreamResults localApiStatusResult;
  public final String primarySsid;
  public final Resources resources;

  LocalInsightsFactory(ConnectivityManager connectivityManager, Resources resources, Group group, String apiEndpoint)
  {
    this.connectivityManager = connectivityManager;
    this.resources = resources;
    this.group = group;
    this.apiEndpoint = apiEndpoint;
    // Worked out once from the group here and used in the no-connection message.
    this.primarySsid = GroupHelper.extractPrivateSsid(group);
  }

  private void addInsightToListIfNotNull(InsightWrapper wrapper, List<InsightWrapper> list)
  {
    if (wrapper != null)
      list.add(wrapper);
  }

  private InsightWrapper createAppOfflineInvalidCredentialsWrapper()
  {
    AppLogger.info(null, "Create offline help card for invalid PPPoE credentials");
    InsightHeader header = (InsightHeader)(GeneratedMessageLite)InsightHeader.newBuilder().setTitle(this.resources.getString(R$string.insight_title_diagnosis_invalid_credentials)).setMessage(this.resources.getString(R$string.insight_message_diagnosis_invalid_credentials)).build();
    // Passes the default InsightItem, so this card's item carries no help article; the user action
    // is the custom one that opens WAN settings.
    InsightWrapper wrapper = new InsightWrapper(createOfflineStatusCard(header, "local_insight_group_offline_invalid_credentials", InsightItem.getDefaultInstance()));
    wrapper.addCustomAction(new InsightWrapper.CustomAction(this.resources.getString(R$string.insight_custom_action_name_pppoe), InsightWrapper.CustomAction.ActionType.EDIT_WAN_SETTINGS));
    return wrapper;
  }

  private InsightWrapper createAppOfflineNoConnectionWrapper()
  {
    AppLogger.info(null, "Create connect to wifi card");
    // The message is formatted with the group's primary SSID.
    InsightHeader header = (InsightHeader)(GeneratedMessageLite)InsightHeader.newBuilder().setTitle(this.resources.getString(R$string.insight_title_no_connection)).setMessage(this.resources.getString(R$string.insight_message_no_connection_fmt, new Object[] { this.primarySsid })).build();
    InsightItem item = (InsightItem)(GeneratedMessageLite)InsightItem.newBuilder().setType(ActionType.DISPLAY_HELP_ARTICLE).setHelpArticleId("6250834").setText(this.resources.getString(R$string.action_help_guide)).build();
    InsightWrapper wrapper = new InsightWrapper(createOfflineStatusCard(header, "local_insight_no_connection", item));
    wrapper.addCustomAction(new InsightWrapper.CustomAction(this.resources.getString(R$string.action_system_wifi_settings), InsightWrapper.CustomAction.ActionType.SYSTEM_WIFI_SETTINGS));
    return wrapper;
  }

  private InsightWrapper createAppOfflineNoEthernetLinkWrapper()
  {
    AppLogger.info(null, "Create offline help card for no ethernet link plugged");
    InsightHeader header = (InsightHeader)(GeneratedMessageLite)InsightHeader.newBuilder().setTitle(this.resources.getString(R$string.insight_title_diagnosis_no_ethernet_link)).setMessage(this.resources.getString(R$string.insight_message_diagnosis_no_ethernet_link, new Object[] { this.resources.getString(R$string.product_name_wifi_point) })).build();
    InsightItem item = (InsightItem)(GeneratedMessageLite)InsightItem.newBuilder().setType(ActionType.DISPLAY_HELP_ARTICLE).setHelpArticleId("6250834").setText(this.resources.getString(R$string.action_help_guide)).build();
    return new InsightWrapper(createOfflineStatusCard(header, "local_insight_group_offline_no_link", item));
  }

  private InsightWrapper createAppOfflineUnknownReasonWrapper()
  {
    AppLogger.info(null, "Create offline help card for unknown reason");
    InsightHeader header = (InsightHeader)(GeneratedMessageLite)InsightHeader.newBuilder().setTitle(this.resources.getString(R$string.insight_title_diagnosis_unknown)).setMessage(this.resources.getString(R$string.insight_message_diagnosis_unknown)).build();
    InsightItem item = (InsightItem)(GeneratedMessageLite)InsightItem.newBuilder().setType(ActionType.DISPLAY_HELP_ARTICLE).setHelpArticleId("6246479").setText(this.resources.getString(R$string.action_help_guide)).build();
    return new InsightWrapper(createOfflineStatusCard(header, "local_insight_group_offline_unknown", item));
  }

  private InsightWrapper createApiEndpointWarningWrapper()
  {
    AppLogger.debug(null, "Create API configuration warning card");
    // The card appears only when API switching and its warning are both enabled in Config and the
    // endpoint name is not "Production".
    if ((!Config.enableApiSwitching) || (!Config.enableApiSwitchWarning) || ("Production".equals(this.apiEndpoint)))
      return null;
    InsightHeader header = (InsightHeader)(GeneratedMessageLite)InsightHeader.newBuilder().setTitle("API Configuration Warning").setMessage(String.format("The Jetstream client is not using the default API configuration.\n It is currently using %s", new Object[] { this.apiEndpoint })).build();
    InsightQuery card = (InsightQuery)(GeneratedMessageLite)InsightQuery.newBuilder().setId("local_card_app_api_endpoint_warning").setCategory(InsightCategory.INFO).setHeader(header).setQueryType(InsightDismissalType.NOT_DISMISSABLE).setFilter((NamedValue)(GeneratedMessageLite)NamedValue.newBuilder().setName("local_insight_api_endpoint_warning").setValue("default").build()).build();
    return new InsightWrapper(card);
  }

  private InsightWrapper createConnectionStateDebugWrapper()
  {
    AppLogger.info(null, "create card for app status debug info");
    // Returns null unless the connection info card flag is on; the log line above runs either way.
    if (!Config.enableConnectionInfoCard)
      return null;
    String appOnlineLine = String.format("isAppOnline:  %s\n", new Object[] { Boolean.valueOf(this.isAppOnline) });
    String groupOnlineLine = String.format("isGroupOnline:  %s\n", new Object[] { Boolean.valueOf(this.isGroupOnline) });
    String locallyConnectedLine = String.format("isLocallyConnected:  %s\n", new Object[] { Boolean.valueOf(this.isLocallyConnected) });
    String connectionStateLine = String.format("connectionState:  %s\n", new Object[] { this.connectivityManager.getNetworkStatus() });
    String autoTuneLine = String.format("autoTuneOptIn:  %s\n", new Object[] { Boolean.valueOf(GroupHelper.extractCloudAutoTuneOptIn(this.group)) });
    // The capacity is the sum of the five line lengths, so the builder does not need to grow while
    // appending.
    StringBuilder debugInfo = new StringBuilder(appOnlineLine.length() + groupOnlineLine.length() + locallyConnectedLine.length() + connectionStateLine.length() + autoTuneLine.length());
    debugInfo.append(appOnlineLine).append(groupOnlineLine).append(locallyConnectedLine).append(connectionStateLine).append(autoTuneLine);
    InsightHeader header = (InsightHeader)(GeneratedMessageLite)InsightHeader.newBuilder().setTitle("Debug info: app status").setMessage(debugInfo.toString()).build();
    InsightQuery card = (InsightQuery)(GeneratedMessageLite)InsightQuery.newBuilder().setId("local_card_app_connection_state_debug").setCategory(InsightCategory.INFO).setHeader(header).setQueryType(InsightDismissalType.NOT_DISMISSABLE).build();
    return new InsightWrapper(card);
  }

  /**
   * Every offline card gets the same id and category OFFLINE and cannot be dismissed. The
   * filterName, with value "default", is what tells the four variants apart.
   */
  private static InsightQuery createOfflineStatusCard(InsightHeader header, String filterName, InsightItem item)
  {
    return (InsightQuery)(GeneratedMessageLite)InsightQuery.newBuilder().setId("local_card_app_offline").setCategory(InsightCategory.OFFLINE).setHeader(header).addItems(item).setQueryType(InsightDismissalType.NOT_DISMISSABLE).setFilter((NamedValue)(GeneratedMessageLite)NamedValue.newBuilder().setName(filterName).setValue("default").build()).build();
  }

  /**
   * Decision order: app online gives -1, and app offline and not locally connected gives 3.
   * Locally connected with no local API result, or with an error code other than -1, gives 0. A
   * result with no link gives 1. Invalid credentials while the group's WAN mode is PPP give 2.
   * Anything else gives 0.
   */
  private int getConnectionStatus()
  {
    if (this.isAppOnline)
      return -1;
    if (this.isLocallyConnected)
    {
      if ((this.localApiStatusResult == null) || (this.localApiStatusResult.getErrorCode() != -1))
        return 0;
      if (!this.localApiStatusResult.hasLink())
        return 1;
      // For example, take an offline app, locally connected, with error code -1, a link present
      // and invalid credentials reported. WAN mode PPP returns 2 and the credentials card; any
      // other WAN mode returns 0 and the unknown-reason card.
      if ((this.localApiStatusResult.haveInvalidCredentials()) && (WanMode.PPP == GroupHelper.extractWanMode(this.group)))
        return 2;
      return 0;
    }
    return 3;
  }

  /**
   * The fields are set before any builder runs because the builders read them instead of taking
   * parameters. isGroupOnline is shown only by the debug card.
   */
  List<InsightWrapper> getLocalInsights(boolean isAppOnline, boolean isGroupOnline, boolean isLocallyConnected, FetchJetstreamUrl.JetstreamResults localApiStatusResult)
  {
    this.isAppOnline = isAppOnline;
    this.isGroupOnline = isGroupOnline;
    this.isLocallyConnected = isLocallyConnected;
    this.localApiStatusResult = localApiStatusResult;
    ArrayList<InsightWrapper> insights = new ArrayList<>();
    // The list order is fixed: endpoint warning, connection status, debug info. With the app
    // online and neither the endpoint warning nor the debug card enabled, the list is empty.
    addInsightToListIfNotNull(createApiEndpointWarningWrapper(), insights);
    addInsightToListIfNotNull(createConnectionStatusWrapper(), insights);
    addInsightToListIfNotNull(createConnectionStateDebugWrapper(), insights);
    return insights;
  }

  private InsightWrapper createConnectionStatusWrapper()
  {
    AppLogger.info(null, "Create connection status card");
    int connectionStatus = getConnectionStatus();
    // getConnectionStatus only returns -1 to 3, so each value has a case; the default branch logs
    // and returns null.
    switch (connectionStatus)
    {
    default:
      AppLogger.warning(null, "Unrecognized case: %d", Integer.valueOf(connectionStatus));
      return null;
    // An online app gets no connection card, so getLocalInsights leaves it out.
    case -1:
      AppLogger.verbose(null, "No local card when app is online");
      return null;
    case 0:
      return createAppOfflineUnknownReasonWrapper();
    case 1:
      return createAppOfflineNoEthernetLinkWrapper();
    case 2:
      return createAppOfflineInvalidCredentialsWrapper();
    case 3:
      return createAppOfflineNoConnectionWrapper();
    }
  }

  /**
   * A source-only annotation whose constants name the codes that getConnectionStatus returns and
   * the switch matches; it has no effect at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  static @interface OfflineStatus
  {
    public static final int APP_OFFLINE_GROUP_OFFLINE_INVALID_CREDENTIALS = 2;
    public static final int APP_OFFLINE_GROUP_OFFLINE_NO_LINK = 1;
    public static final int APP_OFFLINE_GROUP_OFFLINE_UNKNOWN = 0;
    public static final int APP_ONLINE = -1;
    public static final int NO_CONNECTION = 3;
  }
}
