package unnamed;

import android.accounts.Account;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * Fetches the token of a request's account and scope on the auth queue's executor and hands the
 * request on. A fetch that gives no token is tried again after a delay that starts at the queue's
 * initial retry delay and doubles, up to the queue's retry count; then the handler gets the error.
 */
final class AuthRunnable<T extends AuthRequest> implements Runnable {
  private final AuthServiceQueue queue;
  private final T request;
  private final AuthRequestHandler<T> handler;
  private final Account account;
  private int retries;

  AuthRunnable(AuthServiceQueue queue, T request, AuthRequestHandler<T> handler, Account account) {
    this.queue = queue;
    this.request = request;
    this.handler = handler;
    this.account = account;
  }

  @Override
  public void run() {
    // A cancelled request fetches nothing; the handler passes it on and the call sends nothing.
    if (request.isCancelled()) {
      handler.handle(request);
      return;
    }
    String token = queue.authApi.getToken(account, request.getScope());
    if (token != null) {
      request.setToken(token);
      handler.handle(request);
    } else if (retries < queue.maxRetries) {
      long delayMs = queue.initialRetryDelayMs << retries;
      retries++;
      AuthServiceQueue.TAG.at(Level.FINE).log("No token for %s, retry %d in %d ms",
          request.getAccountName(), retries, delayMs);
      queue.executor.schedule(this, delayMs, TimeUnit.MILLISECONDS);
    } else {
      AuthServiceQueue.invoke(request, handler, "No auth token for the account");
    }
  }
}
