/*
 * Forwards Android gesture and scale detector callbacks to two lists. InteractionListener objects
 * receive taps, presses, scrolls, flings and scale steps, and DoubleTapHandler objects receive
 * double taps. Events that only notify go to every listener, while tap and double tap events stop
 * at the first handler that reports true. Whether any double tap handlers exist decides where
 * single tap confirmations are delivered.
 */
package unnamed;

import com.google.common.collect.Lists;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.List;

/**
 * Translates gestures on a {@link ChartView} into interactions.
 */
public final class GestureHandler<T, D> implements
    GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener,
    ScaleGestureDetector.OnScaleGestureListener {

  public List<InteractionListener<T, D>> listeners = Lists.newArrayList();
  private List<DoubleTapHandler<T, D>> doubleTapListeners = Lists.newArrayList();
  private final ChartView<T, D> chart;

  public GestureHandler(ChartView<T, D> chart) {
    this.chart = chart;
  }

  @Override
  public final void onShowPress(MotionEvent event) {
    for (InteractionListener<T, D> l : listeners) {
      l.onShowPress();
    }
  }

  @Override
  public final void onLongPress(MotionEvent event) {
    for (InteractionListener<T, D> l : listeners) {
      l.onLongPress();
    }
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    for (InteractionListener<T, D> l : listeners) {
      l.onFling();
    }
    return false;
  }

  @Override
  public final boolean onDown(MotionEvent event) {
    for (InteractionListener<T, D> l : listeners) {
      l.onDown();
    }
    // Reports the down as handled only when at least one listener is registered; with none, it
    // returns false.
    return !listeners.isEmpty();
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    for (InteractionListener<T, D> l : listeners) {
      l.onScroll();
    }
    return false;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent event) {
    boolean result = false;
    for (InteractionListener<T, D> listener : listeners) {
      // The check comes before the call, so once a listener returns true, the remaining listeners
      // are skipped.
      if (result) { break; }
      result = listener.onSingleTapUp();
      // Without double tap handlers the tap is confirmed right away.
      if (doubleTapListeners.isEmpty()) {
        // A listener that already handled onSingleTapUp still receives the confirmation, and the
        // OR keeps a true result.
        result = listener.onSingleTapConfirmed(event) || result;
      }
    }
    return result;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event) {
    // Forwarded only when double tap handlers exist; otherwise onSingleTapUp has already delivered
    // the confirmation.
    if (!doubleTapListeners.isEmpty()) {
      for (InteractionListener<T, D> listener : listeners) {
        if (listener.onSingleTapConfirmed(event)) { return true; }
      }
    }
    return false;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent event) {
    for (DoubleTapHandler<T, D> handler : doubleTapListeners) {
      // The first handler that returns true consumes the double tap.
      if (handler.onDoubleTap()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onDoubleTapEvent(MotionEvent event) {
    for (DoubleTapHandler<T, D> handler : doubleTapListeners) {
      if (handler.onDoubleTapEvent()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    for (InteractionListener<T, D> listener : listeners) {
      listener.onScale();
    }
    return false;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    for (InteractionListener<T, D> listener : listeners) {
      listener.onScaleBegin();
    }
    // Returning true lets the scale detector go on to onScale and onScaleEnd for this gesture.
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
    for (InteractionListener<T, D> listener : listeners) {
      listener.onScaleEnd();
    }
  }
}
