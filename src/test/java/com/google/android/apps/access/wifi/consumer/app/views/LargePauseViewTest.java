/*
 * Checks LargePauseView's tap handling. On its own, a tap starts the pausing transition, which
 * completes once TRANSITION_DURATION_MS has run. With silent blocking and a click listener, the
 * tap moves the state straight to paused and leaves any further change to the screen.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LargePauseViewTest {

  @Test
  public void aTapPausesThroughTheTransitionAndATapDuringItIsIgnored() {
    LargePauseView view = new LargePauseView(RuntimeEnvironment.getApplication());
    final List<Integer> states = new ArrayList<>();
    view.setCallback(new AnimatedPauseView.Callback() {
      @Override
      public void onPauseStateChanged(int newState) {
        states.add(newState);
      }
    });

    view.performClick();
    // A second tap during the transition; the callback count of 2 below shows it changed nothing.
    view.performClick();
    assertFalse(view.isPaused());
    ShadowLooper.idleMainLooper(AnimatedPauseView.TRANSITION_DURATION_MS,
        java.util.concurrent.TimeUnit.MILLISECONDS);

    assertEquals(2, states.size());
    assertEquals(AnimatedPauseView.STATE_PAUSING, (int) states.get(0));
    assertEquals(AnimatedPauseView.STATE_PAUSED, (int) states.get(1));
    assertTrue(view.isPaused());
  }

  @Test
  public void aScreenThatListensForTapsDrivesTheStateItself() {
    LargePauseView view = new LargePauseView(RuntimeEnvironment.getApplication());
    final boolean[] pausedWhenTapped = new boolean[1];
    // With this set, the tap reaches the listener, which already sees the paused state.
    view.setBlockedSilently(true);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pausedWhenTapped[0] = ((AnimatedPauseView) v).isPaused();
      }
    });

    view.performClick();

    assertTrue(pausedWhenTapped[0]);
    assertEquals(AnimatedPauseView.STATE_PAUSED, view.getState());
    // Called from paused, this starts the transition out of it.
    view.setState(true, true);
    assertEquals(AnimatedPauseView.STATE_UNPAUSING, view.getState());
  }
}
