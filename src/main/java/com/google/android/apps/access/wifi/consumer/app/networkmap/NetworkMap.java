package com.google.android.apps.access.wifi.consumer.app.networkmap;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.AnimationRunner;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import android.support.v4.content.res.ResourcesCompat;
import java.util.Optional;

/**
 * Abstraction of the home network map UI element. This class contains a set of views, each of which
 * represents a dynamic element on the network map. Views in this set are referred as nodes in the
 * rest of comments, they include the internet node, AP node and client node.
 *
 * <p>This class handles creating, showing, updating and setting up tapping behaviors for the set
 * of views on the network map. A Callback is passed in from the constructor. When user taps on any
 * element in the network map, corresponding callback would be called.
 *
 * <p>A state machine is used for managing visual state of this network map:
 *
 * <ul>
 * <li>NOT_STARTED: initialization stage, views might not be bound to real-time data
 * <li>RUNNING: build animation is playing; status updates are stored but not displayed
 * <li>FINISHING: final transition is playing; a status update cancels it and displays the
 *                static map with the latest status
 * <li>FINISHED: accepts arbitrary status updates and updates right away
 * </ul>
 */
public final class NetworkMap {

  public static final float ALPHA_FINAL = 1.0f;
  public static final float ALPHA_START = 0.0f;
  public static final int ANIMATION_START_DELAY_MS = 130;
  /**
   * This placeholder is shown when the client count is unknown or the network is offline.
   */
  public static final String OFFLINE_CLIENTS_COUNT_TEXT = "•••";
  public static final float SCALE_FINAL = 1.0f;

  public static final int DRAWABLE_ALPHA_FINAL = 255;

  /**
   * A safe delay period in case #updateNetworkStatus is never called.
   */
  public static final long MAX_ANIMATION_TIME_MS = TimeUnit.SECONDS.toMillis(60);

  public final Callback callback;
  public final Resources resources;
  public final NetworkMapAnimationFactory factory;
  public final Context context;

  // UI elements related to title and subtitle
  public final View titleLayout;
  public final TextView title;
  public final TextView subtitle;

  // UI elements related to internet node
  public final View internetNodeLayout; // For internet node and related label and status dot
  public final ImageView internetNode; // A layered drawable with a background layer
  public final TextView internetNodeLabel;
  public final ImageView internetNodeStatusDot;

  // UI elements related to APs nodes
  public final View apsNodeLayout ; // For Jetstream node and related label and status dot
  public final ImageView apsNode; // An icon layer on top of a background layer
  public final TextView apsNodeLabel;
  public final ImageView apsNodeStatusDot;

  // UI elements related to clients node
  public final View clientsNodeLayout; // For clients node and related label and status dot
  public final ImageView clientsNode;
  public final TextView clientsNodeFindingDevicesLabel;
  public final ImageView clientsNodeStatusDot;

  // UI elements related to progress ring animation
  public final ImageView clientsNodeRing;

  // UI elements related to links
  public final ImageView wanLink;
  public final ImageView lanLink;

  // UI elements related to clients count
  public final TextView clientsCount;
  public final TextView clientsNodeDevicesLabel;

  public @AnimationStatus int animationStatus = AnimationStatus.NOT_STARTED;

  // Animation start time of this class, used for detecting whether current time is still in max
  // animation duration.
  public long animationStartTime;

  // Data fields that support the updating of network map.
  public String primarySsid = null; // SSID String of current WifiGroup
  public Integer connectedClientsCount = null; // Number of connected clients to current
                                               // WifiGroup, null if unknown
  public int apCount = 0; // Total number of APs
  public int offlineApCount = 0; // Current number of offline APs
  public @NetworkStatus int networkStatus = NetworkStatus.UNKNOWN; // Current status for the network
  public String groupDisplayName; // Display name for current Jetstream group

  // Animation runner contains all running animations, cancelling current runner will cancel
  // current running animation.
  public AnimationRunner currentAnimRunner;

  public NetworkMap(View view, Callback callback) {
    this.callback = callback;
    this.resources = view.getResources();
    this.factory = new NetworkMapAnimationFactory(resources);
    // The application context is used here only for reading the settings and getting the power
    // service.
    this.context = view.getContext().getApplicationContext();

    titleLayout = view.findViewById(R.id.network_map_view_title_and_subtitle);
    title = view.findViewById(R.id.network_map_view_title);
    subtitle = view.findViewById(R.id.network_map_view_subtitle);
    internetNodeLayout = view.findViewById(R.id.network_map_view_internet_view);
    internetNode = view.findViewById(R.id.network_map_view_internet_node);
    internetNodeLabel = view.findViewById(R.id.network_map_view_internet_label);
    internetNodeStatusDot = view.findViewById(R.id.network_map_view_internet_status_dot);
    apsNodeLayout = view.findViewById(R.id.network_map_view_aps_view);
    apsNode = view.findViewById(R.id.network_map_view_aps_node);
    apsNodeLabel = view.findViewById(R.id.network_map_view_aps_label);
    apsNodeStatusDot = view.findViewById(R.id.network_map_view_aps_status_dot);
    clientsNodeLayout = view.findViewById(R.id.network_map_view_clients_view);
    clientsNode = view.findViewById(R.id.network_map_view_clients_node);
    clientsNodeFindingDevicesLabel = view.findViewById(
        R.id.network_map_view_clients_finding_devices_label);
    clientsNodeStatusDot = view.findViewById(R.id.network_map_view_clients_status_dot);
    clientsNodeRing = view.findViewById(R.id.network_map_view_clients_node_ring);
    wanLink = view.findViewById(R.id.network_map_view_wan_link);
    lanLink = view.findViewById(R.id.network_map_view_lan_link);
    clientsCount = view.findViewById(R.id.network_map_view_clients_node_count);
    clientsNodeDevicesLabel = view.findViewById(R.id.network_map_view_clients_devices_label);
    // The default group name is used until updateGroupInfo supplies one.
    groupDisplayName = resources.getString(R.string.message_network_map_jetstream_default);
  }

  /**
   * This is the entry point. When animation is skipped the map goes straight to FINISHED;
   * otherwise it enters RUNNING and records the start time for the timeout.
   */
  public final void display(boolean forceStatic) {
    if (shouldSkipAnimation(forceStatic)) {
      animationStatus = AnimationStatus.FINISHED;
      displayStatic();
    } else {
      animationStatus = AnimationStatus.RUNNING;
      animationStartTime = System.currentTimeMillis();
      playBuildAnimation();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private boolean shouldSkipAnimation(boolean forceStatic) {
     // Disable animations when the animator duration scale is 0.
     boolean scaleDisabled;
     try {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
         float durationScale = Settings.Global.getFloat(
             context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);
         // A duration scale of 0 means system animations are off. Any value at or below zero skips
         // the build animation.
         scaleDisabled = (durationScale <= 0.0);
       } else {
         scaleDisabled = false;
       }
     } catch (Settings.SettingNotFoundException e) {
       // If the setting is missing, animations are treated as enabled.
       scaleDisabled = false;
     }

     // Disable animations when battery saver mode is on.
     Optional<PowerManager> powerManager =
          Optional.of((PowerManager) context.getSystemService(Context.POWER_SERVICE));
     // Below Lollipop, short-circuiting skips isPowerSaveMode, which needs that API level, and
     // power saver counts as off.
     boolean powerSaverEnabled =
         Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
          && powerManager.map(PowerManager::isPowerSaveMode).orElse(false);

    // && binds tighter than ||, so the SDK check guards only areAnimatorsEnabled, which exists
    // from O.
    return forceStatic
        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !ObjectAnimator.areAnimatorsEnabled()
        || scaleDisabled
        || powerSaverEnabled;
  }

  /**
   * Plays full beginning animation.
   */
  private void playBuildAnimation() {
    AppLogger.debug(null, "Playing network map animation.");
    // This waits 130 ms first. The nodes, the two links in order, and the clients node then play,
    // and the ring spinner loops last until shouldStopLooping returns true.
    currentAnimRunner = new AnimationRunner()
    .wait(ANIMATION_START_DELAY_MS)
    .thenTogether(factory.buildApsNodeAnimation(apsNode, apsNodeLabel))
    .thenTogether(factory.buildInternetNodeAnimation(internetNode, internetNodeLabel))
    .thenSequential(factory.buildLinkAnimation(wanLink))
    .thenSequential(factory.buildLinkAnimation(lanLink))
    .thenTogether(factory.buildClientsNodeAnimation(clientsNode,
        clientsNodeFindingDevicesLabel, clientsNodeRing))
    .then(factory.buildRingSpinningAnimation(clientsNodeRing, new NetworkMapAnimatorListener() {
      @Override
      public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // stop looping if either network status changed or total animation time exceeded.
        if (shouldStopLooping()) {
          // Play final animation
          ((ObjectAnimator) animation).setRepeatCount(0);
          if (isOnlineDataReady()) {
            playOnlineTransition();
          } else {
            playOfflineTransition();
          }
        }
      }
    }));

    currentAnimRunner.play();
  }

  void playOnlineTransition() {
    AppLogger.debug(null, "Playing online transition.");
    // Text and talkback are set before the transition so the title and subtitle fade in with their
    // final content. Link and node colors change only when it ends.
    showOnlineState();
    playFinalTransitionWithListener(new NetworkMapAnimatorListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        updateOnlineUiElements();
        setupTapTargets();
        // Status becomes FINISHED and the runner is cleared before onDisplayed, so a callback that
        // triggers an update sees the finished state.
        animationStatus = AnimationStatus.FINISHED;
        currentAnimRunner = null;
        callback.onDisplayed();
      }
    });
  }

  void playOfflineTransition() {
    AppLogger.debug(null, "Playing offline transition.");
    showOfflineState();
    playFinalTransitionWithListener(new NetworkMapAnimatorListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        updateOfflineUiElements();
        setupTapTargets();
        animationStatus = AnimationStatus.FINISHED;
        currentAnimRunner = null;
        callback.onDisplayed();
      }
    });
  }

  private void playFinalTransitionWithListener(NetworkMapAnimatorListener listener) {
    // FINISHING must be set before the transition runs, so that an update arriving mid-transition
    // goes through displayStatic instead of being dropped.
    animationStatus = AnimationStatus.FINISHING;

    // clientsNodeRing is transparent at this point and clientsNode need to be brought visible.
    // That can be done by play ring scale-up animation and clientsNode change animation together.
    currentAnimRunner = new AnimationRunner()
    .withListener(listener)
    .then(factory.buildLoadingRingScaleUpAnimation(clientsNodeRing))
    .thenTogether(factory.buildFinalClientsNodeAnimation(clientsNode, clientsNodeRing))
    .thenTogether(factory.buildFinishLoadingAnimation(internetNodeStatusDot, apsNodeStatusDot,
        clientsNodeStatusDot, clientsCount, clientsNodeFindingDevicesLabel,
        clientsNodeDevicesLabel))
    .thenTogether(factory.buildStatusMessageAppearAnimation(title, subtitle));

    currentAnimRunner.play();
  }

  /**
   * Cancels current running animation.
   */
  public final void cancelAnimation() {
    // The runner is cleared after cancelling, so a second call does nothing.
    final AnimationRunner runner = currentAnimRunner;
    if (runner != null) {
      runner.cancel();
      currentAnimRunner = null;
    }
  }

  /**
   * This applies the end state of every animation directly. The order is cancel, then text and
   * colors, then tap targets, then alphas.
   */
  private void displayStatic() {
    AppLogger.debug(null, "Displaying static network map.");
    cancelAnimation();
    if (isOnlineDataReady()) {
      updateOnlineUiElements();
      showOnlineState();
    } else {
      updateOfflineUiElements();
      showOfflineState();
    }
    setupTapTargets();

    // The ring and the "finding devices" label are hidden and everything else is fully opaque,
    // matching where the final transition leaves them.
    clientsNodeRing.setAlpha(ALPHA_START);
    clientsNodeFindingDevicesLabel.setAlpha(ALPHA_START);
    clientsNode.setScaleX(SCALE_FINAL);
    clientsNode.setScaleY(SCALE_FINAL);
    clientsCount.setAlpha(ALPHA_FINAL);
    title.setAlpha(ALPHA_FINAL);
    subtitle.setAlpha(ALPHA_FINAL);
    internetNode.setAlpha(ALPHA_FINAL);
    internetNodeLabel.setAlpha(ALPHA_FINAL);
    internetNodeStatusDot.setAlpha(ALPHA_FINAL);
    apsNode.setAlpha(ALPHA_FINAL);
    apsNodeLabel.setAlpha(ALPHA_FINAL);
    apsNodeStatusDot.setAlpha(ALPHA_FINAL);
    clientsNode.setAlpha(ALPHA_FINAL);
    clientsNodeDevicesLabel.setAlpha(ALPHA_FINAL);
    clientsNodeStatusDot.setAlpha(ALPHA_FINAL);

    callback.onDisplayed();
  }

  /**
   * Updates network status related UI components, including jsq link, lan link color and internet
   * node status color.
   *
   * @param isOnline True if the app is online
   * @param isGroupOnline True if current WifiGroup is online.
   */
  public final void updateNetworkStatus(boolean isOnline, boolean isGroupOnline) {
    AppLogger.debug(null, "Updating network status: isAppOnline=%s, isGroupOnline=%s",
        isOnline, isGroupOnline);
    // The map shows ONLINE only when both the app and the group are online; anything else is
    // OFFLINE.
    if (isOnline && isGroupOnline) {
      networkStatus = NetworkStatus.ONLINE;
    } else {
      networkStatus = NetworkStatus.OFFLINE;
    }
    updateNetworkMap();
  }

  /**
   * Updates group info for current WifiGroup.
   *
   * @param ssid Current group SSID
   * @param apCount Total APs in current WifiGroup
   * @param groupDisplayName Display name for current group
   */
  public final void updateGroupInfo(String ssid, int apCount, String groupDisplayName) {
    AppLogger.debug(null, "Updating group info: ssid=%s, totalAPs=%s, groupName=%s",
        ssid, apCount, groupDisplayName);
    // A non-null SSID here, together with ONLINE status, makes isOnlineDataReady true.
    this.primarySsid = ssid;
    this.apCount = apCount;
    this.groupDisplayName = groupDisplayName;
    updateNetworkMap();
  }

  /**
   * Updates connected clients count UI element.
   *
   * @param clientsCount Number of connected clients, or null if unknown.
   */
  public final void updateClientsCount(Integer clientsCount) {
    AppLogger.debug(null, "Updating clients count: count=%s", clientsCount);
    connectedClientsCount = clientsCount;
    updateNetworkMap();
  }

  /**
   * Update current offline APs.
   *
   * @param offlineAps Offline AP count
   */
  public final void updateOfflineApCount(int offlineAps) {
    AppLogger.debug(null, "Updating offline AP count: count=%s", offlineAps);
    offlineApCount = offlineAps;
    updateNetworkMap();
  }

  /**
   * Updates only reach the screen once the final transition has started. During NOT_STARTED and
   * RUNNING the new values just sit in the fields. A running build animation picks them up at its
   * next ring repeat through shouldStopLooping and isOnlineDataReady.
   */
  private void updateNetworkMap() {
    if (animationStatus == AnimationStatus.FINISHING
        || animationStatus == AnimationStatus.FINISHED) {
      // This cancels any running final transition through cancelAnimation and jumps straight to
      // the end state. It also calls callback.onDisplayed again, so onDisplayed fires once per
      // update after the first display.
      displayStatic();
    }
    // If NOT_STARTED or RUNNING, skip update.
  }

  // Checks if the network map animation should stop looping.
  // If the total running time exceeds MAX_ANIMATION_TIME_MS, the network is offline or the online
  // data is ready, the loop should stop.
  boolean shouldStopLooping() {
    AppLogger.debug(null, "Stop looping.");
    // The elapsed time is checked only when the ring repeats. With a start at 0 ms, a repeat at
    // 60_001 ms stops the loop, so the real stop comes at the first repeat after 60 s.
    return networkStatus == NetworkStatus.OFFLINE
        || ((System.currentTimeMillis() - animationStartTime) > MAX_ANIMATION_TIME_MS)
        || isOnlineDataReady();
  }

  boolean isOnlineDataReady() {
    // ONLINE alone is not enough: an SSID must also have arrived through updateGroupInfo. If the
    // status is ONLINE but the SSID is still null, the ring keeps spinning until
    // MAX_ANIMATION_TIME_MS. It then plays the offline transition.
    return networkStatus == NetworkStatus.ONLINE && primarySsid != null;
  }

  /**
   * Shows texts for online state.
   */
  private void showOnlineState() {
    // A null count becomes 0 for plural and talkback strings. The visible count uses the
    // placeholder instead.
    int connectedClientsCount = this.connectedClientsCount == null ? 0 : this.connectedClientsCount;

    String titleText = resources.getString(R.string.title_network_map_network_online, primarySsid);
    String subtitleText =
        resources.getQuantityString(R.plurals.subtitle_network_map_stations_connected_fmt,
            connectedClientsCount, connectedClientsCount);

    // The offline AP prefix appears only when some but not all APs are offline. For example, 1 of
    // 3 gets a prefix, while 0 of 3 and 3 of 3 show only the client count.
    if (offlineApCount > 0 && offlineApCount < apCount) {
      subtitleText = resources.getString(R.string.subtitle_network_map_fmt,
          resources.getQuantityString(R.plurals.subtitle_network_map_wifi_points_offline_fmt,
              offlineApCount, offlineApCount),
          subtitleText);
    }

    titleLayout.setContentDescription(resources.getString(
        R.string.title_and_subtitle_talkback, titleText, subtitleText));
    internetNodeLayout.setContentDescription(resources.getString(
        R.string.network_map_internet_online_talkback));
    apsNodeLayout.setContentDescription(resources.getString(
        R.string.network_map_aps_online_talkback));
    clientsNodeLayout.setContentDescription(resources.getQuantityString(
        R.plurals.network_map_clients_online_talkback, connectedClientsCount,
            connectedClientsCount));

    title.setText(titleText);
    subtitle.setText(subtitleText);
    subtitle.setVisibility(View.VISIBLE);
    this.clientsCount.setText(this.connectedClientsCount == null
        ? OFFLINE_CLIENTS_COUNT_TEXT : String.valueOf(this.connectedClientsCount));
    clientsNodeDevicesLabel.setText(resources.getQuantityString(R.plurals.message_network_map_clients,
        connectedClientsCount, connectedClientsCount));
    updateApsNodeState();
  }

  /**
   * Shows texts for offline state.
   */
  private void showOfflineState() {
    String titleText
        = resources.getString(R.string.title_network_map_network_offline, primarySsid);
    titleLayout.setContentDescription(titleText);
    internetNodeLayout.setContentDescription(resources.getString(
        R.string.network_map_internet_offline_talkback));
    apsNodeLayout.setContentDescription(resources.getString(
        R.string.network_map_aps_offline_talkback));
    clientsNodeLayout.setContentDescription(resources.getQuantityString(
        R.plurals.network_map_clients_online_talkback, 0, 0));

    title.setText(titleText);
    // INVISIBLE keeps the subtitle's space in the layout, unlike GONE.
    subtitle.setVisibility(View.INVISIBLE);
    clientsCount.setText(OFFLINE_CLIENTS_COUNT_TEXT);
    clientsNodeDevicesLabel.setText(resources.getQuantityString(R.plurals.message_network_map_clients, 0, 0));
    updateApsNodeState();
  }

  private void updateApsNodeState() {
    this.apsNodeLabel.setText(groupDisplayName);
    // The icon layer is replaced on every online or offline state change. Centre gravity keeps the
    // bitmap at its own size inside the layer.
    BitmapDrawable bitmapDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(
        resources, R.drawable.icon_network_white, null);
    bitmapDrawable.setGravity(Gravity.CENTER);
    LayerDrawable nodeDrawable = (LayerDrawable) apsNode.getDrawable();
    nodeDrawable.setDrawableByLayerId(R.id.drawable_network_map_jetstream_node_icon,
        bitmapDrawable);
  }

  /**
   * Updates UI elements to match online visual design.
   */
  void updateOnlineUiElements() {
    Drawable onlineLinkDrawable = ResourcesCompat.getDrawable(
        resources, R.drawable.network_map_view_solid_link, null);
    // Both links share one drawable instance.
    wanLink.setImageDrawable(onlineLinkDrawable);
    lanLink.setImageDrawable(onlineLinkDrawable);

    updateNodesColors(R.color.jetstream_network_map_blue);
    updateApStatusDotColor();
    updateOtherStatusDotColors(R.color.jetstream_network_map_status_online);
  }

  /**
   * Updates UI elements to match offline visual design.
   */
  void updateOfflineUiElements() {
    LayerDrawable offlineLinkDrawable
        = UiUtilities.createDottedLink(resources, DRAWABLE_ALPHA_FINAL);
    wanLink.setImageDrawable(offlineLinkDrawable);
    lanLink.setImageDrawable(offlineLinkDrawable);

    updateNodesColors(R.color.jetstream_network_map_uninitialized_grey);
    updateApStatusDotColor();
    updateOtherStatusDotColors(R.color.jetstream_network_map_status_offline);
  }

  /**
   * Updates color for internet, AP and clients node.
   * This method takes 1 param: a color resource ID.
   */
  private void updateNodesColors(int color) {
    int nodeColor = ResourcesCompat.getColor(resources, color, null);
    // The internet and AP node drawables must be LayerDrawables with GradientDrawable background
    // layers. The clients node drawable must itself be a GradientDrawable, or these casts throw.
    GradientDrawable internetNodeDrawable
        = (GradientDrawable) ((LayerDrawable) internetNode.getDrawable())
        .findDrawableByLayerId(R.id.drawable_network_map_internet_node_background);
    GradientDrawable apNodeDrawable
        = (GradientDrawable) ((LayerDrawable) apsNode.getDrawable())
        .findDrawableByLayerId(R.id.drawable_network_map_jetstream_node_background);
    GradientDrawable clientNodeDrawable = (GradientDrawable) clientsNode.getDrawable();
    internetNodeDrawable.setColor(nodeColor);
    apNodeDrawable.setColor(nodeColor);
    clientNodeDrawable.setColor(nodeColor);
  }

  /**
   * Updates color for internet and clients status dots.
   * This method takes 1 param: a color resource ID.
   */
  private void updateOtherStatusDotColors(int color) {
    int statusDotColor = ResourcesCompat.getColor(resources, color, null);
    GradientDrawable internetNodeStatusDotDrawable
        = (GradientDrawable) internetNodeStatusDot.getDrawable();
    GradientDrawable clientsNodeStatusDotDrawable
        = (GradientDrawable) clientsNodeStatusDot.getDrawable();
    internetNodeStatusDotDrawable.setColor(statusDotColor);
    clientsNodeStatusDotDrawable.setColor(statusDotColor);
  }

  private void updateApStatusDotColor() {
    GradientDrawable apsNodeStatusDotDrawable
        = (GradientDrawable) apsNodeStatusDot.getDrawable();
    // The AP dot shows the online color only when online data is ready and no AP is offline. One
    // offline AP out of three turns it to the offline color even on an online map.
    int colorId = isOnlineDataReady() && offlineApCount <= 0
        ? R.color.jetstream_network_map_status_online : R.color.jetstream_network_map_status_offline;
    apsNodeStatusDotDrawable.setColor(ResourcesCompat.getColor(resources, colorId, null));
  }

  /**
   * In this class, click listeners are attached only here, once the map has reached its end state.
   */
  void setupTapTargets() {
    setupInternetNodeTapTarget();
    setupApsNodeTapTarget();
    setupClientsNodeTapTarget();
  }

  private void setupInternetNodeTapTarget() {
    internetNodeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.onInternetNodeTapped();
      }
    });
  }

  private void setupApsNodeTapTarget() {
    apsNodeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.onApsNodeTapped();
      }
    });
  }

  private void setupClientsNodeTapTarget() {
    clientsNodeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callback.onClientsNodeTapped();
      }
    });
  }

  /**  Represents callbacks to handle network map events. */
  public interface Callback {
    void onInternetNodeTapped();

    void onApsNodeTapped();

    void onClientsNodeTapped();

    void onDisplayed();
  }

  /**
   * Annotations for currently animation status.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface AnimationStatus {
    /**
     * Source retention means these constants act only as annotated ints and carry no runtime
     * checks.
     */
    int NOT_STARTED = 0;
    int RUNNING = 1;
    int FINISHING = 2;
    int FINISHED = 3;
  }

  /**
   * Annotations for network status of the network map.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface NetworkStatus {
    /**
     * UNKNOWN stays until the first updateNetworkStatus call. It neither stops the loop nor counts
     * as online.
     */
    int UNKNOWN = 0;
    int ONLINE = 1;
    int OFFLINE = 2;
  }

  /**
   * Customized Animator listener that prints logging lines around callbacks.
   */
  static class NetworkMapAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
      AppLogger.debug(null, "Animation starts.");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      AppLogger.debug(null, "Animation ends.");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      AppLogger.debug(null, "Animation cancelled.");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
      AppLogger.debug(null, "Animation repeats.");
    }
  }

}
