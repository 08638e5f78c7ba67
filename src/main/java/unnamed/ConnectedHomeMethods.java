/*
 * Holds the gRPC method descriptors for four unary calls of the ConnectedHomeService:
 * UpdateCloudActionConfig, ListAdapters, ActivateAdapter and DeactivateAdapter. Each getter builds
 * its descriptor on first use and caches it in a volatile static field, and all four lock on the
 * same class object. A descriptor pairs the full method name with protobuf-lite marshallers made
 * from the request and response default instances.
 */
package unnamed;

public final class ConnectedHomeMethods {
    /**
     * Note the request and response types: AdapterState in, CloudActionConfig out.
     */
    private static volatile MethodDescriptor<AdapterState, CloudActionConfig> getUpdateCloudActionConfigMethod;
    private static volatile MethodDescriptor<ListAdaptersRequest, ListAdaptersResponse> getListAdaptersMethod;
    private static volatile MethodDescriptor<ActivateAdapterRequest, ActivateAdapterResponse> getActivateAdapterMethod;
    private static volatile MethodDescriptor<DeactivateAdapterRequest, DeactivateAdapterResponse> getDeactivateAdapterMethod;

    public static MethodDescriptor<AdapterState, CloudActionConfig> getUpdateCloudActionConfigMethod() {
        MethodDescriptor<AdapterState, CloudActionConfig> methodDescriptor = getUpdateCloudActionConfigMethod;
        // Fast path: once built, the descriptor is read without locking; the volatile field makes
        // the finished descriptor visible to other threads.
        if (methodDescriptor == null) {
            synchronized (ConnectedHomeMethods.class) {
                methodDescriptor = getUpdateCloudActionConfigMethod;
                // Re-checked under the lock so two threads that both saw null build only one
                // descriptor.
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    // UNARY means one request message and one response message per call.
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins service and method with a slash, giving the
                    // service name followed by /UpdateCloudActionConfig.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.ConnectedHomeService", "UpdateCloudActionConfig");
                    // Marks calls of this method for sampling in local tracing.
                    builder.sampledToLocalTracing = true;
                    // ProtoLiteUtils derives each marshaller from the message's default instance,
                    // which supplies the parser for incoming bytes.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(AdapterState.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(CloudActionConfig.getDefaultInstance());
                    methodDescriptor = builder.build();
                    // Stored only after build() returns, so other threads never see a half-built
                    // descriptor.
                    getUpdateCloudActionConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy pattern for ListAdapters: an empty ListAdaptersRequest goes in, a
     * ListAdaptersResponse with adapter summaries comes out.
     */
    public static MethodDescriptor<ListAdaptersRequest, ListAdaptersResponse> getListAdaptersMethod() {
        MethodDescriptor<ListAdaptersRequest, ListAdaptersResponse> methodDescriptor = getListAdaptersMethod;
        if (methodDescriptor == null) {
            synchronized (ConnectedHomeMethods.class) {
                methodDescriptor = getListAdaptersMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.ConnectedHomeService", "ListAdapters");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(ListAdaptersRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(ListAdaptersResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getListAdaptersMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * ActivateAdapter descriptor, built the same way; the request carries the adapter name and the
     * response returns a name.
     */
    public static MethodDescriptor<ActivateAdapterRequest, ActivateAdapterResponse> getActivateAdapterMethod() {
        MethodDescriptor<ActivateAdapterRequest, ActivateAdapterResponse> methodDescriptor = getActivateAdapterMethod;
        if (methodDescriptor == null) {
            synchronized (ConnectedHomeMethods.class) {
                methodDescriptor = getActivateAdapterMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.ConnectedHomeService", "ActivateAdapter");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(ActivateAdapterRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(ActivateAdapterResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getActivateAdapterMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * DeactivateAdapter descriptor; its response message declares no fields of its own.
     */
    public static MethodDescriptor<DeactivateAdapterRequest, DeactivateAdapterResponse> getDeactivateAdapterMethod() {
        MethodDescriptor<DeactivateAdapterRequest, DeactivateAdapterResponse> methodDescriptor = getDeactivateAdapterMethod;
        if (methodDescriptor == null) {
            synchronized (ConnectedHomeMethods.class) {
                methodDescriptor = getDeactivateAdapterMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.ConnectedHomeService", "DeactivateAdapter");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(DeactivateAdapterRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(DeactivateAdapterResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getDeactivateAdapterMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Private, so no instances are made; all access goes through the static getters.
     */
    private ConnectedHomeMethods() {
    }

}
