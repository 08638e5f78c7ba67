package unnamed;

/**
 * Describes one remote method: its full name, its kind and how its request and response travel.
 * The generated holders fill a {@link Builder}; {@link #toGrpc()} gives the io.grpc descriptor that
 * channels and servers use.
 */
public final class MethodDescriptor<ReqT, RespT> {
    public final MethodType type;
    public final String fullMethodName;
    public final io.grpc.MethodDescriptor.Marshaller<ReqT> requestMarshaller;
    public final io.grpc.MethodDescriptor.Marshaller<RespT> responseMarshaller;
    public final boolean sampledToLocalTracing;
    private volatile io.grpc.MethodDescriptor<ReqT, RespT> grpcDescriptor;

    private MethodDescriptor(Builder<ReqT, RespT> builder) {
        this.type = builder.type;
        this.fullMethodName = builder.fullMethodName;
        this.requestMarshaller = builder.requestMarshaller;
        this.responseMarshaller = builder.responseMarshaller;
        this.sampledToLocalTracing = builder.sampledToLocalTracing;
    }

    /** "package.Service/Method", the path of the call. */
    public static String generateFullMethodName(String fullServiceName, String methodName) {
        return fullServiceName + "/" + methodName;
    }

    /** The service part of the full method name. */
    public String getServiceName() {
        return io.grpc.MethodDescriptor.extractFullServiceName(fullMethodName);
    }

    public io.grpc.MethodDescriptor<ReqT, RespT> toGrpc() {
        io.grpc.MethodDescriptor<ReqT, RespT> descriptor = grpcDescriptor;
        if (descriptor == null) {
            descriptor = io.grpc.MethodDescriptor.<ReqT, RespT>newBuilder()
                    .setType(io.grpc.MethodDescriptor.MethodType.valueOf(type.name()))
                    .setFullMethodName(fullMethodName)
                    .setRequestMarshaller(requestMarshaller)
                    .setResponseMarshaller(responseMarshaller)
                    .setSampledToLocalTracing(sampledToLocalTracing)
                    .build();
            grpcDescriptor = descriptor;
        }
        return descriptor;
    }

    @Override
    public String toString() {
        return fullMethodName;
    }

    /** The kinds of remote methods. */
    public enum MethodType {
        UNARY,
        CLIENT_STREAMING,
        SERVER_STREAMING,
        BIDI_STREAMING,
        UNKNOWN
    }

    /** Collects the parts of a descriptor; the holders set the fields and call build(). */
    public static final class Builder<ReqT, RespT> {
        public io.grpc.MethodDescriptor.Marshaller<ReqT> requestMarshaller;
        public io.grpc.MethodDescriptor.Marshaller<RespT> responseMarshaller;
        public MethodType type;
        public String fullMethodName;
        public boolean sampledToLocalTracing;

        public MethodDescriptor<ReqT, RespT> build() {
            if (type == null || fullMethodName == null || requestMarshaller == null
                    || responseMarshaller == null) {
                throw new IllegalStateException("Incomplete method descriptor: " + fullMethodName);
            }
            return new MethodDescriptor<>(this);
        }
    }
}
