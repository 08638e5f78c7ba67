/*
 * Gives out the descriptor of the unary UpdateChannel call, built on the first request and reused
 * afterwards; its marshallers turn bytes into and out of UpdateChannelRequest and
 * UpdateChannelResponse through their default instances.
 */
package unnamed;

/** Method descriptors of the ChannelService calls. */
public final class ChannelServiceGrpc {
    private static volatile MethodDescriptor<UpdateChannelRequest, UpdateChannelResponse> getUpdateChannelMethodField;

    private ChannelServiceGrpc() {
    }

    public static MethodDescriptor<UpdateChannelRequest, UpdateChannelResponse> getUpdateChannelMethod() {
        // Reads the volatile field once, and again under the class lock, so concurrent first calls
        // build and store a single descriptor.
        MethodDescriptor<UpdateChannelRequest, UpdateChannelResponse> methodDescriptor = getUpdateChannelMethodField;
        if (methodDescriptor == null) {
            synchronized (ChannelServiceGrpc.class) {
                methodDescriptor = getUpdateChannelMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<UpdateChannelRequest, UpdateChannelResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // The full name joins the service name and the method name with a slash, so it
                    // ends in /UpdateChannel.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.ChannelService", "UpdateChannel");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateChannelRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateChannelResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getUpdateChannelMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
