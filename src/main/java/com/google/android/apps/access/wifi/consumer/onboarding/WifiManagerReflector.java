/*
 * Calls hidden WifiManager methods by reflection and turns their asynchronous ActionListener
 * callbacks into a blocking boolean result. A static block finds the nested ActionListener
 * interface and builds one shared proxy for it; forget passes that proxy to the hidden method, the
 * proxy's handler offers true or false to a SynchronousQueue, and callHiddenMethod polls that
 * queue for up to one second. If the interface or method cannot be found, the call returns false.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.net.wifi.WifiManager;

import com.google.android.libraries.access.common.logwrapper.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * Helper methods for reflectively calling hidden Wi-Fi related methods or fields in Android API.
 */
public class WifiManagerReflector {
  static final String TAG = WifiManagerReflector.class.getSimpleName();

  private static final Class<?> WIFI_MANAGER_CLASS = WifiManager.class;
  private static Class<?> actionListenerInterface = null;
  private static Object actionListenerInstance = null;

  // Search for inner interface
  static {
    // The first nested interface named ActionListener wins; if none exists, both fields stay null
    // and every hidden-method call returns false.
    for (Class clazz : WIFI_MANAGER_CLASS.getDeclaredClasses()) {
      if (clazz.isInterface() && clazz.getSimpleName().equals("ActionListener")) {
        actionListenerInterface = clazz;
        break;
      }
    }

    if (actionListenerInterface != null) {
      // All calls share this single proxy, so each result reaches callers only through the shared
      // queue.
      actionListenerInstance =
          Proxy.newProxyInstance(
              actionListenerInterface.getClassLoader(),
              new Class<?>[] {actionListenerInterface},
              new ActionListenerInvocationHandler());
    }
  }

  /**
   * This queue holds no elements, so each offer succeeds only while a poll is waiting. A single
   * queue serves all calls, one call at a time.
   */
  static SynchronousQueue<Boolean> hiddenMethodCallResult = new SynchronousQueue<>();

  private static final class ActionListenerInvocationHandler implements InvocationHandler {
    private static final String ON_SUCCESS_METHOD_NAME = "onSuccess";
    private static final String ON_FAILURE_METHOD_NAME = "onFailure";

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws InterruptedException {
      // Any other method name invoked on the proxy is ignored and returns null.
      if (ON_SUCCESS_METHOD_NAME.equals(method.getName())) {
        // This hands the result to callHiddenMethod if it is polling, and drops it otherwise.
        hiddenMethodCallResult.offer(true);
      } else if (ON_FAILURE_METHOD_NAME.equals(method.getName())) {
        Logger.e(TAG, "Got FAILURE from call to WifiManager: " + Arrays.toString(args));
        hiddenMethodCallResult.offer(false);
      }
      return null;
    }
  }

  private static boolean canUseActionListener() {
    return actionListenerInterface != null && actionListenerInstance != null;
  }

  public static boolean forget(WifiManager manager, int networkId) {
    boolean wifiManagerReflectionSuccessful;
    // A negative id is skipped and reported as success, so the caller gets true without any call
    // to WifiManager.
    if (networkId < 0) {
      Logger.w(TAG, "Can't forget networkId < 0, ignoring.");
      wifiManagerReflectionSuccessful = true;
    } else {
      wifiManagerReflectionSuccessful =
          callHiddenMethod(
              manager,
              "forget",
              new Class<?>[] {int.class, actionListenerInterface},
              networkId,
              actionListenerInstance);
    }
    return wifiManagerReflectionSuccessful;
  }

  /**
   * Synchronized so that only one thread polls the queue at a time and picks up the result of its
   * own call.
   */
  private static synchronized boolean callHiddenMethod(
      WifiManager manager, String method, Class<?>[] parameterTypes, Object... parameters) {
    Method hiddenMethod = findHiddenMethod(method, parameterTypes);
    if (hiddenMethod == null) {
      return false;
    } else {
      try {
        hiddenMethod.invoke(manager, parameters);
        // Waits at most 1000 ms; for example, a callback arriving at 1200 ms finds no poller, so
        // its offer fails and this call reports a timeout.
        Boolean result = hiddenMethodCallResult.poll(1000L, TimeUnit.MILLISECONDS);
        if (result == null) {
          Logger.e(TAG, String.format("Timed out waiting for result of %s call", method));
          return false;
        }
        return result;
      } catch (Exception e) {
        Logger.e(TAG, String.format("Couldn't call hidden method %s on WifiManager.", method), e);
        return false;
      }
    }
  }

  private static Method findHiddenMethod(String methodName, Class<?>... parameters) {
    // Without the proxy no result could ever arrive, so the lookup is skipped.
    if (!canUseActionListener()) {
      return null;
    }

    try {
      // getMethod finds only public methods, including inherited ones.
      return WIFI_MANAGER_CLASS.getMethod(methodName, parameters);
    } catch (NoSuchMethodException e) {
      Logger.e(TAG, String.format("No such method on WifiManager: %s", methodName));
      return null;
    }
  }
}
