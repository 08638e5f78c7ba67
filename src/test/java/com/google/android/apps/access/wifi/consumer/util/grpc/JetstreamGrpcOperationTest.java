package com.google.android.apps.access.wifi.consumer.util.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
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
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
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
  private static final Metadata.Key<String> AUTHORIZATION =
      Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
  private final FlagSource flags = ConfigFlags.flags;
  private final ManagedChannelProvider inProcess = new ManagedChannelProvider() {
    @Override protected boolean isAvailable() { return true; }
    @Override protected int priority() { return 10; }
    @Override protected ManagedChannelBuilder<?> builderForAddress(String host, int port) {
      return InProcessChannelBuilder.forName(host);
    }
    @Override protected ManagedChannelBuilder<?> builderForTarget(String target) {
      return InProcessChannelBuilder.forTarget(target);
    }
    @Override protected Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
      return Collections.singleton(InProcessSocketAddress.class);
    }
  };
  private final AtomicReference<String> authorization = new AtomicReference<>();
  private Server cloud;

  @Before
  public void startTheCloud() throws Exception {
    ManagedChannelRegistry.getDefaultRegistry().register(inProcess);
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
        authorization.set(headers.get(AUTHORIZATION));
        return next.startCall(call, headers);
      }
    };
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
    cloud.shutdownNow();
    ConfigFlags.flags = flags;
    ManagedChannelRegistry.getDefaultRegistry().deregister(inProcess);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Test
  public void theSelectedAccountsRequestReachesTheServiceAndItsReplyTheCallback() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(context)).addAccount(new Account("owner@example.com", "com.google"));
    AccountSelection.setSelectedAccountName(context, "owner@example.com");
    Provider<Context> contextProvider = () -> context;
    Provider tokenCache = new TokenFetcherProvider(new AuthClientProvider(contextProvider));
    Provider server = WifiGrpcServer_Factory.create(contextProvider,
        (Provider) NoOpClearcutAnalytics_Factory.create(), tokenCache,
        new AuthServiceQueueFactoryProvider(contextProvider,
            GrpcModule_ProvideAccountProviderFactory.create(contextProvider), tokenCache),
        new NoOpGrpcServerProvider(GrpcModule_ProvideHandlerFactory.create()));
    Provider<ServiceCallFactory> calls =
        new RpcClientProvider(server, GrpcModule_ProvideHandlerFactory.create());
    JetstreamGrpcOperation$Factory operations =
        JetstreamGrpcOperation_Factory_Factory.create(calls, () -> null).get();

    GroupStatusResponse[] reply = new GroupStatusResponse[1];
    operations.create(InsightsServiceMethods.getGroupStatusMethod(),
        GroupStatusRequest.newBuilder().setGroupId("home").build(),
        new JetstreamGrpcOperation$Callback<GroupStatusResponse>() {
          @Override public void onOk(GroupStatusResponse response) { reply[0] = response; }
          @Override public void onError(Exception error) { throw new AssertionError(error); }
        }).executeOnThreadPool();
    for (int i = 0; i < 500 && reply[0] == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertNotNull(reply[0]);
    assertEquals(ItemType.WAN_ONLINE, reply[0].getWanConnectionStatus());
    // The sign-in stand-in's token for the account is its name.
    assertEquals("Bearer owner@example.com", authorization.get());
  }
}
