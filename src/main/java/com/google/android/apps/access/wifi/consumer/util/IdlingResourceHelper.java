package com.google.android.apps.access.wifi.consumer.util;

import java.util.concurrent.atomic.AtomicInteger;

import android.support.test.espresso.IdlingResource;

/**
 * Helper to create idling resources and provide callback to register them.
 */
public class IdlingResourceHelper {

  // lets the test runner register the callback to call whenever a new idling resource is created.
  public static Callback callback = null;

  // The id to assign to the next created IdlingResource.
  public static AtomicInteger counter = new AtomicInteger();

  /** Simple callback to forward IdlingResource creation and to closed callbacks. */
  public interface Callback {
    /* Notifies callback an idling resource was created. */
    void idlingResourceCreated(IdlingResource idlingResource);

    /* Notifies callback an idling resource was closed or disposed. */
    void idlingResourceDestroyed(IdlingResource idlingResource);
  }

  /**
   * Sets the idling resource creation callback.
   */
  public static void setCallback(Callback callback) {
    // One static callback serves every resource created afterwards; null turns the notifications
    // off.
    IdlingResourceHelper.callback = callback;
  }

  /**
   * Creates a new instance of the {@link JetstreamIdlingResource}.
   *
   * @param name The name to describe this resource.
   **/
  public static JetstreamIdlingResource createIdlingResource(String name) {
    JetstreamIdlingResource resource = new JetstreamIdlingResource();
    if (callback != null) {
      // The callback is told about the resource before its name is set, so getName at that moment
      // ends in "null".
      callback.idlingResourceCreated((IdlingResource) resource);
    }
    resource.setResourceName(name);
    return resource;
  }

  /** An object to describe a thread and whether it's still working. */
  public static class JetstreamIdlingResource implements IdlingResource {

    public IdlingResource.ResourceCallback resourceCallback = null;
    public boolean isIdle = false;

    // An auto-generated id for the creation order of IdlingResources.
    // This is used to keep track of the order that they were created.
    public final int id;

    public String resourceName;

    public JetstreamIdlingResource() {
      // Ids begin at 1 and increase with each creation across all threads, for example 1, 2, 3.
      this.id = counter.addAndGet(1);
    }

    public String getName() {
      // For example, resource 3 named "foo" gives the canonical class name followed by ",3,foo".
      return IdlingResourceHelper.class.getCanonicalName() + "," + id + "," + resourceName;
    }

    public boolean isIdleNow() {
      return isIdle;
    }

    final void setResourceName(String name) {
      this.resourceName = name;
    }

    private void setIdle(boolean isIdle) {
      // Only a change to idle fires resourceCallback, so repeated calls to done fire it once.
      if (isIdle == this.isIdle) {
        return;
      }
      this.isIdle = isIdle;
      if (isIdle && resourceCallback != null) {
        resourceCallback.onTransitionToIdle();
      }
    }

    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback resourceCallback) {
      this.resourceCallback = resourceCallback;
    }

    /** Notifies the idling resource that the task has been completed. */
    public void done() {
      setIdle(true);
      // Unlike the idle callback, this destroyed notification is sent on every call to done.
      if (callback != null) {
        callback.idlingResourceDestroyed((IdlingResource) this);
      }
    }
  }

}
