package unnamed;

import java.util.Date;

/** Provides the given token as credentials for a {@link CallCredentials} object. */
final class BearerCredentialsProvider extends CredentialsBase {

  private final String accountName;

  BearerCredentialsProvider(String accountName) {
    this.accountName = accountName;
  }

  @Override
  public final Credentials getCredentials() {
    // An expiry of Long.MAX_VALUE means the date never expires the token. The value held is the
    // request's auth token, as passed by GrpcServerImpl.
    return new Credentials(accountName, new Date(Long.MAX_VALUE));
  }
}
