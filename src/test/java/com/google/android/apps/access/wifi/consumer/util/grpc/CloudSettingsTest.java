package com.google.android.apps.access.wifi.consumer.util.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.Endpoints;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.WirelessConfig;
import java.util.Collections;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.cloud.CloudStandIn;
import unnamed.AccountCredential;
import unnamed.AuthClientProvider;
import unnamed.AuthServiceQueueFactoryProvider;
import unnamed.ConfigFlags;
import unnamed.FlagRequest;
import unnamed.FlagSource;
import unnamed.GetOperationRequest;
import unnamed.GetOperationResponse;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.GroupStatusRequest;
import unnamed.GroupsServiceMethods;
import unnamed.GrpcServerImpl;
import unnamed.MethodDescriptor;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.NoOpGrpcServerProvider;
import unnamed.OperationServiceMethods;
import unnamed.OperationState;
import unnamed.RpcClientProvider;
import unnamed.ServiceCallFactory;
import unnamed.TokenFetcherProvider;

/** Network settings changed through the app's clients are what the cloud stand-in answers next. */
@RunWith(RobolectricTestRunner.class)
public class CloudSettingsTest {
  private static final String OWNER = "owner@example.com";
  private final FlagSource flags = ConfigFlags.flags;
  private final String testHost = Config.testAccesspointsApiHost;
  private final String testWifiConfigHost = Config.testWifiConfigApiHost;
  private final Context context = RuntimeEnvironment.getApplication();
  private CloudStandIn cloud;
  private GrpcServerImpl server;
  private JetstreamGrpcOperation$Factory operations;

  @Before
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void startTheCloudAndTheAppsCallPath() throws Exception {
    cloud = CloudStandIn.start();
    cloud.applySettings(context);
    shadowOf(AccountManager.get(context)).addAccount(new Account(OWNER, "com.google"));
    AccountSelection.setSelectedAccountName(context, OWNER);
    Provider<Context> contextProvider = () -> context;
    Provider tokenCache = new TokenFetcherProvider(new AuthClientProvider(contextProvider));
    server = (GrpcServerImpl) WifiGrpcServer_Factory.create(contextProvider,
        (Provider) NoOpClearcutAnalytics_Factory.create(), tokenCache,
        new AuthServiceQueueFactoryProvider(contextProvider,
            GrpcModule_ProvideAccountProviderFactory.create(contextProvider), tokenCache),
        new NoOpGrpcServerProvider(GrpcModule_ProvideHandlerFactory.create())).get();
    Provider<ServiceCallFactory> calls =
        new RpcClientProvider(() -> server, GrpcModule_ProvideHandlerFactory.create());
    operations = JetstreamGrpcOperation_Factory_Factory.create(calls, () -> null).get();
  }

  @After
  public void stopTheCloud() {
    server.foyerChannel.shutdownNow();
    server.peopleApiChannel.shutdownNow();
    cloud.close();
    ConfigFlags.flags = flags;
    Config.testAccesspointsApiHost = testHost;
    Config.testWifiConfigApiHost = testWifiConfigHost;
  }

  @Test
  public void upnpTurnedOffIsOffInTheNextGroupRead() throws Exception {
    String operationId = call(NetworkSettingsServiceMethods.getUpdateUpnpConfigMethod(),
        FlagRequest.newBuilder().setGroupId("home-1").setUpnpEnabled(false).build())
        .getInfo().getOperationId();
    // The app follows the change's operation until the access points have taken it.
    OperationState state;
    do {
      state = call(OperationServiceMethods.getGetOperationMethod(),
          GetOperationRequest.newBuilder().setOperationId(operationId).build()).getState();
    } while (state != OperationState.DONE);

    assertFalse(home().getSettings().getLanSettings().getUpnpEnabled());
  }

  @Test
  public void aNetworkNameSetThroughTheRestClientIsWhatTheGroupServiceShows() throws Exception {
    assertEquals("Home", home().getSettings().getWlanSettings().getSsid());
    WirelessConfig config = new WirelessConfig();
    config.setSsid("Upstairs");
    config.setPsk("a new passphrase");
    new AccessPoints.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
            AccountCredential.usingScopes(context,
                    Collections.singleton("https://www.googleapis.com/auth/accesspoints"))
                .setSelectedAccountName(OWNER))
        .setRootUrl("https://" + Endpoints.getAccesspointsApiHostname(context))
        .build().groups().updateWirelessConfig("home-1", config).execute();

    assertEquals("Upstairs", home().getSettings().getWlanSettings().getSsid());
  }

  /** The group as GroupListManager reads it: a successful answer carries it. */
  private Group home() throws InterruptedException {
    GroupResponse response = call(GroupsServiceMethods.getGetGroupMethod(),
        GroupStatusRequest.newBuilder().setGroupId("home-1").build());
    assertTrue(response.isSuccess());
    return response.getGroup();
  }

  /** One call through JetstreamGrpcOperation; the answer reaches the callback on the main thread. */
  private <Q extends unnamed.GrpcResponse, R extends unnamed.GrpcResponse> R call(
      MethodDescriptor<Q, R> method, Q request) throws InterruptedException {
    Object[] reply = new Object[1];
    operations.create(method, request, new JetstreamGrpcOperation$Callback<R>() {
      @Override public void onOk(R response) { reply[0] = response; }
      @Override public void onError(Exception error) { reply[0] = error; }
    }).executeOnThreadPool();
    for (int i = 0; i < 500 && reply[0] == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(reply[0]);
    if (reply[0] instanceof Exception) {
      throw new AssertionError((Exception) reply[0]);
    }
    @SuppressWarnings("unchecked")
    R response = (R) reply[0];
    return response;
  }
}
