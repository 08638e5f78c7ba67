/*
 * Runs JetstreamGrpcOperation against an in-process gRPC server. A ManagedChannelProvider
 * registered in the default registry makes channels built for a host into in-process channels to
 * the server of that name, and the foyer_url flag returns that name. The server answers the group
 * status method with WAN_ONLINE for group "home" and records each Authorization header.
 * operations() builds the operation factory from the app's generated providers for the selected
 * account. @Before registers the provider, swaps the flags and starts the server; @After undoes
 * these in reverse order.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.ManagedChannelRegistry;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.inprocess.InProcessSocketAddress;
import io.grpc.stub.ServerCalls;
import java.lang.management.ManagementFactory;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AuthClientProvider;
import unnamed.AuthServiceQueueFactoryProvider;
import unnamed.ConfigFlags;
import unnamed.FlagSource;
import unnamed.GroupStatusRequest;
import unnamed.GroupStatusResponse;
import unnamed.InsightsServiceMethods;
import unnamed.ItemType;
import unnamed.MethodDescriptor;
import unnamed.NoOpGrpcServerProvider;
import unnamed.RpcClientProvider;
import unnamed.ServiceCallFactory;
import unnamed.TokenFetcherProvider;

/** A request through JetstreamGrpcOperation, wired as the app's component wires it. */
@RunWith(RobolectricTestRunner.class)
public class JetstreamGrpcOperationTest {
  /**
   * Header the server reads the bearer token from; a plain ASCII text key.
   */
  private static final Metadata.Key<String> AUTHORIZATION =
      Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
  /**
   * The flags in place before each test, put back in stopTheCloud.
   */
  private final FlagSource flags = ConfigFlags.flags;
  /**
   * Reporting available with priority 10 lets the registry pick this provider for the app's
   * channels; builderForAddress uses only the host, as the in-process server name, and ignores the
   * port.
   */
  private final ManagedChannelProvider inProcess = new ManagedChannelProvider() {
    @Override protected boolean isAvailable() { return true; }
    @Override protected int priority() { return 10; }
    @Override protected ManagedChannelBuilder<?> builderForAddress(String host, int port) {
      // Each call on such a channel runs beforeStart on the starting thread before starting; a
      // RuntimeException from start is stored in startError and rethrown, so the test sees a start
      // failure even if the caller handles it.
      return InProcessChannelBuilder.forName(host).intercept(new ClientInterceptor() {
        @Override public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
            io.grpc.MethodDescriptor<ReqT, RespT> method, CallOptions options, Channel next) {
          return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
              next.newCall(method, options)) {
            @Override public void start(Listener<RespT> listener, Metadata headers) {
              beforeStart.run();
              try {
                super.start(listener, headers);
              } catch (RuntimeException e) {
                startError.set(e);
                throw e;
              }
            }
          };
        }
      });
    }
    // Channels built from a target go to in-process directly, without the interceptor, so
    // beforeStart does not run for them.
    @Override protected ManagedChannelBuilder<?> builderForTarget(String target) {
      return InProcessChannelBuilder.forTarget(target);
    }
    @Override protected Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
      return Collections.singleton(InProcessSocketAddress.class);
    }
  };
  /**
   * Last Authorization header the server saw; written on a server thread and read by the test
   * thread.
   */
  private final AtomicReference<String> authorization = new AtomicReference<>();
  /** What the call's thread does as it starts a call on the channel. */
  private volatile Runnable beforeStart = () -> {};
  /**
   * Holds the latest exception thrown by a call's start; null means every start went through.
   */
  private final AtomicReference<Throwable> startError = new AtomicReference<>();
  /**
   * In-process server named after the foyer_url flag's value, so the app's channels reach it.
   */
  private Server cloud;

  @Before
  public void startTheCloud() throws Exception {
    ManagedChannelRegistry.getDefaultRegistry().register(inProcess);
    // Every flag returns its default except foyer_url, which returns the server's name.
    ConfigFlags.flags = new FlagSource() {
      @Override public int getInt(String key, int defaultValue) { return defaultValue; }
      @Override public boolean getBoolean(String key, boolean defaultValue) { return defaultValue; }
      @Override public String getString(String key, String defaultValue) {
        return key.equals("foyer_url") ? "cloud.test" : defaultValue;
      }
    };
    MethodDescriptor<GroupStatusRequest, GroupStatusResponse> method =
        InsightsServiceMethods.getGroupStatusMethod();
    ServerInterceptor readAuthorization = new ServerInterceptor() {
      @Override public <ReqT, RespT> io.grpc.ServerCall.Listener<ReqT> interceptCall(
          io.grpc.ServerCall<ReqT, RespT> call, Metadata headers,
          io.grpc.ServerCallHandler<ReqT, RespT> next) {
        // Each incoming call overwrites the header, so after one call it holds that call's value.
        authorization.set(headers.get(AUTHORIZATION));
        return next.startCall(call, headers);
      }
    };
    // The service is built by hand from the method descriptor; the handler answers WAN_ONLINE only
    // for group "home" and WAN_OFFLINE otherwise, so a WAN_ONLINE reply shows the group id arrived
    // intact.
    cloud = InProcessServerBuilder.forName("cloud.test").addService(ServerInterceptors.intercept(
        ServerServiceDefinition.builder(method.getServiceName())
            .addMethod(method.toGrpc(), ServerCalls.asyncUnaryCall((request, observer) -> {
              observer.onNext(GroupStatusResponse.newBuilder().setWanConnectionStatus(
                  request.getGroupId().equals("home") ? ItemType.WAN_ONLINE : ItemType.WAN_OFFLINE)
                  .build());
              observer.onCompleted();
            }))
            .build(),
        readAuthorization)).build().start();
  }

  @After
  public void stopTheCloud() {
    // shutdownNow also cancels any call still open, such as one left by a cancelled operation.
    cloud.shutdownNow();
    ConfigFlags.flags = flags;
    ManagedChannelRegistry.getDefaultRegistry().deregister(inProcess);
  }

  @Test
  public void theSelectedAccountsRequestReachesTheServiceAndItsReplyTheCallback() throws Exception {
    JetstreamGrpcOperation$Factory operations = operations();

    // A one-element array lets the callback store the reply for the test to read after polling.
    GroupStatusResponse[] reply = new GroupStatusResponse[1];
    operations.create(InsightsServiceMethods.getGroupStatusMethod(),
        GroupStatusRequest.newBuilder().setGroupId("home").build(),
        new JetstreamGrpcOperation$Callback<GroupStatusResponse>() {
          @Override public void onOk(GroupStatusResponse response) { reply[0] = response; }
          // Any error fails the test from inside the callback.
          @Override public void onError(Exception error) { throw new AssertionError(error); }
        }).executeOnThreadPool();
    // Polls up to 500 rounds of 10 ms, about 5 seconds, idling the main looper each round so any
    // callback posted to it runs.
    for (int i = 0; i < 500 && reply[0] == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertNotNull(reply[0]);
    assertEquals(ItemType.WAN_ONLINE, reply[0].getWanConnectionStatus());
    // The sign-in stand-in's token for the account is its name.
    assertEquals("Bearer owner@example.com", authorization.get());
  }

  @Test
  public void anOperationCancelledAsItsCallStartsNeitherFailsNorAnswers() throws Exception {
    // Leaving network usage cancels the old screen's operations on the main thread while the
    // pool thread may be starting their calls: here the cancel comes just before the start.
    Thread main = Thread.currentThread();
    // Released by the pool thread once its call is about to start, so the test thread cancels only
    // after that point.
    CountDownLatch starting = new CountDownLatch(1);
    // Set by the test thread right after cancel() returns, ending the pool thread's spin.
    AtomicBoolean cancelled = new AtomicBoolean();
    // The second exit applies when the test thread is blocked on a lock held by this pool thread,
    // meaning cancel() is waiting on the start; leaving the spin then keeps the test from hanging
    // while the cancel still comes as late as possible.
    beforeStart = () -> {
      starting.countDown();
      // The start goes on once the cancel has run, or once it waits for this thread.
      while (!cancelled.get() && ManagementFactory.getThreadMXBean()
          .getThreadInfo(main.getId()).getLockOwnerId() != Thread.currentThread().getId()) {
        Thread.onSpinWait();
      }
    };
    // Copy-on-write because callbacks may add to it from another thread while the test thread
    // reads it.
    List<Object> answers = new CopyOnWriteArrayList<>();
    JetstreamGrpcOperation<GroupStatusRequest, GroupStatusResponse> operation =
        operations().create(InsightsServiceMethods.getGroupStatusMethod(),
            GroupStatusRequest.newBuilder().setGroupId("home").build(),
            new JetstreamGrpcOperation$Callback<GroupStatusResponse>() {
              @Override public void onOk(GroupStatusResponse response) { answers.add(response); }
              @Override public void onError(Exception error) { answers.add(error); }
            });
    operation.executeOnThreadPool();
    // Waits until the pool thread reaches beforeStart, so the cancel below lands just before the
    // call starts.
    starting.await();
    operation.cancel();
    cancelled.set(true);
    // Always waits the full 50 rounds of 10 ms, since nothing should arrive, idling the main
    // looper so any posted callback would run.
    for (int i = 0; i < 50; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    // The cancelled operation must neither make the call's start throw nor reach onOk or onError.
    assertNull(startError.get());
    assertEquals(Collections.emptyList(), answers);
  }

  /**
   * Passes if dispose() on an operation that was never executed returns without throwing.
   */
  @Test
  public void anOperationDisposedBeforeItRunsIsDroppedQuietly() {
    // A reset screen closed after its connection check failed disposes the reset it never sent.
    operations().create(InsightsServiceMethods.getGroupStatusMethod(),
        GroupStatusRequest.newBuilder().setGroupId("home").build(),
        new JetstreamGrpcOperation$Callback<GroupStatusResponse>() {
          @Override public void onOk(GroupStatusResponse response) {}
          @Override public void onError(Exception error) {}
        }).dispose();
  }

  /** The app's operations, wired as its component wires them, for the selected owner. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static JetstreamGrpcOperation$Factory operations() {
    // Adds the account to Robolectric's AccountManager and selects it; the token the server
    // receives is for this account.
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(context)).addAccount(new Account("owner@example.com", "com.google"));
    AccountSelection.setSelectedAccountName(context, "owner@example.com");
    Provider<Context> contextProvider = () -> context;
    // The same token provider instance is passed to both the server factory and the auth service
    // queue.
    Provider tokenCache = new TokenFetcherProvider(new AuthClientProvider(contextProvider));
    // Raw Provider types join generated factories whose type parameters do not match here, hence
    // the rawtypes and unchecked suppression.
    Provider server = WifiGrpcServer_Factory.create(contextProvider,
        (Provider) NoOpClearcutAnalytics_Factory.create(), tokenCache,
        new AuthServiceQueueFactoryProvider(contextProvider,
            GrpcModule_ProvideAccountProviderFactory.create(contextProvider), tokenCache),
        new NoOpGrpcServerProvider(GrpcModule_ProvideHandlerFactory.create()));
    Provider<ServiceCallFactory> calls =
        new RpcClientProvider(server, GrpcModule_ProvideHandlerFactory.create());
    // get() builds one factory from the call provider; the second provider always returns null.
    return JetstreamGrpcOperation_Factory_Factory.create(calls, () -> null).get();
  }
}
