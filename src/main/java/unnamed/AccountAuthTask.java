package unnamed;

import android.accounts.Account;

/** Resolves the account for an auth request and dispatches the request. */
public class AccountAuthTask {
    public final GrpcServerImpl authQueueHolder;
    public final AuthRequest request;
    public final AuthRequestHandler callback;

    public AccountAuthTask(
            GrpcServerImpl authQueueHolder, AuthRequest request, AuthRequestHandler callback) {
        this.authQueueHolder = authQueueHolder;
        this.request = request;
        this.callback = callback;
    }

    public void authenticate() {
        AuthServiceQueue queue = authQueueHolder.authServiceQueue;
        final AuthRequest request = this.request;
        final AuthRequestHandler callback = this.callback;

        // Get the account from the request. If not set on the request, get the currently selected
        // account.
        String accountName = request.getAccountName();
        if (accountName == null) {
            accountName = queue.storage.getCurrentAccountName();
            // Stores the resolved account name on the request, even when it is null, so later
            // handling sees the same account.
            request.setAccountName(accountName);
        }
        Account account = queue.storage.getAccountFromAccountName(accountName);

        // If no scope was provided, invoke callback immediately and don't bother checking account.
        if (request.getScope() == null) {
            callback.handle(request);
            return;
        }

        // Without an account, a cancelled request goes straight to the callback.
        if (account == null && request.isCancelled()) {
            callback.handle(request);
            return;
        }

        // No account is selected. Invoke with errors immediately
        if (account == null && !request.isCancelled()) {
            AuthServiceQueue.invoke(request, callback, "No user account");
            return;
        }

        // Execute in background.
        queue.executor.execute(new AuthRunnable<>(queue, request, callback, account));
    }
}
