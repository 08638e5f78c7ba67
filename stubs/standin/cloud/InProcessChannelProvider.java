// Stand-in for a gRPC transport to the cloud: registered by CloudStandIn.applySettings, ahead of the
// app's network transport (OkHttp), it gives ManagedChannelBuilder.forAddress an in-process channel
// to the server named by the host, so the app's calls to the foyer_url host reach the cloud
// stand-in's services in this process. A host that no server in the process serves answers
// UNAVAILABLE.
package standin.cloud;

import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessSocketAddress;

import java.net.SocketAddress;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;

/** Channels to in-process servers, named by host. */
public final class InProcessChannelProvider extends ManagedChannelProvider {

  @Override
  protected boolean isAvailable() {
    return true;
  }

  @Override
  protected int priority() {
    // Above OkHttp's (8 on Android), so that channels made after registration are in-process.
    return 10;
  }

  @Override
  protected ManagedChannelBuilder<?> builderForAddress(String name, int port) {
    return InProcessChannelBuilder.forName(name);
  }

  /** A target is "host", "host:port" or a URI such as "dns:///host:port". */
  @Override
  protected ManagedChannelBuilder<?> builderForTarget(String target) {
    String authority = target;
    if (target.contains("://")) {
      URI uri = URI.create(target);
      authority = uri.getAuthority() != null && !uri.getAuthority().isEmpty()
          ? uri.getAuthority() : uri.getPath().replaceFirst("^/", "");
    }
    int colon = authority.lastIndexOf(':');
    return InProcessChannelBuilder.forName(colon < 0 ? authority : authority.substring(0, colon));
  }

  @Override
  protected Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
    return Collections.singletonList(InProcessSocketAddress.class);
  }
}
