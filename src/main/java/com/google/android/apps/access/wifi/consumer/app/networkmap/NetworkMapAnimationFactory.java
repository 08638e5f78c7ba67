/*
 * Builds the animators for the network map's appearance: the internet and access point nodes, the
 * dotted links, the clients node with its loading ring, the status message and the finish-loading
 * swap. Each public method returns one Animator or an immutable list of animators set from the
 * shared duration, alpha and scale constants, and the caller starts and sequences them. The
 * clients methods hand scales on to each other: the node grows 0.4 to 0.5 while loading and 0.5 to
 * 1.0 at the end, and the ring grows 1.0 to 1.2 and then shrinks 1.2 to 0.8, so running them in
 * that order avoids jumps.
 */
package com.google.android.apps.access.wifi.consumer.app.networkmap;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.access.wifi.consumer.util.AnimationUtils;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NetworkMapAnimationFactory {

  /**
   * Together with LOADING_RING_SCALE_LARGE, this covers the ring's short swell after its spin and
   * before the final shrink.
   */
  public static final int LOADING_RING_SCALE_UP_DURATION_MS = 50;
  public static final int LOADING_RING_CYCLE_DURATION_MS = 1000;
  public static final float LOADING_RING_SCALE_LARGE = 1.2f;
  public static final float LABEL_ALPHA_START = 0.0f;
  /**
   * Labels settle at 0.87 opacity rather than fully opaque; the title reuses this value.
   */
  public static final float LABEL_ALPHA_FINAL = 0.87f;
  public static final float ROTATION_START = 0.0f;
  public static final float ROTATION_FINAL = 360.0f;
  public static final float SCALE_START = 0.8f;
  public static final float SCALE_FINAL = 1.0f;
  public static final float ALPHA_START = 0.0f;
  public static final float ALPHA_FINAL = 1.0f;
  /**
   * Drawable alpha is an int from 0 to 255, unlike the float view alpha of 0 to 1 above.
   */
  public static final int DRAWABLE_ALPHA_START = 0;
  public static final int DRAWABLE_ALPHA_FINAL = 255;
  public static final float SUBTITLE_ALPHA_FINAL = 0.54f;
  public static final float SUBTITLE_ALPHA_START = 0.0f;
  public static final float CLIENT_NODE_SCALE_START = 0.4f;
  /**
   * Held by the clients node while loading; buildFinalClientsNodeAnimation starts from this scale
   * so the node grows on without jumping.
   */
  public static final float CLIENT_NODE_SCALE_FINDING = 0.5f;
  public static final int INTERNET_NODE_APPEAR_DURATION_MS = 120;
  public static final int APS_NODE_APPEAR_DURATION_MS = 120;

  public static final int LOADING_CLIENTS_NODE_APPEAR_DURATION_MS = 170;

  public static final int TITLE_APPEAR_DURATION_MS = 130;
  public static final int SUBTITLE_START_DELAY_MS = 200;

  public static final int STATUS_DOT_APPEAR_DURATION_MS = 200;

  public static final int LINK_LOADING_APPEAR_DURATION_MS = 150;

  public static final int FINAL_CLIENTS_NODE_APPEAR_DURATION_MS = 90;

  /**
   * Used only to create the dotted link and dotted ring drawables.
   */
  public final Resources resources;

  public NetworkMapAnimationFactory(Resources resources) {
    this.resources = resources;
  }

  /**
   * The node fades in and grows from 0.8 to full size, and its label fades to 0.87, both over 120
   * ms.
   */
  public List<Animator> buildInternetNodeAnimation(View internetNode, View label) {
    return ImmutableList.of(
        AnimationUtils.buildAlphaAndScaleAnimator(
            internetNode,
            INTERNET_NODE_APPEAR_DURATION_MS,
            ALPHA_START,
            ALPHA_FINAL,
            SCALE_START,
            SCALE_FINAL),
        AnimationUtils.buildAlphaAnimator(
            label, INTERNET_NODE_APPEAR_DURATION_MS, ALPHA_START, LABEL_ALPHA_FINAL));
  }

  public List<Animator> buildApsNodeAnimation(View apsNode, View label) {
    return ImmutableList.of(
        AnimationUtils.buildAlphaAndScaleAnimator(
            apsNode,
            APS_NODE_APPEAR_DURATION_MS,
            ALPHA_START,
            ALPHA_FINAL,
            SCALE_START,
            SCALE_FINAL),
        AnimationUtils.buildAlphaAnimator(
            label, APS_NODE_APPEAR_DURATION_MS, ALPHA_START, LABEL_ALPHA_FINAL));
  }

  /**
   * The dotted drawable is installed on the ImageView before the animators are built, so they
   * drive the layers actually on screen.
   */
  public List<Animator> buildLinkAnimation(ImageView link) {
    LayerDrawable dottedLink = UiUtilities.createDottedLink(resources, 0);
    link.setImageDrawable(dottedLink);
    return buildDottedLineAnimation(dottedLink);
  }

  /**
   * The drawable needs at least 12 layers, because layers 0 to 11 are fetched by index.
   */
  private List<Animator> buildDottedLineAnimation(LayerDrawable dottedLine) {
    ImmutableList.Builder<Animator> dottedLineAnimationBuilder = ImmutableList.builder();
    // The link consists of 12 dots, each fading in over an equal share of the link duration.
    for (int i = 0; i < 12; i++) {
      // Integer division gives each dot 150 / 12 = 12 ms, dropping the 6 ms remainder.
      dottedLineAnimationBuilder.add(
          AnimationUtils.buildAlphaAnimator(
              dottedLine.getDrawable(i),
              LINK_LOADING_APPEAR_DURATION_MS / 12,
              DRAWABLE_ALPHA_START,
              DRAWABLE_ALPHA_FINAL));
    }
    return dottedLineAnimationBuilder.build();
  }

  /**
   * Installs a fresh dotted ring on loadingRing, then fades in the node, label and ring over 170
   * ms. The node only reaches half scale, leaving room for the final growth.
   */
  public List<Animator> buildClientsNodeAnimation(
      View clientsNode, View label, ImageView loadingRing) {
    Drawable dottedRing = UiUtilities.createDottedRing(resources);
    loadingRing.setImageDrawable(dottedRing);
    return ImmutableList.of(
        AnimationUtils.buildAlphaAndScaleAnimator(
            clientsNode,
            LOADING_CLIENTS_NODE_APPEAR_DURATION_MS,
            ALPHA_START,
            ALPHA_FINAL,
            CLIENT_NODE_SCALE_START,
            CLIENT_NODE_SCALE_FINDING),
        AnimationUtils.buildAlphaAnimator(
            label, LOADING_CLIENTS_NODE_APPEAR_DURATION_MS, ALPHA_START, LABEL_ALPHA_FINAL),
        AnimationUtils.buildAlphaAnimator(
            loadingRing, LOADING_CLIENTS_NODE_APPEAR_DURATION_MS, ALPHA_START, ALPHA_FINAL));
  }

  /**
   * The repeat count is ValueAnimator.INFINITE, so each 1000 ms turn of 0 to 360 degrees repeats
   * until the caller cancels it. The listener is the caller's only hook into its lifecycle.
   */
  public Animator buildRingSpinningAnimation(View loadingRing, final Animator.AnimatorListener listener) {
    return AnimationUtils.buildRotationAnimatorWithListener(
        loadingRing,
        LOADING_RING_CYCLE_DURATION_MS,
        ROTATION_START,
        ROTATION_FINAL,
        ValueAnimator.INFINITE,
        listener);
  }

  /**
   * Swells the ring from 1.0 to 1.2 in 50 ms, the starting scale that
   * buildFinalClientsNodeAnimation expects.
   */
  public Animator buildLoadingRingScaleUpAnimation(View loadingRing) {
    return AnimationUtils.buildScaleAnimator(
        loadingRing, LOADING_RING_SCALE_UP_DURATION_MS, SCALE_FINAL, LOADING_RING_SCALE_LARGE);
  }

  /**
   * Over 90 ms the ring shrinks from 1.2 to 0.8 while the clients node grows from 0.5 to full
   * size.
   */
  public List<Animator> buildFinalClientsNodeAnimation(View clientsNode, View loadingRing) {
    return ImmutableList.of(
        AnimationUtils.buildScaleAnimator(
            loadingRing,
            FINAL_CLIENTS_NODE_APPEAR_DURATION_MS,
            LOADING_RING_SCALE_LARGE /* start */,
            SCALE_START /* end */),
        AnimationUtils.buildScaleAnimator(
            clientsNode,
            FINAL_CLIENTS_NODE_APPEAR_DURATION_MS,
            CLIENT_NODE_SCALE_FINDING /* start */,
            SCALE_FINAL /* end */));
  }

  /**
   * The title fades to 0.87 over 130 ms, and the subtitle fades to 0.54 over 200 ms.
   */
  public List<Animator> buildStatusMessageAppearAnimation(View title, View subtitle) {
    return ImmutableList.of(
        AnimationUtils.buildAlphaAnimator(
            title, TITLE_APPEAR_DURATION_MS, ALPHA_START, LABEL_ALPHA_FINAL),
        AnimationUtils.buildAlphaAnimator(
            subtitle, 200, ALPHA_START, SUBTITLE_ALPHA_FINAL));
  }

  /**
   * The three status dots fade in and grow from 0.8 to 1.0. The second client node fades out while
   * the first and third fade in, all over 200 ms.
   */
  public List<Animator> buildFinishLoadingAnimation(
      View statusDot1,
      View statusDot2,
      View statusDot3,
      View clientNode1,
      View clientNode2,
      View clientNode3) {
    return ImmutableList.of(
        createStatusDotFinishLoadingAnimator(statusDot1),
        createStatusDotFinishLoadingAnimator(statusDot2),
        createStatusDotFinishLoadingAnimator(statusDot3),
        createClientNodeFinishLoadingAnimator(clientNode1, false),
        createClientNodeFinishLoadingAnimator(clientNode2, true),
        createClientNodeFinishLoadingAnimator(clientNode3, false));
  }

  private static Animator createStatusDotFinishLoadingAnimator(View view) {
    return AnimationUtils.buildAlphaAndScaleAnimator(
        view,
        STATUS_DOT_APPEAR_DURATION_MS,
        ALPHA_START,
        ALPHA_FINAL,
        SCALE_START,
        SCALE_FINAL);
  }

  /**
   * When toDisappearFirst is true, alpha runs from 1 to 0, hiding the view. When it is false,
   * alpha runs from 0 to 1.
   */
  private static Animator createClientNodeFinishLoadingAnimator(
      View view, boolean toDisappearFirst) {
    return AnimationUtils.buildAlphaAnimator(
        view,
        STATUS_DOT_APPEAR_DURATION_MS,
        toDisappearFirst ? 1f : 0f,
        toDisappearFirst ? 0f : 1f);
  }
}
