/*
 * Lazily builds and caches a gRPC MethodDescriptor for each of four unary calls on one service,
 * each pairing a request message type with its response type. Every getter follows the same steps:
 * read its volatile field, and if it is null, take the class lock and re-read it. It then
 * configures a MethodDescriptor.Builder with the method type, the full method name, local-tracing
 * sampling and ProtoLiteUtils marshallers made from the request and response default instances,
 * and stores the result. All four getters share the class lock, so first calls for different
 * methods can wait on each other, but each descriptor is created at most once.
 */
package unnamed;

public final class OobeServiceGrpc {
    /**
     * One volatile field per method, so a descriptor stored under the lock is visible to threads
     * that later read the field without locking.
     */
    private static volatile MethodDescriptor<AppFinishedRequest, AppFinishedResponse> appFinishedOobeMethod;
    private static volatile MethodDescriptor<HardwareBundleSetupRequest, HardwareBundleSetupResponse> hardwareBundleSetupInfoMethod;
    private static volatile MethodDescriptor<MeshConfigurationRequest, MeshConfigurationResponse> meshConfigurationMethod;
    private static volatile MethodDescriptor<CheckOobeFlowRequest, CheckOobeFlowResponse> oobeFlowMethod;

    private  OobeServiceGrpc() {
    }

    public static MethodDescriptor<HardwareBundleSetupRequest, HardwareBundleSetupResponse> getHardwareBundleSetupInfoMethod() {
        MethodDescriptor<HardwareBundleSetupRequest, HardwareBundleSetupResponse> methodDescriptor= hardwareBundleSetupInfoMethod;
        if (methodDescriptor== null) {
            synchronized (OobeServiceGrpc.class) {
                // Re-reading after acquiring the lock lets a thread that lost the race return the
                // descriptor another thread just stored, instead of building a second one.
                methodDescriptor= hardwareBundleSetupInfoMethod;
                if (methodDescriptor== null) {
                    MethodDescriptor.Builder builder= new MethodDescriptor.Builder<>();
                    builder.requestMarshaller= null;
                    builder.responseMarshaller= null;
                    // UNARY means one request message in and one response message out.
                    builder.type= MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins the service name and the method name with a
                    // slash; that combined path is the name the call is made under.
                    builder.fullMethodName= MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.OobeService", "GetHardwareBundleSetupInfo");
                    builder.sampledToLocalTracing= true;
                    // The marshallers take default instances as prototypes, which tells them which
                    // message type to parse incoming bytes into.
                    builder.requestMarshaller= ProtoLiteUtils.marshaller(HardwareBundleSetupRequest.getDefaultInstance());
                    builder.responseMarshaller= ProtoLiteUtils.marshaller(HardwareBundleSetupResponse.getDefaultInstance());
                    methodDescriptor= builder.build();
                    // The field is assigned only after build() completes, so readers outside the
                    // lock never see a partly configured descriptor.
                    hardwareBundleSetupInfoMethod= methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<MeshConfigurationRequest, MeshConfigurationResponse> getMeshConfigurationMethod() {
        MethodDescriptor<MeshConfigurationRequest, MeshConfigurationResponse> methodDescriptor= meshConfigurationMethod;
        if (methodDescriptor== null) {
            synchronized (OobeServiceGrpc.class) {
                methodDescriptor= meshConfigurationMethod;
                if (methodDescriptor== null) {
                    MethodDescriptor.Builder builder= new MethodDescriptor.Builder<>();
                    builder.requestMarshaller= null;
                    builder.responseMarshaller= null;
                    builder.type= MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName= MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.OobeService", "GetMeshConfiguration");
                    builder.sampledToLocalTracing= true;
                    builder.requestMarshaller= ProtoLiteUtils.marshaller(MeshConfigurationRequest.getDefaultInstance());
                    builder.responseMarshaller= ProtoLiteUtils.marshaller(MeshConfigurationResponse.getDefaultInstance());
                    methodDescriptor= builder.build();
                    meshConfigurationMethod= methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The Java types here are CheckOobeFlowRequest and CheckOobeFlowResponse, while the method
     * name sent is GetOobeFlow. The name string, not the Java type names, identifies the call.
     */
    public static MethodDescriptor<CheckOobeFlowRequest, CheckOobeFlowResponse> getOobeFlowMethod() {
        MethodDescriptor<CheckOobeFlowRequest, CheckOobeFlowResponse> methodDescriptor= oobeFlowMethod;
        if (methodDescriptor== null) {
            synchronized (OobeServiceGrpc.class) {
                methodDescriptor= oobeFlowMethod;
                if (methodDescriptor== null) {
                    MethodDescriptor.Builder builder= new MethodDescriptor.Builder<>();
                    builder.requestMarshaller= null;
                    builder.responseMarshaller= null;
                    builder.type= MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName= MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.OobeService", "GetOobeFlow");
                    builder.sampledToLocalTracing= true;
                    builder.requestMarshaller= ProtoLiteUtils.marshaller(CheckOobeFlowRequest.getDefaultInstance());
                    builder.responseMarshaller= ProtoLiteUtils.marshaller(CheckOobeFlowResponse.getDefaultInstance());
                    methodDescriptor= builder.build();
                    oobeFlowMethod= methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<AppFinishedRequest, AppFinishedResponse> getAppFinishedOobeMethod() {
        MethodDescriptor<AppFinishedRequest, AppFinishedResponse> methodDescriptor= appFinishedOobeMethod;
        if (methodDescriptor== null) {
            synchronized (OobeServiceGrpc.class) {
                methodDescriptor= appFinishedOobeMethod;
                if (methodDescriptor== null) {
                    MethodDescriptor.Builder builder= new MethodDescriptor.Builder<>();
                    builder.requestMarshaller= null;
                    builder.responseMarshaller= null;
                    builder.type= MethodDescriptor.MethodType.UNARY;
                    // The response type is AppFinishedResponse, a message with no fields, so a
                    // successful call returns no data beyond its completion.
                    builder.fullMethodName= MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.OobeService", "AppFinishedOobe");
                    builder.sampledToLocalTracing= true;
                    builder.requestMarshaller= ProtoLiteUtils.marshaller(AppFinishedRequest.getDefaultInstance());
                    builder.responseMarshaller= ProtoLiteUtils.marshaller(AppFinishedResponse.getDefaultInstance());
                    methodDescriptor= builder.build();
                    appFinishedOobeMethod= methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
