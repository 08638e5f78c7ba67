package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

/** A call through a holder's descriptor reaches a service in the same process as objects. */
public class InProcessCallTest {
  private Server server;
  private ManagedChannel channel;

  @After
  public void shutDown() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  public void serviceReceivesTheRequestObjectAndTheCallerItsResponse() throws Exception {
    MethodDescriptor<GroupStatusRequest, GroupStatusResponse> method =
        InsightsServiceMethods.getGroupStatusMethod();
    AtomicReference<GroupStatusRequest> received = new AtomicReference<>();
    AtomicReference<GroupStatusResponse> answered = new AtomicReference<>();
    server = InProcessServerBuilder.forName("insights").directExecutor()
        .addService(ServerServiceDefinition.builder(method.getServiceName())
            .addMethod(method.toGrpc(), ServerCalls.asyncUnaryCall((request, observer) -> {
              received.set(request);
              GroupStatusResponse response = GroupStatusResponse.newBuilder()
                  .setWanConnectionStatus(
                      request.getGroupId().equals("home") ? ItemType.WAN_ONLINE : ItemType.WAN_OFFLINE)
                  .build();
              answered.set(response);
              observer.onNext(response);
              observer.onCompleted();
            }))
            .build())
        .build().start();
    channel = InProcessChannelBuilder.forName("insights").directExecutor().build();

    GroupStatusRequest request = GroupStatusRequest.newBuilder().setGroupId("home").build();
    GroupStatusResponse response =
        ClientCalls.blockingUnaryCall(channel, method.toGrpc(), CallOptions.DEFAULT, request);

    assertSame(request, received.get());
    assertSame(answered.get(), response);
    assertEquals(ItemType.WAN_ONLINE, response.getWanConnectionStatus());
    assertEquals("google.wirelessaccess.accesspoints.v2.InsightsService/GetGroupStatus",
        method.fullMethodName);
  }
}
