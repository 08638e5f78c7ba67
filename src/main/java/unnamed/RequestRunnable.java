/*
 * Resends a request through the wrapper's server, first updating the request's retry delay when it
 * has a time budget.
 */
package unnamed;

import android.os.SystemClock;

final class RequestRunnable
    implements Runnable {

  private final StreamObserverWrapper wrapper;
  private final AuthRequest request;

  @Override
  public final void run() {
    StreamObserverWrapper streamObserverWrapper = wrapper;
    AuthRequest authRequest = request;

    // The delay is the budget still left: process start 2,000 ms, now 5,000 ms and timestamp 4,000
    // give 1,000 ms.
    if (authRequest.getTimestamp() > 0) {
      authRequest.setRetryDelay(
              authRequest.getClock().getProcessStartTime()
                      - SystemClock.elapsedRealtime()
                      + authRequest.getTimestamp());
    }

    streamObserverWrapper.server.send(authRequest);
  }

  RequestRunnable(StreamObserverWrapper streamObserverWrapper, AuthRequest authRequest) {
    wrapper = streamObserverWrapper;
    request = authRequest;
  }
}
