// Stand-in for grpc-cronet's channel builder (Cronet is not served): it builds the same channel to
// the host and port over the platform's gRPC transport, with the interceptors it is given.
package unnamed;

import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.List;

import org.chromium.net.CronetEngine;

public final class CronetChannelBuilder {
    /** Cronet's 0-RTT setting; a channel without Cronet has no use for it. */
    public boolean zeroRttEnabled;
    private final ManagedChannelBuilder<?> delegate;

    private CronetChannelBuilder(ManagedChannelBuilder<?> delegate) {
        this.delegate = delegate;
    }

    public static CronetChannelBuilder forAddress(String host, int port, CronetEngine engine) {
        return new CronetChannelBuilder(ManagedChannelBuilder.forAddress(host, port));
    }

    public CronetChannelBuilder intercept(List<ClientInterceptor> interceptors) {
        delegate.intercept(interceptors);
        return this;
    }

    public ManagedChannel build() {
        return delegate.build();
    }
}
