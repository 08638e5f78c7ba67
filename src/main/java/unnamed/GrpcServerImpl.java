/*
 * Routes authenticated gRPC requests to one of two channels, one for Foyer and one for People API,
 * and records the outcome of each call. send picks a dispatcher from the request's backend and
 * wraps it in a task; executeRequest later attaches bearer call credentials and passes the channel
 * to the request. Channels are built with Cronet when it is enabled and installed, else with the
 * stock ManagedChannelBuilder, and reset rebuilds both. shouldRetry and the two logGrpcResponse
 * overloads read the request's clock to decide retries and to time analytics events.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Pattern;

import dagger.Lazy;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.auth.MoreCallCredentials;
import io.grpc.stub.StreamObserver;

import org.chromium.net.CronetEngine;

/** An implementation for {@link RpcChannel} that provides support for multiple channels. */
public class GrpcServerImpl implements RpcChannel {

  public static final Logger logger =
      Logger.forName("com/google/android/libraries/home/grpc/GrpcServerImpl");

  public static final String LOCAL_FOYER_URL = "localhost";
  public static final String DEFAULT_CRONET_CACHE_DIR = "cronet_http_cache";
  public static final int CRONET_CACHE_SIZE = 1048576; // 1MB

  /**
   * Retries stop once the request's attempt count equals this value; see shouldRetry.
   */
  public static final int DEFAULT_ATTEMPTS = 4;
  /**
   * One second, added to the elapsed time in shouldRetry so a retry is refused if waiting once
   * more would pass the request's time budget.
   */
  public static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(1L);
  // Event values for null response/status
  public static final int EVENT_VALUE_NULL_STATUS = -1;
  /**
   * Event value for a null response; a non-null response reports the OK status code instead.
   */
  public static final int EVENT_VALUE_NULL_RESPONSE = -2;

  // The request executors. One for sending the request to Foyer and one for sending the request
  // to the People API.
  public final AuthRequestHandler<AuthRequest> grpcRequestExecutor =
      new RequestDispatcher(this);
  public final AuthRequestHandler<AuthRequest> grpcPeopleApiRequestExecutor =
      new PeopleApiRequestDispatcher(this);

  public final ManagedChannel localChannel;
  public final AuthServiceQueue authServiceQueue;

  public final NoOpGrpcServer fakeFoyerServer;

  public ManagedChannel foyerChannel;
  public ManagedChannel peopleApiChannel;

  public final AnalyticsLogger clearcutAnalytics;

  public final Pattern localRpcPattern;
  public final AuthApi authTokenCache;
  public final Handler mainThreadHandler;

  public final Context appContext;
  /**
   * Set once by installProvidersIfNeeded in the constructor, before any channel is built, and read
   * by shouldUseCronet.
   */
  public boolean cronetInstalled;
  public CronetEngine cronetEngine;
  /**
   * Engine behind peopleApiChannel, held so reset can shut it down.
   */
  private CronetEngine peopleApiCronetEngine;

  public GrpcServerImpl(
      Context context,
      AnalyticsLogger clearcutAnalytics,
      AuthApi authTokenCache,
      AuthServiceQueueFactory authServiceQueueFactory,
      Lazy<NoOpGrpcServer> fakeServerProvider) {
    appContext = context;
    this.clearcutAnalytics = clearcutAnalytics;
    this.authTokenCache = authTokenCache;
    // Must run before the channel factories below, because it sets cronetInstalled, which decides
    // whether either channel uses Cronet.
    installProvidersIfNeeded(appContext);
    // Single thread for the queue's scheduled work; it is created here and handed only to the
    // queue.
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    authServiceQueue = new AuthServiceQueue(
        AuthServiceQueueFactory.checkNotNull(authServiceQueueFactory.contextProvider.get(), 1),
        AuthServiceQueueFactory.checkNotNull(authServiceQueueFactory.storageProvider.get(), 3),
        AuthServiceQueueFactory.checkNotNull(authServiceQueueFactory.authApiProvider.get(), 2),
        AuthServiceQueueFactory.checkNotNull(executor, 4));

    fakeFoyerServer = null;
    localRpcPattern = null;
    localChannel = null;
    foyerChannel = createFoyerChannel();
    peopleApiChannel = createPeopleApiChannel();
    // Bound to the main looper of the given context, so work posted to it runs on the main thread.
    mainThreadHandler = new Handler(context.getMainLooper());
  }

  /**
   * Shut the old channels and engines down before the fields are overwritten, because the old
   * references are lost once replaced. cronetEngine holds only the engine built for the Foyer
   * channel.
   */
  public void reset() {
    foyerChannel.shutdown();
    peopleApiChannel.shutdown();
    shutdownEngine(cronetEngine);
    cronetEngine = null;
    shutdownEngine(peopleApiCronetEngine);
    peopleApiCronetEngine = null;
    // The new channels read the flags and Cronet state again, so a flag changed since construction
    // takes effect here.
    foyerChannel = createFoyerChannel();
    peopleApiChannel = createPeopleApiChannel();
    logger.at(Level.FINE).log("Resetting server");
  }

  /** Real Cronet refuses to shut down while requests run or a second time; that is only logged. */
  private static void shutdownEngine(CronetEngine engine) {
    // Null when no Cronet engine was built or a previous reset already cleared it; then there is
    // nothing to shut down.
    if (engine != null) {
      try {
        engine.shutdown();
      } catch (IllegalStateException e) {
        logger.at(Level.FINE).withCause(e).log("Could not shut down cronet engine");
      }
    }
  }

  @Override
  public <ReqT extends GrpcResponse, RespT extends GrpcResponse> void send(AuthRequest request) {
    AuthRequestHandler<AuthRequest> handler;
    // Routing uses enum position: ordinal 0 goes to the Foyer dispatcher and 1 to People API, so
    // reordering the backend enum changes routing. Any other backend is logged and dropped without
    // a response being set.
    switch (request.getBackend().ordinal()) {
      case 0: // Foyer
        handler = grpcRequestExecutor;
        break;
      case 1: // People API
        handler = grpcPeopleApiRequestExecutor;
        break;
      default:
        logger.at(LogLevels.WTF).log("Invalid channel type: %s", request.getBackend());
        return;
    }

    // The chosen handler travels with the request inside the task stored as its response.
    request.setResponse(
        new AccountAuthTask(this, request, handler));
  }

  final <ReqT extends GrpcResponse, RespT extends GrpcResponse> void executeRequest(
      final AuthRequest request,
      Channel channel) {
    // Options are immutable: credentials go on a copy and never on DEFAULT itself. A request
    // without a token is sent without call credentials.
    CallOptions callOptions = CallOptions.DEFAULT;
    if (request.getAuthToken() != null) {
      callOptions = callOptions.withCallCredentials(getGrpcCallCredentials(request.getAuthToken()));
    }

    // Logged before the call starts, and only when debug logging is on; the message is formatted
    // lazily.
    logRequest(request.getRequestMessage());
    String methodName = request.getMethod().fullMethodName;
    if (channel != foyerChannel) {
      request.onRpcResponse(channel, callOptions);
      return;
    }
    request.onRpcResponse(channel, callOptions);
  }

  private static void logRequest(GrpcResponse requestMessage) {
    if (ConfigFlags.isDebugLoggingEnabled()) {
      logger.at(Level.FINEST).log("Full request: %s", LazyArgs.lazy(() -> requestMessage));
    }
  }

  @Override
  public <T extends GrpcResponse> StreamObserver<T> wrapStreamObserver(
      AuthRequest request, StreamObserver<T> observer) {
    // The wrapper keeps this server; RequestRunnable later resends requests through its server
    // field.
    return new StreamObserverWrapper<>(this, request, observer);
  }

  /**
   * Logs the given gRPC MessageOrBuilder depending on whether the response is empty or not. Also logs
   * the full response at FINEST level. Intended to be used when a {@link GrpcResponse} is received by an
   * {@link AuthRequestHandler}.
   */
  final void logGrpcResponse(GrpcResponse response, AuthRequest request) {
    String methodName = request.getMethod().fullMethodName;
    // Call time is measured from the clock's start time and process time from its process start:
    // start 5,000 ms, process start 2,000 ms, now 5,300 ms gives 300 ms and 3,300 ms.
    long duration =
        SystemClock.elapsedRealtime() - request.getClock().getStartTime();
    if (ConfigFlags.isGrpcAnalyticsEnabled()) {
      AnalyticsEvent callEvent = new AnalyticsEvent(EventType.FOYER_GRPC_CALL_FINISHED)
          .setValue(getAnalyticEventValueFromResponse(response));
      callEvent.sessionStartTime = request.getClock().getStartTime();
      // The count carries the method name's hash code widened to long, so events for the same
      // method share a count value.
      clearcutAnalytics.addEvent(callEvent
          .setDuration(duration)
          .setCount((long) methodName.hashCode()));

      long absoluteDuration = SystemClock.elapsedRealtime()
          - request.getClock().getProcessStartTime();
      AnalyticsEvent processEvent = new AnalyticsEvent(EventType.FOYER_GRPC_PROCESS_FINISHED)
          .setValue(getAnalyticEventValueFromResponse(response));
      processEvent.sessionStartTime = request.getClock().getProcessStartTime();
      clearcutAnalytics.addEvent(processEvent
          .setDuration(absoluteDuration)
          .setCount((long) methodName.hashCode()));
    }

    if (ConfigFlags.isDebugLoggingEnabled()) {
      // A null response still completes the call; it is logged as empty and the full-response line
      // is skipped.
      if (response == null) {
        logger.at(Level.FINE).log("%s: empty response after %d ms", methodName, duration);
        return;
      }

      logger.at(Level.FINE).log("%s: data response after %d ms", methodName, duration);
      logger.at(Level.FINEST).log("Full response: %s", LazyArgs.lazy(() -> response));
    }
  }

  /**
   * Logs the given gRPC exception. Intended to be used when an exception is thrown by an {@link
   * AuthRequestHandler}.
   */
  final void logGrpcResponse(Throwable error, AuthRequest request) {
    String methodName = request.getMethod().fullMethodName;
    // A null error gives a null status, which becomes EVENT_VALUE_NULL_STATUS (-1) in both
    // analytics events.
    Status status = error != null
        ? Status.fromThrowable(error)
        : null;

    long duration =
        SystemClock.elapsedRealtime() - request.getClock().getStartTime();
    if (ConfigFlags.isGrpcAnalyticsEnabled()) {
      AnalyticsEvent callEvent = new AnalyticsEvent(EventType.FOYER_GRPC_CALL_FINISHED)
          .setValue(getAnalyticEventValueFromStatus(status));
      callEvent.sessionStartTime = request.getClock().getStartTime();
      clearcutAnalytics.addEvent(callEvent
          .setDuration(duration)
          .setCount((long) methodName.hashCode()));

      // The process-wide event is sent only when the clock recorded a process start time.
      if (request.getClock().hasProcessStartTime()) {
        long absoluteDuration = SystemClock.elapsedRealtime()
            - request.getClock().getProcessStartTime();
        AnalyticsEvent processEvent = new AnalyticsEvent(EventType.FOYER_GRPC_PROCESS_FINISHED)
            .setValue(getAnalyticEventValueFromStatus(status));
        processEvent.sessionStartTime = request.getClock().getProcessStartTime();
        clearcutAnalytics.addEvent(processEvent
            .setDuration(absoluteDuration)
            .setCount((long) methodName.hashCode()));
      }
    }

    if (ConfigFlags.isDebugLoggingEnabled()) {
      if (error == null) {
        // The transport label reflects shouldUseCronet at logging time, which can differ from the
        // transport of a channel that fell back after a Cronet failure.
        logger.at(Level.FINE).log("%s: empty error after %d ms. Using %s.", methodName, duration,
            shouldUseCronet() ? "cronet" : "okhttp");
      } else {
        logger.at(Level.FINE).log(
            "%s: error %s after %d ms. Using %s.", methodName, status, duration,
            shouldUseCronet() ? "cronet" : "okhttp");
        logger.at(Level.WARNING).withCause(error).log("Full error:");
      }

      // The token is logged only as its hash code, or as null when the request has none.
      if (StatusCode.UNAUTHENTICATED.equals(Status.fromThrowable(error).code)) {
        logger.at(Level.FINE).log("UNAUTHENTICATED token hash: %s",
            request.getAuthToken() == null ? "null" : request.getAuthToken().hashCode());
      }
    }
  }

  private ManagedChannel createLocalFoyerChannelNoSsl() {
    return null;
  }

  /**
   * Creates the {@link ManagedChannel} used for calls to Foyer.
   */
  protected ManagedChannel createFoyerChannel() {
    // The port comes from the foyer_ssl_port flag, 443 by default, and serves for both the QUIC
    // hint and the channel address.
    int port = ConfigFlags.flags.getInt("foyer_ssl_port", 443);
    if (shouldUseCronet()) {
      try {
        logger.at(Level.FINE).log("Creating channel with cronet: %s %d", GservicesFlags.getFoyerUrl(), port);
        CronetEngine.Builder builder = new CronetEngine.Builder(appContext)
            .enableQuic(true)
            .addQuicHint(GservicesFlags.getFoyerUrl(), port, port);

        // The disk cache lives under the app cache directory; the mkdirs result is ignored and
        // exists() decides instead, so a directory that is already there also counts.
        File cache = new File(appContext.getCacheDir(), DEFAULT_CRONET_CACHE_DIR);
        //noinspection ResultOfMethodCallIgnored
        cache.mkdirs();
        // If the directory can't be made, the engine is built without a storage path or HTTP
        // cache.
        if (cache.exists()) {
          builder.setStoragePath(cache.getAbsolutePath())
              .enableHttpCache(CronetEngine.Builder.HTTP_CACHE_DISK_NO_HTTP, CRONET_CACHE_SIZE);
        }

        boolean enableZeroRtt =
            ConfigFlags.flags.getBoolean("enable_cronet_zero_rtt", false);
        // Here the flag is only logged; its value is set on the channel builder below.
        if (enableZeroRtt) {
          logger.at(Level.FINE).log("Using cronet zero-rtt");
        }

        cronetEngine = builder.build();
        // Both flags default to true, so the install call runs unless either one is turned off.
        if (ConfigFlags.flags.getBoolean("primes_enabled", true) && ConfigFlags.flags.getBoolean(
            "primes_network_reporting", true)) {
          CronetPrimesInstaller.install(cronetEngine);
        }
        CronetChannelBuilder channelBuilder =
            CronetChannelBuilder.forAddress(GservicesFlags.getFoyerUrl(), port, cronetEngine);
        channelBuilder.zeroRttEnabled = enableZeroRtt;
        // Foyer interceptors are added on both the Cronet and the fallback path, so each Foyer
        // call carries the locale header.
        return channelBuilder.intercept(getFoyerInterceptors()).build();
      } catch (Throwable e) {
        clearcutAnalytics.addEvent(EventType.CRONET_INITIALIZATION_ERROR);
        logger.at(LogLevels.WTF).withCause(e).log("Could not instantiate cronet channel");
      }
    }
    // Reached when Cronet is off, not installed, or failed to set up.
    return ManagedChannelBuilder.forAddress(GservicesFlags.getFoyerUrl(), port)
        .intercept(getFoyerInterceptors()).build();
  }

  /**
   * Creates the {@link ManagedChannel} used for calls to People API.
   */
  private ManagedChannel createPeopleApiChannel() {
    // Unlike Foyer, this channel has no interceptors, QUIC hint or cache. Its engine is kept in
    // peopleApiCronetEngine, not in cronetEngine.
    if (shouldUseCronet()) {
      try {
        logger.at(Level.FINE).log("Creating channel with cronet: %s %d",
            ConfigFlags.getPeopleApiUrl(),
            ConfigFlags.getPeopleApiSslPort());
        CronetEngine.Builder builder = new CronetEngine.Builder(appContext);
        // This local shadows the Foyer engine field, so that field is left untouched.
        CronetEngine cronetEngine = builder.build();
        peopleApiCronetEngine = cronetEngine;
        return CronetChannelBuilder.forAddress(ConfigFlags.getPeopleApiUrl(),
            ConfigFlags.getPeopleApiSslPort(), cronetEngine).build();
      } catch (Throwable e) {
        clearcutAnalytics.addEvent(EventType.CRONET_INITIALIZATION_ERROR);
        logger.at(LogLevels.WTF).withCause(e).log("Could not instantiate cronet channel");
      }
    }
    return ManagedChannelBuilder.forAddress(ConfigFlags.getPeopleApiUrl(),
        ConfigFlags.getPeopleApiSslPort()).build();
  }

  private boolean shouldUseCronet() {
    // Cronet is on by default; the enable_cronet flag and a successful install are both needed.
    return ConfigFlags.flags.getBoolean("enable_cronet", true)
      && cronetInstalled;
  }

  /**
   * Protected so a subclass can change the Foyer interceptors; both Foyer channel paths take them
   * from here.
   */
  protected List<ClientInterceptor> getFoyerInterceptors() {
    return FoyerInterceptors.defaultInterceptors();
  }

  /** Returns the given credentials as GRPC {@link CallCredentials}. */
  private static CallCredentials getGrpcCallCredentials(String accountName) {
    // The auth token, passed in as accountName, becomes the access token value; its expiry at
    // Long.MAX_VALUE keeps the credentials from refreshing.
    return MoreCallCredentials.from(new BearerCredentialsProvider(accountName));
  }

  private void installProvidersIfNeeded(Context context) {
    // If the security provider install throws, the Cronet install is skipped too; either failure
    // is only logged.
    try {
      SecurityProviderInstaller.installIfNeeded(context);
      CronetInstaller.install(context);
    } catch (Exception e) {
      logger.at(Level.SEVERE).withCause(e).log(
          "Failed to update the security provider through Google Play Services");
    }
    // Runs whether or not the installs threw, so cronetInstalled follows the installer's own
    // state.
    cronetInstalled = CronetInstaller.isInstalled();
  }

  /**
   * Returns true if we should retry one or more failed gRPC requests.
   */
  final boolean shouldRetry(
      Throwable error, AuthRequest request) {
    RequestClock callClock = request.getClock();
    String methodName = request.getMethod().fullMethodName;

    // Checks run in order: attempt limit, missing error, time budget, then status code; only
    // UNAVAILABLE and UNAUTHENTICATED lead to a retry.
    if (callClock.getAttemptCount() == DEFAULT_ATTEMPTS) {
      logger.at(Level.FINE).log("Reached retry limit for %s", methodName);
      return false;
    } else if (error == null) {
      logger.at(Level.FINE).log("No error returned for %s", methodName);
      return false;
    } else {
      long retryThreshold = request.getTimestamp();
      // A timestamp of zero means no budget. Otherwise a retry is refused if time since process
      // start plus one retry delay exceeds it: process start 10,000 ms and now 13,500 ms give
      // 3,500 + 1,000 = 4,500, above a 4,000 budget, so no retry.
      if (retryThreshold != 0) {
        long retryElapsedTime =
            SystemClock.elapsedRealtime()
                - callClock.getProcessStartTime()
                + RETRY_DELAY_MS;
        if (retryElapsedTime > retryThreshold) {
          logger.at(Level.FINE).log("Original timeout exceeded for %s, not retrying", methodName);
          return false;
        }
      }

      if (StatusCode.UNAVAILABLE.equals(Status.fromThrowable(error).code)) {
        logger.at(Level.FINE).log("Got UNAVAILABLE, retrying %s", methodName);
        return true;
      } else if (StatusCode.UNAUTHENTICATED.equals(Status.fromThrowable(error).code)) {
        logger.at(Level.FINE).log("Got UNAUTHENTICATED, invalidating token and retrying %s", methodName);
        // The rejected token is cleared from the cache before the retry is allowed.
        authTokenCache.clearToken(request.getAuthToken());
        return true;
      }
    }

    return false;
  }

  private static int getAnalyticEventValueFromStatus(Status status) {
    if (status == null) {
      return EVENT_VALUE_NULL_STATUS;
    }
    // The numeric value of the status code; a null status gives -1 above.
    return status.code.value;
  }

  private static int getAnalyticEventValueFromResponse(GrpcResponse response) {
    if (response == null) {
      return EVENT_VALUE_NULL_RESPONSE;
    }
    // Any non-null response counts as success and reports the OK status value.
    return getAnalyticEventValueFromStatus(Status.OK);
  }
}
