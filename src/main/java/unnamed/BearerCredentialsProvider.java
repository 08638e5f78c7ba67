package unnamed;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.OAuth2Credentials;

import java.util.Date;

/** Provides the given token as credentials for a {@link io.grpc.CallCredentials} object. */
final class BearerCredentialsProvider extends OAuth2Credentials {

  private final String accountName;

  BearerCredentialsProvider(String accountName) {
    this.accountName = accountName;
  }

  @Override
  public final AccessToken refreshAccessToken() {
    // An expiry of Long.MAX_VALUE means the date never expires the token. The value held is the
    // request's auth token, as passed by GrpcServerImpl.
    return new AccessToken(accountName, new Date(Long.MAX_VALUE));
  }
}
