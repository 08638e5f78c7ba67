package unnamed;

import android.os.Handler;

/**
 * State of one backend call: account, scope, token, handler and timing, plus setters for the
 * response, error and retry delay.
 */
public interface AuthRequest {
   boolean isCancelled();

   dwq getCallOptions();

   GrpcResponse getRequestMessage();

   Clock2 getClock();

   long getTimestamp();

   Handler getHandler();

   Backend getBackend();

   String getAccountName();

   void setAccountName(String accountName);

   String getScope();

   String getAuthToken();

   void setToken(String token);

   void onRpcResponse(ApiRequest request, ApiOptions options);

   void setError(Throwable error);

   void setResponse(AccountAuthTask task);

   void setRetryDelay(long delayMillis);
}
