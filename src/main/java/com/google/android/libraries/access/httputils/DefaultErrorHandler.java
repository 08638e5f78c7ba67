/*
 * Default retry policy for FetchHttpUrl: logs each retryable failure, then reruns the same request
 * after a fixed one-second delay.
 */
package com.google.android.libraries.access.httputils;

import com.google.android.libraries.access.common.logwrapper.Logger;

class DefaultErrorHandler implements FetchHttpUrl.ErrorHandler {
  @Override
  public void retryableError(final FetchHttpUrl.RetryError retryObj) {
    Logger.w("Retry: error %d fetching (%s) [%d left]",
        retryObj.getErrorCode(), retryObj.toString(), retryObj.getRemainingRetryCount());
    // Must come before retry(), because the next background attempt sleeps for initialDelayMs
    // before it connects.
    retryObj.setRetryDelayMs(FetchHttpUrl.ERROR_RETRY_INTERVAL_MS);
    retryObj.retry();
  }
}
