/*
 * Holds the collaborators and settings for queued auth requests: a context, an account-name
 * provider, an AuthApi, a scheduled executor, a retry limit and an initial retry delay. The
 * constructor reads the retry limit from ConfigFlags and the delay from the shared GservicesFlags
 * instance, creating that instance first if it does not exist yet.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AuthServiceQueue {
   public static final Logger TAG;
   public final Context context;
   public final int maxRetries;
   public final long initialRetryDelayMs;
   public final AccountNameProvider storage;
   public final AuthApi authApi;
   public ScheduledExecutorService executor;

   static {
      TAG = Logger.forClassName("com/google/android/libraries/home/auth/AuthServiceQueue");
   }

   public AuthServiceQueue(Context context, AccountNameProvider storage, AuthApi authApi, ScheduledExecutorService executor) {
      this.context = context;
      this.executor = executor;
      this.storage = storage;
      this.authApi = authApi;
      // Uses 5 when the flag source has no value for auth_token_retries.
      this.maxRetries = ConfigFlags.flags.getInt("auth_token_retries", 5);
      // A newly created instance has empty maps and no context, so the lookup below falls back to
      // the one-second default and logs the missing context.
      if (GservicesFlags.instance == null) {
         GservicesFlags.instance = new GservicesFlags();
      }
      GservicesFlags flags = GservicesFlags.instance;
      long retryDelay = GservicesFlags.oneSecondMillis;
      // A missing key gives 1000 ms; the log fires only when no context has been set on the shared
      // instance.
      if (flags.longFlags.containsKey("request_retry_initial_value")) {
         retryDelay = flags.longFlags.get("request_retry_initial_value").longValue();
      } else if (flags.context == null) {
         ((LogBuilder)GservicesFlags.TAG.atLevel(LogLevels.CUSTOM_WTF_LEVEL))
         .withLogSite("com/google/android/libraries/home/flags/GservicesWrapper", "get", 388, "GservicesWrapper.java")
         .log("Missing context in GservicesWrapper.");
      }
      this.initialRetryDelayMs = retryDelay;
   }

   /**
    * Passes the request and token straight to the two-argument handle of the handler.
    */
   public static <T extends AuthRequest> void invoke(T authRequest, AuthRequestHandler<T> requestHandler, String token) {
      requestHandler.handle(authRequest, token);
   }
}
