package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Auth tokens for the gRPC calls: a token is fetched once per account and scope and then kept
 * until it is cleared (the server refused it).
 */
public class TokenFetcher implements AuthApi {
  private final AuthClient authClient;
  private final Map<String, String> tokens = new HashMap<>();

  public TokenFetcher(AuthClient authClient) {
    this.authClient = authClient;
  }

  @Override
  public synchronized String getToken(Account account, String scope) {
    String key = account.type + '/' + account.name + ' ' + scope;
    String token = tokens.get(key);
    if (token == null) {
      token = authClient.getToken(account, scope);
      if (token != null) {
        tokens.put(key, token);
      }
    }
    return token;
  }

  /** Forgets the token here and in the account store, so the next call fetches a fresh one. */
  @Override
  public synchronized void clearToken(String token) {
    for (Iterator<String> it = tokens.values().iterator(); it.hasNext(); ) {
      if (it.next().equals(token)) {
        it.remove();
      }
    }
    authClient.clearToken(token);
  }
}
