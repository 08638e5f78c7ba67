package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered once with the application; hands each activity lifecycle event to the listeners of
 * the matching kind (ActivityCreateListener, ActivityPauseListener, ...). Listeners may be added
 * and removed while an event is being handed out.
 */
public final class ListenerList implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

  public final List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    for (ActivityLifecycleListener listener : listeners) {
      if (listener instanceof ActivityCreateListener) {
        ((ActivityCreateListener) listener).onActivityCreated(activity);
      }
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    for (ActivityLifecycleListener listener : listeners) {
      if (listener instanceof ActivityStartListener) {
        ((ActivityStartListener) listener).onActivityStarted(activity);
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    for (ActivityLifecycleListener listener : listeners) {
      if (listener instanceof ActivityResumeListener) {
        ((ActivityResumeListener) listener).onActivityResumed(activity);
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    for (ActivityLifecycleListener listener : listeners) {
      if (listener instanceof ActivityPauseListener) {
        ((ActivityPauseListener) listener).onActivityPaused(activity);
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    for (ActivityLifecycleListener listener : listeners) {
      if (listener instanceof ActivityStopListener) {
        ((ActivityStopListener) listener).onActivityStopped(activity);
      }
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    for (ActivityLifecycleListener listener : listeners) {
      if (listener instanceof ActivityDestroyListener) {
        ((ActivityDestroyListener) listener).onActivityDestroyed(activity);
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public void onLowMemory() {}

  @Override
  public void onTrimMemory(int level) {}
}
