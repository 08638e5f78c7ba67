/*
 * Runs a network card that shows a three-node map (internet, jetstream and clients) joined by a
 * WAN link and a LAN link, along with a status line and a summary. The constructor looks up the
 * views, tilts the links and builds their drawables once. The update methods paint the
 * steady-state views and set three flags. displayAnimatedNetworkCard runs three AnimatorSets in a
 * chain: a build phase, a clients-loading phase and a final colour transition. Each phase's end
 * listener clears the shared animation field and then starts the next phase. The clients ring
 * spins without end until all three flags are set; stop() removes the listeners so the chain ends
 * at once.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.v2.model.Group;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import android.support.v4.content.res.ResourcesCompat;

/** Helper class for managing the display of the network card. */
public class NetworkCardViewHelper {

  // Shown as the client count when the number of client devices is not known.
  private static final String NETWORK_MAP_UNKNOWN_CLIENT_COUNT = "0";

  /**
   * The ring places its dots 45 degrees apart in drawLoadingRing, and that increment spreads the
   * dots evenly only when this count is eight.
   */
  private static final int NUMBER_OF_DOTS_IN_LOADING_CLIENTS_RING = 8;

  /** Animation states for a network node or link. */
  @Retention(RetentionPolicy.SOURCE)
  @interface NetworkState {
    /**
     * Values go from least to most known. The colour helpers map each value to a colour, and
     * updateNetworkState treats every value other than online as not online.
     */
    int STATE_LOADING = 0;
    int STATE_UNKNOWN = 1;
    int STATE_OFFLINE = 2;
    int STATE_ONLINE = 3;
  }

  /** Used to communicate network card animation state changes back to the caller. */
  interface Callback {
    /** Indicates that the network card was fully displayed. */
    void onNetworkCardDisplayed();

    /**
     * Indicates that the network card animation was cancelled by calling {@link
     * NetworkCardViewHelper#stop()}.
     */
    void onNetworkCardAnimationCancelled();
  }

  private final View view;
  private final Context context;
  private final Resources resources;

  /**
   * Package-private so the anonymous end listeners and callers in the same package can reach it.
   * Each chain ends with exactly one call: onNetworkCardDisplayed after the final phase, or
   * onNetworkCardAnimationCancelled from stop().
   */
  final Callback callback;

  private final View networkCardView;
  private final View summaryView;
  private final View summaryLoadingView;
  private final TextView statusTextView;
  private final View statusIndicatorView;
  private final TextView networkStatusLoadingTextView;
  /**
   * Hidden with GONE rather than alpha, so it leaves the layout until the final phase ends or the
   * steady state is shown.
   */
  final View verbalizationView;
  private final TextView verbalizationTextView;

  private final View networkMapView;

  private final ImageView internetLoadingImageView;
  private final ImageView internetImageView;
  private final ImageView jetstreamLoadingImageView;
  private final ImageView jetstreamImageView;
  private final ImageView clientsLoadingImageView;
  private final ImageView clientsImageView;

  private final ImageView internetStatusDotImageView;
  private final ImageView jetstreamStatusDotImageView;
  private final ImageView clientsStatusDotImageView;
  private final ImageView clientsLoadingRingImageView;

  private final TextView internetTextView;
  private final View jetstreamTextSectionView;
  private final TextView jetstreamTextView;
  private final TextView jetstreamBridgedTextView;
  private final TextView clientCountTextView;
  private final TextView clientsTextView;
  private final TextView clientsLoadingTextView;

  private final ImageView wanLinkLoadingImageView;
  private final ImageView wanLinkImageView;
  private final ImageView lanLinkLoadingImageView;
  private final ImageView lanLinkImageView;

  /**
   * Built once in the constructor and swapped into the image views. A value is null when the link
   * length or dot size is not positive.
   */
  private final Drawable wanLinkLoadingDrawable;
  private final Drawable wanLinkOfflineDrawable;
  private final Drawable wanLinkOnlineDrawable;

  private final Drawable lanLinkLoadingDrawable;
  private final Drawable lanLinkOfflineDrawable;
  private final Drawable lanLinkOnlineDrawable;

  /**
   * Set by updateNetworkState (only for FTL data), updateGroupName and updateClientCount, and
   * never cleared. Once all three are true, the clients ring stops repeating.
   */
  private boolean hasNetworkState;
  private boolean hasGroupName;
  private boolean hasClientCount;

  /**
   * Non-null only while a phase is running. playBuildAnimation uses it to refuse a second start,
   * and stop() uses it to decide whether to cancel.
   */
  AnimatorSet animation;
  /**
   * The infinite spin of the loading ring. Its reference is kept so that updateAnimationState can
   * set its repeat count to zero from outside the AnimatorSet.
   */
  ObjectAnimator loadingClientsRingSpins;

  /**
   * Needs the inflated card layout with every id looked up below. The casts fail if a view is
   * missing or has a different type.
   */
  public NetworkCardViewHelper(View view, Callback callback) {
    this.view = view;
    context = view.getContext();
    resources = context.getResources();
    this.callback = callback;

    // LayoutTransition.enableTransitionType exists only from API 16. Enabling CHANGING lets the
    // map animate size changes of its children, not only views being added or removed.
    if (Build.VERSION.SDK_INT >= 16) {
      ViewGroup networkMap = (ViewGroup) view.findViewById(R.id.view_network_map);
      LayoutTransition layoutTransition = networkMap.getLayoutTransition();
      layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
    }

    networkCardView = view.findViewById(R.id.card_view_network);
    summaryView = view.findViewById(R.id.view_network_insights_summary);
    summaryLoadingView = view.findViewById(R.id.view_network_insights_summary_loading);
    statusTextView = (TextView) view.findViewById(R.id.text_view_online_status);
    statusIndicatorView = view.findViewById(R.id.view_online_status);

    networkStatusLoadingTextView = (TextView) view.findViewById(R.id.text_view_checking_network_status);
    verbalizationView = view.findViewById(R.id.view_insights_summary);
    verbalizationTextView = (TextView) view.findViewById(R.id.text_view_insights_summary);

    networkMapView = view.findViewById(R.id.view_network_map);
    internetLoadingImageView = (ImageView) view.findViewById(R.id.image_view_network_map_internet_node_loading);
    internetImageView = (ImageView) view.findViewById(R.id.image_view_network_map_internet_node);
    jetstreamLoadingImageView = (ImageView) view.findViewById(R.id.image_view_network_map_jetstream_node_loading);
    jetstreamImageView = (ImageView) view.findViewById(R.id.image_view_network_map_jetstream_node);
    clientsLoadingImageView = (ImageView) view.findViewById(R.id.image_view_network_map_clients_node_loading);
    clientsImageView = (ImageView) view.findViewById(R.id.image_view_network_map_clients_node);

    internetStatusDotImageView = (ImageView) view.findViewById(R.id.image_view_network_map_internet_status_dot);
    jetstreamStatusDotImageView = (ImageView) view.findViewById(R.id.image_view_network_map_jetstream_status_dot);
    clientsStatusDotImageView = (ImageView) view.findViewById(R.id.image_view_network_map_clients_status_dot);
    clientsLoadingRingImageView = (ImageView) view.findViewById(R.id.image_view_network_map_clients_loading_ring);
    // The ring is built in code from eight copies of one dot drawable, not loaded as a single
    // resource.
    clientsLoadingRingImageView.setImageDrawable(drawLoadingRing(resources.getDimension(R.dimen.network_map_loading_clients_ring_size)));

    internetTextView = (TextView) view.findViewById(R.id.text_view_network_map_internet_label);
    jetstreamTextSectionView = view.findViewById(R.id.linear_layout_network_map_jetstream_label);
    jetstreamTextView = (TextView) view.findViewById(R.id.text_view_network_map_jetstream_label);
    jetstreamBridgedTextView = (TextView) view.findViewById(R.id.text_view_network_map_jetstream_bridged);
    clientCountTextView = (TextView) view.findViewById(R.id.text_view_network_map_client_count);
    clientsTextView = (TextView) view.findViewById(R.id.text_view_network_map_clients_label);
    clientsLoadingTextView = (TextView) view.findViewById(R.id.text_view_network_map_loading_clients_label);

    wanLinkLoadingImageView = (ImageView) view.findViewById(R.id.image_view_network_map_wan_link_loading);
    wanLinkImageView = (ImageView) view.findViewById(R.id.image_view_network_map_wan_link);
    lanLinkLoadingImageView = (ImageView) view.findViewById(R.id.image_view_network_map_lan_link_loading);
    lanLinkImageView = (ImageView) view.findViewById(R.id.image_view_network_map_lan_link);

    float nodeCenterY = resources.getDimension(R.dimen.network_map_node_center_vertical_distance);
    float nodeCenterX = resources.getDimension(R.dimen.network_map_node_center_horizontal_distance);
    // The links are tilted by the angle between neighbouring node centres. For example, a vertical
    // distance of 30 and a horizontal distance of 40 give atan(0.75), about 36.87 degrees. The WAN
    // link turns counterclockwise (up to the right) and the LAN link turns clockwise (down to the
    // right).
    float linkRotation = (float) Math.toDegrees(Math.atan(nodeCenterY / nodeCenterX));
    wanLinkLoadingImageView.setRotation(linkRotation * -1);
    wanLinkImageView.setRotation(linkRotation * -1);
    lanLinkLoadingImageView.setRotation(linkRotation);
    lanLinkImageView.setRotation(linkRotation);

    // The length is the centre-to-centre distance minus half a node at each end and a margin at
    // each end. For example, with 30 and 40 the distance is 50; a node size of 24 and a margin of
    // 4 leave 50 - 24 - 8 = 18.
    float linkLength = (float) Math.sqrt(Math.pow(nodeCenterY, 2) + Math.pow(nodeCenterX, 2)) -
        resources.getDimension(R.dimen.network_map_node_size) -
        (resources.getDimension(R.dimen.network_map_link_margin) * 2);
    // Loading and offline links are dotted and online links are solid. getLinkColor gives loading
    // and offline the same grey, so those two dotted drawables look alike.
    wanLinkLoadingDrawable = drawDottedLink(linkLength, getLinkColor(NetworkState.STATE_LOADING));
    wanLinkOfflineDrawable = drawDottedLink(linkLength, getLinkColor(NetworkState.STATE_OFFLINE));
    wanLinkOnlineDrawable = drawSolidLink(linkLength, getLinkColor(NetworkState.STATE_ONLINE));
    lanLinkLoadingDrawable = drawDottedLink(linkLength, getLinkColor(NetworkState.STATE_LOADING));
    lanLinkOfflineDrawable = drawDottedLink(linkLength, getLinkColor(NetworkState.STATE_OFFLINE));
    lanLinkOnlineDrawable = drawSolidLink(linkLength, getLinkColor(NetworkState.STATE_ONLINE));
  }

  /**
   * Stops network card animations. If the network card is animating, this method also triggers a
   * call to {@link Callback#onNetworkCardAnimationCancelled()} and shows the steady state
   * components.
   */
  public void stop() {
    // Only a running phase is cancelled. A call made after the chain has finished leaves the views
    // and the callback alone.
    if (animation != null) {
      Logger.i("Network card animation cancelled");
      callback.onNetworkCardAnimationCancelled();
      // Listeners are removed before end() so that the end listener does not start the next phase
      // or report the card as displayed.
      animation.removeAllListeners();
      animation.end();
      animation = null;
      // Jumps straight to the final look by hiding every loading view and showing every
      // steady-state view, whatever phase was running.
      setVisibilityOfLoadingComponents(false);
      setVisibilityOfSteadyStateComponents(true);
    }
    // Cleared in every case so that later updates no longer touch an animator that has ended.
    loadingClientsRingSpins = null;
  }

  /**
   * Updates the views that will be shown in the network card, based on the state of the Wi-Fi
   * network. This method may be called at any time before, during, or after a call to {@link
   * #displayAnimatedNetworkCard()}.
   */
  public void updateNetworkState(
      String ssid,
      @NetworkState int wanState,
      @NetworkState int lanState,
      boolean dataFromFtl) {

    // Link images.
    lanLinkImageView.setImageDrawable(lanState == NetworkState.STATE_ONLINE ? lanLinkOnlineDrawable : lanLinkOfflineDrawable);
    // Any state other than online, including loading and unknown, gets the dotted offline
    // drawable. The internet node and dot follow wanState.
    wanLinkImageView.setImageDrawable(wanState == NetworkState.STATE_ONLINE ? wanLinkOnlineDrawable : wanLinkOfflineDrawable);

    // Status dots.
    ((GradientDrawable) internetStatusDotImageView.getDrawable()).setColor(getStatusDotColor(wanState));
    ((GradientDrawable) jetstreamStatusDotImageView.getDrawable()).setColor(getStatusDotColor(lanState));
    ((GradientDrawable) clientsStatusDotImageView.getDrawable()).setColor(getStatusDotColor(lanState));

    // Network nodes.
    setLayerDrawableColor(internetImageView, R.id.drawable_network_map_internet_node_background, getNodeColor(wanState));
    // The jetstream node, the clients node and both of their status dots follow lanState, not
    // wanState.
    setLayerDrawableColor(jetstreamImageView, R.id.drawable_network_map_jetstream_node_background, getNodeColor(lanState));
    setShapeDrawableColor(clientsImageView, getNodeColor(lanState));

    // Status text.
    if (wanState == NetworkState.STATE_ONLINE) {
      // A null ssid picks the string without a name. For example, online with ssid "Home" gives
      // the formatted online message, and online with null gives the unknown-ssid variant.
      statusTextView.setText(ssid != null
          ? resources.getString(R.string.message_network_online_fmt, ssid)
          : resources.getString(R.string.message_network_online_unknown_ssid));
    } else if (wanState == NetworkState.STATE_OFFLINE) {
      statusTextView.setText(ssid != null
          ? resources.getString(R.string.message_network_offline_fmt, ssid)
          : resources.getString(R.string.message_network_offline_unknown_ssid));
    } else {
      // Loading and unknown both show the same unknown-status message.
      statusTextView.setText(R.string.message_network_status_unknown);
    }

    // Status indicator.
    statusIndicatorView.setBackgroundResource(wanState == NetworkState.STATE_ONLINE
        ? R.drawable.network_online_indicator
        : R.drawable.network_offline_indicator);

    // Insights summary background.
    summaryView.setBackgroundColor(resources.getColor(wanState == NetworkState.STATE_ONLINE
        ? R.color.jetstream_card_insights_summary
        : R.color.jetstream_card_insights_summary_alert));

    // Non-FTL data still repaints the views above, but it does not count toward ending the loading
    // spin.
    if (dataFromFtl) {
      hasNetworkState = true;
    }
    // Called after every update so that the last of the three pieces of content to arrive is the
    // one that releases the spinning ring.
    updateAnimationState();
  }

  /** Updates the views that will be shown in the network card, based on the group name. */
  public void updateGroupName(Group group) {
    // An empty or null display name falls back to the default jetstream label further down.
    String groupName = GroupHelper.extractDisplayName(resources, group);
    // When bridge mode is on, the name is limited to one line and the bridged label is shown below
    // it. Otherwise the name may take two lines and the bridged label is removed from the layout.
    if (GroupHelper.extractBridgeModeEnabled(group)) {
      jetstreamTextView.setMaxLines(1);
      jetstreamBridgedTextView.setVisibility(View.VISIBLE);
    } else {
      jetstreamTextView.setMaxLines(2);
      jetstreamBridgedTextView.setVisibility(View.GONE);
    }
    jetstreamTextView.setText(TextUtils.isEmpty(groupName)
        ? resources.getString(R.string.message_network_map_jetstream_default)
        : groupName);
    // Set even when the default label was used, because receiving a group counts as having its
    // name.
    hasGroupName = true;

    updateAnimationState();
  }

  /** Updates the views that will be shown in the network card, based on the client device count. */
  public void updateClientCount(boolean showInt, int clientCount) {
    // For example, showInt true with 3 shows "3" and the plural form for 3. With showInt false,
    // the count is ignored and "0" is shown with the plural form for 0.
    if (showInt) {
      // A negative count shows "0", but the plural form below is still chosen from the raw count.
      clientCountTextView.setText(clientCount >= 0
          ? String.valueOf(clientCount)
          : NETWORK_MAP_UNKNOWN_CLIENT_COUNT);
      clientsTextView.setText(
          resources.getQuantityString(R.plurals.message_network_map_clients, clientCount));
    } else {
      clientCountTextView.setText(NETWORK_MAP_UNKNOWN_CLIENT_COUNT);
      clientsTextView.setText(
          resources.getQuantityString(R.plurals.message_network_map_clients, 0));
    }
    hasClientCount = true;

    updateAnimationState();
  }

  /**
   * Starts the chain at the build phase. A call made while any phase is still running is logged
   * and ignored.
   */
  public void displayAnimatedNetworkCard() {
    playBuildAnimation();
  }

  /** Displays the network card views in a static steady state. */
  public void displayStaticNetworkCard() {
    // Shows the finished card with no animation and reports it as displayed right away.
    setVisibilityOfLoadingComponents(false);
    setVisibilityOfSteadyStateComponents(true);
    callback.onNetworkCardDisplayed();
  }

  /**
   * Reads the text currently in the views, so it reflects only the update methods that ran before
   * it.
   */
  public void updateContentDescription(boolean hasInternet) {
    String internetText = hasInternet
        ? resources.getString(R.string.internet_is_on_talkback)
        : resources.getString(R.string.internet_is_off_talkback);

    String clientDescription = resources.getString(R.string.client_status_talkback,
        clientCountTextView.getText(),
        clientsTextView.getText());

    // The last two parts are joined by a space, not a comma, so the status text and the client
    // description read as one phrase.
    networkMapView.setContentDescription(String.format("%s, %s, %s, %s %s",
        resources.getString(R.string.network_map_button_talkback),
        internetText,
        jetstreamTextView.getText(),
        statusTextView.getText(),
        clientDescription));

    summaryView.setContentDescription(String.format("%s, %s",
        statusTextView.getText(),
        verbalizationTextView.getText()));
  }

  /**
   * Returns true if the network state, group name and client count have all been received.
   */
  final boolean isAllNetworkMapContentAvailable() {
    // The flags are never reset, so once this is true it stays true for the life of the helper.
    return (hasNetworkState && hasGroupName && hasClientCount);
  }

  /**
   * Forces the clients ring to end its spinning after the number of client devices is known.
   */
  private void updateAnimationState() {
    // Does nothing outside the loading phase. If the flags complete before the spin starts, the
    // zero repeat count makes it play a single turn.
    if (loadingClientsRingSpins != null && isAllNetworkMapContentAvailable()) {
      // The later loading steps are chained after the spin, so they cannot start while it repeats
      // forever. A repeat count of zero ends the repetition.
      loadingClientsRingSpins.setRepeatCount(0);
    }
  }

  /**
   * Builds the first animation, where the network card fades and slides in.
   */
  private void playBuildAnimation() {
    // The animation field is non-null during every phase, so this also blocks a restart during the
    // loading and final phases.
    if (animation != null) {
      Logger.w("Animation is already running");
      return;
    }

    final int cardAppearsDuration =
        resources.getInteger(R.integer.network_card_appears_duration_ms);
    final int nodeAppearsDuration =
        resources.getInteger(R.integer.network_map_node_appears_duration_ms);
    final int linkExtendsDuration =
        resources.getInteger(R.integer.network_map_link_extends_duration_ms);

    final ImageView wanLinkMaskImageView = (ImageView) view.findViewById(R.id.image_view_network_map_wan_link_mask);
    final ImageView lanLinkMaskImageView = (ImageView) view.findViewById(R.id.image_view_network_map_lan_link_mask);
    final float linkMaskWidth = resources.getDimension(R.dimen.network_map_link_mask_width);
    final float linkMaskHeight = resources.getDimension(R.dimen.network_map_link_mask_height);

    // Prepare the views before animating them.
    setVisibilityOfLoadingComponents(false);
    // Everything starts at alpha 0. The card, the loading nodes and the loading text are then
    // faded in by the animators below.
    setVisibilityOfSteadyStateComponents(false);
    // The loading summary shows at once rather than fading in with the card, and stays until the
    // steady state replaces it.
    summaryLoadingView.setAlpha(1);
    // Loading nodes are always painted in the loading grey, whatever state the update methods have
    // already set on the steady-state nodes.
    setLayerDrawableColor(internetLoadingImageView, R.id.drawable_network_map_internet_node_background,
        getNodeColor(NetworkState.STATE_LOADING));
    setLayerDrawableColor(jetstreamLoadingImageView, R.id.drawable_network_map_jetstream_node_background,
        getNodeColor(NetworkState.STATE_LOADING));
    setShapeDrawableColor(clientsLoadingImageView,
        getNodeColor(NetworkState.STATE_LOADING));

    // Both loading links are made opaque here, so during the build phase only their mask images
    // control how much of each link shows.
    wanLinkLoadingImageView.setAlpha(1);
    wanLinkLoadingImageView.setImageDrawable(wanLinkLoadingDrawable);
    lanLinkLoadingImageView.setAlpha(1);
    lanLinkLoadingImageView.setImageDrawable(lanLinkLoadingDrawable);

    final float cardTranslationY = resources.getDimension(R.dimen.network_card_vertical_translation);
    // The card fades in while moving down from one translation distance above its resting place to
    // 0.
    Animator cardAnimator = ObjectAnimator.ofPropertyValuesHolder(networkCardView,
        PropertyValuesHolder.ofFloat("alpha", 0, 1),
        PropertyValuesHolder.ofFloat("translationY", cardTranslationY * -1, 0))
        .setDuration(cardAppearsDuration);

    Animator networkStatusAnimator = buildAlphaAnimator(
        networkStatusLoadingTextView, 0F, 1F, cardAppearsDuration);

    // Each node grows from 80% to full size as it fades in.
    Animator jetstreamImageAnimator = buildAlphaAndScaleAnimator(
        jetstreamLoadingImageView, 0F, 1F, 0.8F, 1F, nodeAppearsDuration);
    Animator internetImageAnimator = buildAlphaAndScaleAnimator(
        internetLoadingImageView, 0F, 1F, 0.8F, 1F, nodeAppearsDuration);

    Animator internetTextAnimator = buildAlphaAnimator(
        internetTextView, 0F, 1F, nodeAppearsDuration);

    // The WAN mask moves right and up by the mask's width and height, matching the WAN link's
    // upward slope. The LAN mask moves right and down.
    Animator wanLinkAnimator = ObjectAnimator.ofPropertyValuesHolder(wanLinkMaskImageView,
        PropertyValuesHolder.ofFloat("translationX", linkMaskWidth),
        PropertyValuesHolder.ofFloat("translationY", linkMaskHeight * -1))
        .setDuration(linkExtendsDuration);

    Animator lanLinkAnimator = ObjectAnimator.ofPropertyValuesHolder(lanLinkMaskImageView,
        PropertyValuesHolder.ofFloat("translationX", linkMaskWidth),
        PropertyValuesHolder.ofFloat("translationY", linkMaskHeight))
        .setDuration(linkExtendsDuration);

    // Order of play: card and checking text together, then the jetstream node, then the internet
    // node with its label, then both link masks together.
    animation = new AnimatorSet();
    animation.play(cardAnimator)
        .with(networkStatusAnimator);
    animation.play(jetstreamImageAnimator)
        .after(cardAnimator);
    animation.play(internetImageAnimator)
        .with(internetTextAnimator)
        .after(jetstreamImageAnimator);
    animation.play(wanLinkAnimator)
        .with(lanLinkAnimator)
        .after(internetImageAnimator);
    animation.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {}
      // Clears the field before starting the next phase, which sets the field again. The flags
      // decide whether the clients ring has to spin while content is still missing.
      @Override public void onAnimationEnd(Animator animation) {
        NetworkCardViewHelper.this.animation = null;
        playLoadingAnimation(!isAllNetworkMapContentAvailable());
      }
      @Override public void onAnimationCancel(Animator animation) {}
      @Override public void onAnimationRepeat(Animator animation) {}
    });
    animation.start();
  }

  /**
   * Package-private and also called from the build phase's end listener. The argument chooses
   * between the spinning sequence and a short reveal.
   */
  final void playLoadingAnimation(boolean contentNeedsLoading) {
    final int finalPhaseOneDuration =
        resources.getInteger(R.integer.network_map_loading_clients_start_duration_ms);
    final int finalPhaseTwoDuration =
        resources.getInteger(R.integer.network_map_loading_clients_rotation_duration_ms);
    final int finalPhaseThreeDuration =
        resources.getInteger(R.integer.network_map_loading_clients_end_duration_ms);

    // The clients node grows from 40% to half size when it still has to spin, and to full size
    // when the content is already present.
    Animator loadingClientsImageAnimator = buildAlphaAndScaleAnimator(clientsLoadingImageView,
        0F, 1F, 0.4F, contentNeedsLoading ? 0.5F : 1F, finalPhaseOneDuration);

    Animator loadingClientsDotsImageAnimator = buildAlphaAnimator(
        clientsLoadingRingImageView, 0F, 1F, finalPhaseOneDuration);

    Animator loadingClientsTextAnimator = buildAlphaAnimator(
        clientsLoadingTextView, 0F, 1F, finalPhaseOneDuration);

    // One full turn per rotation duration at a constant speed, repeated until updateAnimationState
    // sets the repeat count to zero.
    loadingClientsRingSpins = ObjectAnimator.ofFloat(clientsLoadingRingImageView,
        "rotation", 0F, 360F)
        .setDuration(finalPhaseTwoDuration);
    loadingClientsRingSpins.setInterpolator(new LinearInterpolator());
    loadingClientsRingSpins.setRepeatCount(ObjectAnimator.INFINITE);

    // At the end of the spin, the ring fades out and shrinks to nothing.
    Animator loadingClientsDotsFadeAnimator = buildAlphaAndScaleAnimator(
        clientsLoadingRingImageView, 1, 0, 1F, 0F, finalPhaseThreeDuration);

    Animator clientsScaleUpAnimator = buildScaleAnimator(
        clientsLoadingImageView, 0.5F, 1, finalPhaseThreeDuration);

    Animator loadingClientsTextFadeAnimator = buildAlphaAnimator(
        clientsLoadingTextView, 1, 0, finalPhaseThreeDuration);

    Animator clientsTextAnimator = buildAlphaAnimator(
        clientsTextView, 0F, 1F, finalPhaseThreeDuration);

    Animator clientCountTextAnimator = buildAlphaAnimator(
        clientCountTextView, 0F, 1F, finalPhaseThreeDuration);

    // Replaces the finished build set in the shared field so that stop() can cancel this phase as
    // well.
    animation = new AnimatorSet();

    // Sequence: the ring, the node and the loading text appear; the ring spins; the node grows to
    // full size while the ring fades; then the client count and label fade in as the loading text
    // fades out.
    if (contentNeedsLoading) {
      animation.play(loadingClientsDotsImageAnimator)
          .with(loadingClientsImageAnimator)
          .with(loadingClientsTextAnimator);
      animation.play(loadingClientsRingSpins)
          .after(loadingClientsDotsImageAnimator);
      animation.play(clientsScaleUpAnimator)
          .with(loadingClientsDotsFadeAnimator)
          .after(loadingClientsRingSpins);
      animation.play(clientsTextAnimator)
          .with(clientCountTextAnimator)
          .with(loadingClientsTextFadeAnimator)
          .after(clientsScaleUpAnimator);
    } else {
      // When the content is already present, only the node grows and then the count and label fade
      // in. The ring and the loading text are never played.
      animation.play(clientsTextAnimator)
          .with(clientCountTextAnimator)
          .after(loadingClientsImageAnimator);
    }

    animation.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {}
      @Override public void onAnimationEnd(Animator animation) {
        NetworkCardViewHelper.this.animation = null;
        // The spin has finished or was never played, so updateAnimationState stops referring to
        // it.
        loadingClientsRingSpins = null;
        playFinalTransition();
      }
      @Override public void onAnimationCancel(Animator animation) {}
      @Override public void onAnimationRepeat(Animator animation) {}
    });
    animation.start();
  }

  /**
   * Package-private and also called from the loading phase's end listener. It fades in the
   * steady-state map and then reports the card as displayed.
   */
  final void playFinalTransition() {
    final int transitionDuration =
        resources.getInteger(R.integer.network_map_transition_to_final_colors_duration_ms);

    final ImageView internetStatusDotWashImageView = (ImageView) view.findViewById(R.id.image_view_network_map_internet_status_dot_wash);
    final ImageView jetstreamStatusDotWashImageView = (ImageView) view.findViewById(R.id.image_view_network_map_jetstream_status_dot_wash);
    final ImageView clientsStatusDotWashImageView = (ImageView) view.findViewById(R.id.image_view_network_map_clients_status_dot_wash);

    Animator jetstreamTextAnimator = buildAlphaAnimator(
        jetstreamTextSectionView, 0F, 1F, transitionDuration);
    Animator internetNodeAnimator = buildAlphaAnimator(
        internetImageView, 0F, 1F, transitionDuration);
    Animator jetstreamNodeAnimator = buildAlphaAnimator(
        jetstreamImageView, 0F, 1F, transitionDuration);
    Animator clientsNodeAnimator = buildAlphaAnimator(
        clientsImageView, 0F, 1F, transitionDuration);
    Animator wanLinkAnimator = buildAlphaAnimator(
        wanLinkImageView, 0F, 1F, transitionDuration);
    Animator lanLinkAnimator = buildAlphaAnimator(
        lanLinkImageView, 0F, 1F, transitionDuration);
    Animator internetStatusDotAnimator = buildStatusDotAnimator(
        internetStatusDotImageView, transitionDuration);
    Animator internetWashAnimator = buildStatusDotWashAnimator(
        internetStatusDotWashImageView, transitionDuration);
    Animator jetstreamStatusDotAnimator = buildStatusDotAnimator(
        jetstreamStatusDotImageView, transitionDuration);
    Animator jetstreamWashAnimator = buildStatusDotWashAnimator(
        jetstreamStatusDotWashImageView, transitionDuration);
    Animator clientsStatusDotAnimator = buildStatusDotAnimator(
        clientsStatusDotImageView, transitionDuration);
    Animator clientsWashAnimator = buildStatusDotWashAnimator(
        clientsStatusDotWashImageView, transitionDuration);
    Animator checkingStatusTextAnimator = buildAlphaAnimator(
        networkStatusLoadingTextView, 1F, 0F, transitionDuration);
    Animator summaryTextAnimator = buildAlphaAnimator(
        summaryView, 0F, 1F, transitionDuration);

    animation = new AnimatorSet();
    // All steady-state nodes, links and the jetstream label fade in together and cover the loading
    // views.
    animation.play(internetNodeAnimator)
        .with(wanLinkAnimator)
        .with(jetstreamNodeAnimator)
        .with(lanLinkAnimator)
        .with(clientsNodeAnimator)
        .with(jetstreamTextAnimator);
    // Each wash starts at 0.87 alpha and fades out while it grows from nothing to full size,
    // behind a status dot that grows and fades in. The dots play one after another: internet,
    // jetstream, clients.
    animation.play(internetStatusDotAnimator)
        .with(internetWashAnimator)
        .after(internetNodeAnimator);
    animation.play(jetstreamStatusDotAnimator)
        .with(jetstreamWashAnimator)
        .after(internetStatusDotAnimator);
    animation.play(clientsStatusDotAnimator)
        .with(clientsWashAnimator)
        .after(jetstreamStatusDotAnimator);
    // Only after the last dot does the summary fade in while the checking text fades out.
    animation.play(summaryTextAnimator)
        .with(checkingStatusTextAnimator)
        .after(clientsStatusDotAnimator);
    animation.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {}
      @Override public void onAnimationEnd(Animator animation) {
        NetworkCardViewHelper.this.animation = null;
        // Restores the view that setVisibilityOfSteadyStateComponents(false) removed with GONE at
        // the start of the build phase.
        verbalizationView.setVisibility(View.VISIBLE);
        callback.onNetworkCardDisplayed();
      }
      @Override public void onAnimationCancel(Animator animation) {}
      @Override public void onAnimationRepeat(Animator animation) {}
    });
    animation.start();
  }

  /**
   * Sets the visibility of the components on the network card that are only shown for the steady
   * state, i.e. the combination of components not used by the loading animations.
   */
  private void setVisibilityOfSteadyStateComponents(boolean visible) {
    // Alpha is used instead of visibility so that each view keeps its place in the layout and can
    // be faded by the animators. The verbalization view is the only one removed from the layout.
    float a = (visible ? 1F : 0F);
    networkCardView.setAlpha(a);
    summaryView.setAlpha(a);
    verbalizationView.setVisibility(visible ? View.VISIBLE : View.GONE);

    internetImageView.setAlpha(a);
    jetstreamImageView.setAlpha(a);
    clientsImageView.setAlpha(a);

    internetStatusDotImageView.setAlpha(a);
    jetstreamStatusDotImageView.setAlpha(a);
    clientsStatusDotImageView.setAlpha(a);

    wanLinkImageView.setAlpha(a);
    lanLinkImageView.setAlpha(a);

    internetTextView.setAlpha(a);
    jetstreamTextSectionView.setAlpha(a);
    clientsTextView.setAlpha(a);
    clientCountTextView.setAlpha(a);
  }

  /**
   * Sets the visibility of the components on the network card that are only shown during the
   * loading animations, and not shown during the steady state.
   */
  private void setVisibilityOfLoadingComponents(boolean visible) {
    // These views overlay their steady-state counterparts. The two visibility methods are used as
    // a pair to switch between the loading and steady looks.
    float a = (visible ? 1F : 0F);
    summaryLoadingView.setAlpha(a);
    networkStatusLoadingTextView.setAlpha(a);

    internetLoadingImageView.setAlpha(a);
    jetstreamLoadingImageView.setAlpha(a);
    clientsLoadingImageView.setAlpha(a);
    clientsLoadingRingImageView.setAlpha(a);

    wanLinkLoadingImageView.setAlpha(a);
    lanLinkLoadingImageView.setAlpha(a);

    clientsLoadingTextView.setAlpha(a);
  }

  /**
   * The layer with the given id has to exist and be a GradientDrawable. Otherwise the cast or
   * setColor fails.
   */
  private static void setLayerDrawableColor(ImageView image, int layerId, int color) {
    // All of the network node images are GradientDrawable shapes wrapped in layer drawables. This
    // method finds the correct layer in a layer drawable and sets the shape color to the color
    // specified.
    LayerDrawable drawable = (LayerDrawable) image.getDrawable();
    GradientDrawable node = (GradientDrawable) drawable.findDrawableByLayerId(layerId);
    node.setColor(color);
  }

  /**
   * The image's drawable has to be a plain GradientDrawable, as the clients node is, rather than a
   * layer drawable.
   */
  private static void setShapeDrawableColor(ImageView image, int color) {
    GradientDrawable node = (GradientDrawable) image.getDrawable();
    node.setColor(color);
  }

  /** Utility method to simplify creating an ObjectAnimator for a fade animation. */
  private static ObjectAnimator buildAlphaAnimator(View view, float start, float end, int duration) {
    return ObjectAnimator
        .ofFloat(view, "alpha", start, end)
        .setDuration(duration);
  }

  /** Utility method to simplify creating an ObjectAnimator for a scale animation. */
  private static ObjectAnimator buildScaleAnimator(View view, float x, float y, int duration) {
    // x and y are the start and end scales, applied equally to both axes. They are not separate
    // horizontal and vertical values.
    return ObjectAnimator.ofPropertyValuesHolder(view,
        PropertyValuesHolder.ofFloat("scaleX", x, y),
        PropertyValuesHolder.ofFloat("scaleY", x, y))
        .setDuration(duration);
  }

  /** Utility method to simplify creating an ObjectAnimator for alpha and scale animations. */
  private static ObjectAnimator buildAlphaAndScaleAnimator(View view,
      float alphaStart,
      float alphaEnd,
      float scaleStart,
      float scaleEnd,
      int duration) {
    return ObjectAnimator.ofPropertyValuesHolder(view,
        PropertyValuesHolder.ofFloat("alpha", alphaStart, alphaEnd),
        PropertyValuesHolder.ofFloat("scaleX", scaleStart, scaleEnd),
        PropertyValuesHolder.ofFloat("scaleY", scaleStart, scaleEnd))
        .setDuration(duration);
  }

  /** Utility method to simplify creating an ObjectAnimator for a status dot. */
  private static ObjectAnimator buildStatusDotAnimator(ImageView view, int duration) {
    // The dot starts invisible at zero size and ends opaque at full size.
    return buildAlphaAndScaleAnimator(view, 0F, 1.0F, 0F, 1.0F, duration);
  }

  /** Utility method to simplify creating an ObjectAnimator for a status dot wash. */
  private static ObjectAnimator buildStatusDotWashAnimator(ImageView view, int duration) {
    // The wash starts mostly opaque at zero size and ends transparent at full size, so it reads as
    // a fading ripple around the dot.
    return buildAlphaAndScaleAnimator(view, 0.87F, 0F, 0F, 1F, duration);
  }

  /**
   * Creates a Drawable that consists of {@code NUMBER_OF_DOTS_IN_LOADING_CLIENTS_RING} circular
   * dots, evenly arranged in a ring of the given diameter.
   */
  private Drawable drawLoadingRing(float ringDiameterPx) {
    Drawable[] dots = new Drawable[NUMBER_OF_DOTS_IN_LOADING_CLIENTS_RING];
    for (int i = 0; i < NUMBER_OF_DOTS_IN_LOADING_CLIENTS_RING; i++) {
      dots[i] = ResourcesCompat.getDrawable(resources, R.drawable.network_map_loading_clients_dot, null);
    }

    // Every dot is assumed to be a circle whose height equals its width, so the height serves as
    // the diameter.
    double dotHeightPx = (double) dots[0].getIntrinsicHeight();
    double dotRadiusPx = dotHeightPx / 2.0;
    double ringRadiusPx = ringDiameterPx / 2.0;
    double insetRadiusPx = ringRadiusPx - dotRadiusPx;
    // 360 degrees divided by the eight dots gives 45 degrees between dots.
    double rotationIncrement = 45.0;

    LayerDrawable ringDrawable = new LayerDrawable(dots);
    for (int i = 0; i < NUMBER_OF_DOTS_IN_LOADING_CLIENTS_RING; i++) {
      double angle = 0.0 + (i * rotationIncrement);
      double x = Math.cos(Math.toRadians(angle)) * insetRadiusPx;
      double y = Math.sin(Math.toRadians(angle)) * insetRadiusPx;
      double offsetX = x + ringRadiusPx - dotRadiusPx;
      // Screen y grows downward, so y is subtracted. Positive sine values move dots up, and the
      // dots are placed counterclockwise starting at the right edge.
      double offsetY = ringRadiusPx - y - dotRadiusPx;
      int right = (int) (ringDiameterPx - (offsetX + dotHeightPx));
      int bottom = (int) (ringDiameterPx - (offsetY + dotHeightPx));
      // For example, with a ring of 40 and a dot of 8: the inset radius is 16. Dot 0 gets left 32,
      // top 16, right 0 and bottom 16, so it sits at the right edge, centred vertically. Dot 2 (90
      // degrees) gets left 16 and top 0, so it sits top centre.
      ringDrawable.setLayerInset(i, (int) offsetX, (int) offsetY, right, bottom);
    }

    return ringDrawable;
  }

  /**
   * Returns a horizontal row of dots with the given colour and length, or null so that the image
   * view shows no link.
   */
  private Drawable drawDottedLink(float linkLengthPx, int color) {
    GradientDrawable dot =
        (GradientDrawable) ResourcesCompat.getDrawable(resources, R.drawable.network_map_link_dot, null);

    // No link is drawn when the link or the dot has no size.
    if (linkLengthPx <= 0 || dot.getIntrinsicHeight() <= 0 || dot.getIntrinsicWidth() <= 0) {
      return null;
    }

    float dotSpacingPx = resources.getDimension(R.dimen.network_map_dotted_link_spacing);
    float segmentLengthPx = dot.getIntrinsicWidth() + dotSpacingPx;
    // Only whole segments fit. For example, a length of 18, a dot width of 2 and spacing of 2 give
    // a segment of 4 and 4 dots. A length shorter than one segment gives no layers.
    GradientDrawable[] dotArray = new GradientDrawable[(int) (linkLengthPx / segmentLengthPx)];

    for (int i = 0; i < dotArray.length; i++) {
      // The first dot reuses the drawable already loaded to measure the size; each further dot is
      // loaded again.
      dotArray[i] = i == 0
          ? dot
          : (GradientDrawable) ResourcesCompat.getDrawable(resources, R.drawable.network_map_link_dot, null);
      dotArray[i].setColor(color);
    }

    LayerDrawable link = new LayerDrawable(dotArray);
    for (int i = 0; i < dotArray.length; i++) {
      float offsetX = i * segmentLengthPx;
      // Each dot's insets pin it to one slot. With the example above, dots sit at 0, 4, 8 and 12,
      // with right insets of 16, 12, 8 and 4, leaving the final gap at the right end.
      float rightPx = linkLengthPx - (dot.getIntrinsicWidth() + offsetX);
      link.setLayerInset(i,
          (int) offsetX,
          0,
          (int) rightPx,
          0);
    }

    return link;
  }

  /**
   * Returns one rounded bar that is as long as the link and as thick as the link width, or null
   * when the length is not positive.
   */
  private Drawable drawSolidLink(float linkLengthPx, int color) {
    // No link is drawn when the link has no length.
    if (linkLengthPx <= 0) {
      return null;
    }

    float linkWidth = resources.getDimension(R.dimen.network_map_link_width);

    GradientDrawable link = new GradientDrawable();
    link.setShape(GradientDrawable.RECTANGLE);
    link.setColor(color);
    link.setSize((int) linkLengthPx, (int) linkWidth);
    // A corner radius equal to the full width fully rounds both ends of the bar.
    link.setCornerRadius(linkWidth);
    return link;
  }

  /** Gets the color to use to paint a network node in the current network state. */
  private int getNodeColor(@NetworkState int networkState) {
    int colorId;
    // Loading and unknown share the uninitialized grey, offline gets its own grey, and online is
    // blue. Any other value is logged and gives 0, a fully transparent colour.
    switch (networkState) {
      case NetworkState.STATE_LOADING:
      case NetworkState.STATE_UNKNOWN:
        colorId = R.color.jetstream_network_map_uninitialized_grey;
        break;
      case NetworkState.STATE_OFFLINE:
        colorId = R.color.jetstream_network_map_grey;
        break;
      case NetworkState.STATE_ONLINE:
        colorId = R.color.jetstream_network_map_blue;
        break;
      default:
        Logger.e("Unexpected node state: %d", networkState);
        return 0;
    }
    //noinspection deprecation
    return this.resources.getColor(colorId);
  }

  /** Gets the color to use to paint a link in the current network state. */
  private int getLinkColor(@NetworkState int networkState) {
    int colorId;
    // Every state except online maps to the uninitialized grey, so a link only changes colour when
    // it is online.
    switch (networkState) {
      case NetworkState.STATE_LOADING:
      case NetworkState.STATE_UNKNOWN:
      case NetworkState.STATE_OFFLINE:
        colorId = R.color.jetstream_network_map_uninitialized_grey;
        break;
      case NetworkState.STATE_ONLINE:
        colorId = R.color.jetstream_network_map_blue;
        break;
      default:
        Logger.e("Unexpected node state: %d", networkState);
        return 0;
    }
    //noinspection deprecation
    return this.resources.getColor(colorId);
  }

  /** Gets the color to use to paint a status dot in the current network state. */
  private int getStatusDotColor(@NetworkState int networkState) {
    int colorId;
    // The only palette with a separate colour for each of the four states. Loading uses the same
    // grey as the nodes.
    switch (networkState) {
      case NetworkState.STATE_LOADING:
        colorId = R.color.jetstream_network_map_uninitialized_grey;
        break;
      case NetworkState.STATE_UNKNOWN:
        colorId = R.color.jetstream_network_map_status_unknown;
        break;
      case NetworkState.STATE_OFFLINE:
        colorId = R.color.jetstream_network_map_status_offline;
        break;
      case NetworkState.STATE_ONLINE:
        colorId = R.color.jetstream_network_map_status_online;
        break;
      default:
        Logger.e("Unexpected status dot state: %d", networkState);
        return 0;
    }
    //noinspection deprecation
    return this.resources.getColor(colorId);
  }
}
