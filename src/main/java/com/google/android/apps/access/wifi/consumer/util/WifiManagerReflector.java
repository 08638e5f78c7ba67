package com.google.android.apps.access.wifi.consumer.util;

import android.net.wifi.WifiManager;
import android.support.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

/** Reflective utilities to access hidden methods on {@link WifiManager}. */
public class WifiManagerReflector {

  public static final String TAG = WifiManagerReflector.class.getSimpleName();

  public static final Class<?> WIFI_MANAGER_CLASS = WifiManager.class;

  /**
   * Stays null if WifiManager has no nested ActionListener interface. In that case
   * findHiddenMethod finds nothing, and forget() with a non-negative id returns false.
   */
  public static Class<?> actionListenerInterface = null;

  public static Object actionListenerInstance = null;

  public static SynchronousQueue<Boolean> hiddenMethodCallResult;

  static {
    // Look up the hidden ActionListener interface of WifiManager via reflection.
    for (Class<?> subclass : WIFI_MANAGER_CLASS.getDeclaredClasses()) {
      // The interface is matched by simple name through reflection, since it is not referenced by
      // type here.
      if (subclass.isInterface() && subclass.getSimpleName().equals("ActionListener")) {
        actionListenerInterface = subclass;
        break;
      }
    }

    // Then, dynamically instantiate a new ActionListener object which has an onSuccess and
    // onFailure method that reports back via a hiddenMethodCallResult SynchronousQueue.
    if (actionListenerInterface != null) {
      // A dynamic proxy stands in for the listener. onSuccess and onFailure hand their result to
      // the waiting caller through hiddenMethodCallResult.
      actionListenerInstance =
          Proxy.newProxyInstance(
              actionListenerInterface.getClassLoader(),
              new Class<?>[] {actionListenerInterface},
              new InvocationHandler() {
                private static final String ON_SUCCESS_METHOD_NAME = "onSuccess";
                private static final String ON_FAILURE_METHOD_NAME = "onFailure";

                @Override
                public Object invoke(Object proxy, Method method, Object[] args)
                    throws InterruptedException {
                  if (ON_SUCCESS_METHOD_NAME.equals(method.getName())) {
                    AppLogger.debug(TAG, "Got SUCCESS from call to WifiManager");
                    // SynchronousQueue has no capacity, so offer() hands the result over only if a
                    // caller is waiting in poll(), and drops it otherwise.
                    hiddenMethodCallResult.offer(true);
                  } else if (ON_FAILURE_METHOD_NAME.equals(method.getName())) {
                    AppLogger.error(TAG, "Got FAILURE from call to WifiManager: " + Arrays.toString(args));
                    hiddenMethodCallResult.offer(false);
                  }
                  // Any other method call on the proxy returns null without touching the queue.
                  return null;
                }
              });
    }

    // The queue is created after the proxy. This works because the handler reads the static field
    // only when it is invoked, not when it is built.
    hiddenMethodCallResult = new SynchronousQueue<>();
  }

  /**
   * Forget (remove from set of saved networks in WifiManager) the requested network. This does not
   * have to be the current network.
   *
   * @param wifiManager reference to an instance of WifiManager
   * @param netId the requested network to forget
   * @return true if forget succeeded, false otherwise
   */
  public static boolean forget(WifiManager wifiManager, int netId) {
    // A negative id is logged and reported as success without calling WifiManager.
    if (netId < 0) {
      AppLogger.warning(TAG, "Can't forget networkId < 0, ignoring.");
      return true;
    }
    return callHiddenMethod(
        wifiManager, "forget", new Class<?>[] {int.class, actionListenerInterface}, netId, actionListenerInstance);
  }

  /**
   * Call an arbitrary hidden method on the provided WifiManager reference. It is the caller's
   * responsibility to verify that the method being called is a) really hidden and hasn't moved to
   * public or b) hidden and definitely exists on the appropriate API levels.
   *
   * @param wifiManager reference to an instance of {@link WifiManager}
   * @param methodName name of the hidden method
   * @param parameterTypes array of parameter types
   * @param args array of method arguments
   * @return true if the call reported success through the action listener, false otherwise
   */
  private static synchronized boolean callHiddenMethod(
      WifiManager wifiManager,
      String methodName,
      Class<?>[] parameterTypes,
      Object... args) {
    // Null when the listener is unavailable or the method does not exist, and reported as failure.
    Method method = findHiddenMethod(methodName, parameterTypes);
    if (method == null) {
      return false;
    }
    try {
      method.invoke(wifiManager, args);
      AppLogger.debug(TAG, String.format("Called hidden method %s!", methodName));
      // Blocks the calling thread for up to one second while the proxy delivers onSuccess or
      // onFailure.
      Boolean result = hiddenMethodCallResult.poll(1000L, TimeUnit.MILLISECONDS);
      if (result == null) {
        // A missing result within the timeout counts as failure.
        AppLogger.error(TAG, "Timed out waiting for result of %s call", methodName);
        return false;
      }
      return result;
    } catch (Exception e) {
      AppLogger.errorWithThrowable(TAG, e, "Couldn't call hidden method %s on WifiManager.", methodName);
      return false;
    }
  }

  /**
   * Find an arbitrary hidden method on the WifiManager class.
   *
   * @param methodName name of the hidden method
   * @param parameterTypes array of parameter types
   * @return An instance of {@link Method} representing the method found.
   */
  @Nullable
  private static Method findHiddenMethod(String methodName, Class<?>... parameterTypes) {
    // Without the listener there is nothing to pass for the listener parameter, so no lookup is
    // attempted.
    if (canUseActionListener()) {
      try {
        // getMethod finds only public methods.
        return WIFI_MANAGER_CLASS.getMethod(methodName, parameterTypes);
      } catch (NoSuchMethodException e) {
        AppLogger.error(TAG, "No such method on WifiManager: %s", methodName);
      }
    }
    return null;
  }

  private static boolean canUseActionListener() {
    // Both must be set: the interface for the parameter type and the instance for the argument.
    return actionListenerInterface != null && actionListenerInstance != null;
  }
}
