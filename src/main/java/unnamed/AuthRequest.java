/*
 * Contract for one authenticated RPC request. It exposes the gRPC method, request message,
 * backend, account and scope, carries the token once one is set, and receives its outcome as a
 * response, an error or a retry delay.
 */
package unnamed;

import android.os.Handler;

import io.grpc.CallOptions;
import io.grpc.Channel;

public interface AuthRequest {
   boolean isCancelled();

   MethodDescriptor<?, ?> getMethod();

   GrpcResponse getRequestMessage();

   RequestClock getClock();

   long getTimestamp();

   Handler getHandler();

   Backend getBackend();

   String getAccountName();

   void setAccountName(String accountName);

   String getScope();

   String getAuthToken();

   void setToken(String token);

   void onRpcResponse(Channel channel, CallOptions options);

   void setError(Throwable error);

   void setResponse(AccountAuthTask task);

   void setRetryDelay(long delayMillis);
}
