/*
 * Keeps one lazily built, cached MethodDescriptor for each remote call of the stations service,
 * each pairing a request message type with a response message type. Every accessor follows the
 * same steps. It reads its volatile static field; if that is null, it locks the class and checks
 * again. It then fills a MethodDescriptor.Builder with a unary type, the full method name, the
 * tracing flag and two marshallers made from the message types' default instances, and builds and
 * publishes the result. Later calls return that same descriptor object.
 */
package unnamed;

/**
 * Method descriptors for the RPCs of
 * Protobuf service {@code google.wirelessaccess.accesspoints.v2.StationsService}
 */
public final class StationsServiceMethods {
  /**
   * Only static accessors are offered; no instance can be made outside the class.
   */
  private StationsServiceMethods() {}

  /**
   * Null until listStations first runs; volatile, so a thread that sees it non-null also sees a
   * fully built descriptor.
   */
  private static volatile MethodDescriptor<ListStationsRequest,
      ListStationsResponse> getListStationsMethod;

  public static MethodDescriptor<ListStationsRequest,
      ListStationsResponse> listStations() {
    // This local shadows the static field of the same name, which is why the field is always
    // written with the class prefix.
    MethodDescriptor<ListStationsRequest, ListStationsResponse> getListStationsMethod;
    // Fast path: once the descriptor exists, a call costs one volatile read and no locking.
    if ((getListStationsMethod = StationsServiceMethods.getListStationsMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        // Rechecked under the lock, because another thread may have built and stored the
        // descriptor between the first read and taking the lock.
        if ((getListStationsMethod = StationsServiceMethods.getListStationsMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          // Both marshallers are cleared here and set at the end of this block, after the name and
          // the flags.
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          // Every call in this class is declared UNARY.
          builder.type = MethodDescriptor.MethodType.UNARY;
          // The full name combines the service name with this call's name, ListStations.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "ListStations");
          // sampledToLocalTracing is set to true in every accessor here.
          builder.sampledToLocalTracing = true;
          // Each marshaller is made from the default instance of the request or response type
          // named in the descriptor's type arguments.
          builder.requestMarshaller = ProtoLiteUtils.marshaller(ListStationsRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(ListStationsResponse.getDefaultInstance());
          // Built before the field is assigned, so other threads never see a half-filled builder;
          // if build throws, the field stays null and the next call tries again.
          getListStationsMethod = builder.build();
          StationsServiceMethods.getListStationsMethod = getListStationsMethod;
        }
      }
    }
    return getListStationsMethod;
  }

  /**
   * Each call has its own cached field, so building one descriptor leaves the others untouched.
   */
  private static volatile MethodDescriptor<UpdateStationNameRequest,
      UpdateStationNameResponse> getUpdateStationNameMethod;

  /**
   * Follows the same steps as listStations, for UpdateStationNameRequest and
   * UpdateStationNameResponse.
   */
  public static MethodDescriptor<UpdateStationNameRequest,
      UpdateStationNameResponse> updateStationName() {
    MethodDescriptor<UpdateStationNameRequest, UpdateStationNameResponse> getUpdateStationNameMethod;
    if ((getUpdateStationNameMethod = StationsServiceMethods.getUpdateStationNameMethod) == null) {
      // All accessors share the one class lock, so first-time builds of different descriptors wait
      // on each other, while descriptors already built need no lock.
      synchronized (StationsServiceMethods.class) {
        if ((getUpdateStationNameMethod = StationsServiceMethods.getUpdateStationNameMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // Only the method-name argument differs from listStations; the service name string is
          // the same in every accessor.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "UpdateStationName");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateStationNameRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateStationNameResponse.getDefaultInstance());
          getUpdateStationNameMethod = builder.build();
          StationsServiceMethods.getUpdateStationNameMethod = getUpdateStationNameMethod;
        }
      }
    }
    // Once built, the same descriptor instance is returned on every call, so identity comparisons
    // between calls hold.
    return getUpdateStationNameMethod;
  }

  private static volatile MethodDescriptor<ApFeatureRequest,
      RoomStatusResponse> getUpdateStationStaticIpMethod;

  /**
   * Sends ApFeatureRequest and receives RoomStatusResponse; the marshallers below are built from
   * these same types, matching the descriptor's type arguments.
   */
  public static MethodDescriptor<ApFeatureRequest,
      RoomStatusResponse> updateStationStaticIp() {
    MethodDescriptor<ApFeatureRequest, RoomStatusResponse> getUpdateStationStaticIpMethod;
    if ((getUpdateStationStaticIpMethod = StationsServiceMethods.getUpdateStationStaticIpMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getUpdateStationStaticIpMethod = StationsServiceMethods.getUpdateStationStaticIpMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "UpdateStationStaticIp");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(ApFeatureRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(RoomStatusResponse.getDefaultInstance());
          getUpdateStationStaticIpMethod = builder.build();
          StationsServiceMethods.getUpdateStationStaticIpMethod = getUpdateStationStaticIpMethod;
        }
      }
    }
    // Returns the local copy, avoiding a second volatile read.
    return getUpdateStationStaticIpMethod;
  }

  private static volatile MethodDescriptor<DeleteStationNameRequest,
      DeleteStationNameResponse> getDeleteStationNameMethod;

  /**
   * Descriptor for DeleteStationName, built on the first call and reused for every later call.
   */
  public static MethodDescriptor<DeleteStationNameRequest,
      DeleteStationNameResponse> deleteStationName() {
    MethodDescriptor<DeleteStationNameRequest, DeleteStationNameResponse> getDeleteStationNameMethod;
    if ((getDeleteStationNameMethod = StationsServiceMethods.getDeleteStationNameMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getDeleteStationNameMethod = StationsServiceMethods.getDeleteStationNameMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // The service name plus DeleteStationName forms the full method name.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "DeleteStationName");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteStationNameRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(DeleteStationNameResponse.getDefaultInstance());
          getDeleteStationNameMethod = builder.build();
          StationsServiceMethods.getDeleteStationNameMethod = getDeleteStationNameMethod;
        }
      }
    }
    return getDeleteStationNameMethod;
  }

  private static volatile MethodDescriptor<StationNames,
      StationFilter> getCreateOperationForListSensitiveInfoMethod;

  /**
   * The request type is the StationNames message and the response type the StationFilter message,
   * both defined in this package, so their marshallers come from StationNames.getDefaultInstance
   * and StationFilter.getDefaultInstance.
   */
  public static MethodDescriptor<StationNames,
      StationFilter> createOperationForListSensitiveInfo() {
    MethodDescriptor<StationNames, StationFilter> getCreateOperationForListSensitiveInfoMethod;
    if ((getCreateOperationForListSensitiveInfoMethod = StationsServiceMethods.getCreateOperationForListSensitiveInfoMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getCreateOperationForListSensitiveInfoMethod = StationsServiceMethods.getCreateOperationForListSensitiveInfoMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService",
              "CreateOperationForListSensitiveInfo");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(StationNames.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(StationFilter.getDefaultInstance());
          getCreateOperationForListSensitiveInfoMethod = builder.build();
          StationsServiceMethods.getCreateOperationForListSensitiveInfoMethod = getCreateOperationForListSensitiveInfoMethod;
        }
      }
    }
    return getCreateOperationForListSensitiveInfoMethod;
  }

  private static volatile MethodDescriptor<ListSensitiveInfoRequest,
      ListSensitiveInfoResponse> getListSensitiveInfoMethod;

  /**
   * Pairs ListSensitiveInfoRequest with ListSensitiveInfoResponse, cached in its own volatile
   * field, separate from the CreateOperationForListSensitiveInfo descriptor.
   */
  public static MethodDescriptor<ListSensitiveInfoRequest,
      ListSensitiveInfoResponse> listSensitiveInfo() {
    MethodDescriptor<ListSensitiveInfoRequest, ListSensitiveInfoResponse> getListSensitiveInfoMethod;
    if ((getListSensitiveInfoMethod = StationsServiceMethods.getListSensitiveInfoMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        // The second read sits inside the synchronized block; moving it out would let two threads
        // each build and store a descriptor.
        if ((getListSensitiveInfoMethod = StationsServiceMethods.getListSensitiveInfoMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "ListSensitiveInfo");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(ListSensitiveInfoRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(ListSensitiveInfoResponse.getDefaultInstance());
          getListSensitiveInfoMethod = builder.build();
          StationsServiceMethods.getListSensitiveInfoMethod = getListSensitiveInfoMethod;
        }
      }
    }
    return getListSensitiveInfoMethod;
  }

  private static volatile MethodDescriptor<StationSetUpdate,
      CreateStationSetResponse> getCreateStationSetMethod;

  /**
   * The request type is StationSetUpdate, the station set message in this package; the response
   * type is CreateStationSetResponse.
   */
  public static MethodDescriptor<StationSetUpdate,
      CreateStationSetResponse> createStationSet() {
    MethodDescriptor<StationSetUpdate, CreateStationSetResponse> getCreateStationSetMethod;
    if ((getCreateStationSetMethod = StationsServiceMethods.getCreateStationSetMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getCreateStationSetMethod = StationsServiceMethods.getCreateStationSetMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "CreateStationSet");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(StationSetUpdate.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(CreateStationSetResponse.getDefaultInstance());
          getCreateStationSetMethod = builder.build();
          StationsServiceMethods.getCreateStationSetMethod = getCreateStationSetMethod;
        }
      }
    }
    return getCreateStationSetMethod;
  }

  private static volatile MethodDescriptor<ApSettingsRequest,
      ApStatusResponse> getUpdateStationSetMethod;

  /**
   * UpdateStationSet uses ApSettingsRequest and ApStatusResponse, and caches its descriptor in
   * getUpdateStationSetMethod.
   */
  public static MethodDescriptor<ApSettingsRequest,
      ApStatusResponse> updateStationSet() {
    MethodDescriptor<ApSettingsRequest, ApStatusResponse> getUpdateStationSetMethod;
    if ((getUpdateStationSetMethod = StationsServiceMethods.getUpdateStationSetMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getUpdateStationSetMethod = StationsServiceMethods.getUpdateStationSetMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "UpdateStationSet");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(ApSettingsRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(ApStatusResponse.getDefaultInstance());
          getUpdateStationSetMethod = builder.build();
          StationsServiceMethods.getUpdateStationSetMethod = getUpdateStationSetMethod;
        }
      }
    }
    return getUpdateStationSetMethod;
  }

  private static volatile MethodDescriptor<DeleteStationSetRequest,
      DeleteStationSetResponse> getDeleteStationSetMethod;

  /**
   * Deletes go through DeleteStationSetRequest and DeleteStationSetResponse, with the same lock
   * and publish order as the other accessors.
   */
  public static MethodDescriptor<DeleteStationSetRequest,
      DeleteStationSetResponse> deleteStationSet() {
    MethodDescriptor<DeleteStationSetRequest, DeleteStationSetResponse> getDeleteStationSetMethod;
    // A call made while another thread is building this descriptor waits at the lock, then takes
    // the stored value from the second check.
    if ((getDeleteStationSetMethod = StationsServiceMethods.getDeleteStationSetMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getDeleteStationSetMethod = StationsServiceMethods.getDeleteStationSetMethod) == null) {
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "DeleteStationSet");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteStationSetRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(DeleteStationSetResponse.getDefaultInstance());
          // Built into the local first and then stored, matching the order in every other
          // accessor.
          getDeleteStationSetMethod = builder.build();
          StationsServiceMethods.getDeleteStationSetMethod = getDeleteStationSetMethod;
        }
      }
    }
    return getDeleteStationSetMethod;
  }

  private static volatile MethodDescriptor<StationActivityRequest,
      StationActivityResponse> getGetStationActivityMethod;

  /**
   * The accessor is named getStationActivity while its field carries a doubled get prefix; both
   * refer to the GetStationActivity call.
   */
  public static MethodDescriptor<StationActivityRequest,
      StationActivityResponse> getStationActivity() {
    MethodDescriptor<StationActivityRequest, StationActivityResponse> getGetStationActivityMethod;
    if ((getGetStationActivityMethod = StationsServiceMethods.getGetStationActivityMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getGetStationActivityMethod = StationsServiceMethods.getGetStationActivityMethod) == null) {
          // A fresh builder is used for each build and is not kept after the descriptor is made.
          MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // Combines the shared service name with GetStationActivity.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.StationsService", "GetStationActivity");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(StationActivityRequest.getDefaultInstance());
          builder.responseMarshaller = ProtoLiteUtils.marshaller(StationActivityResponse.getDefaultInstance());
          getGetStationActivityMethod = builder.build();
          // Storing last keeps the volatile field null until the descriptor is complete.
          StationsServiceMethods.getGetStationActivityMethod = getGetStationActivityMethod;
        }
      }
    }
    return getGetStationActivityMethod;
  }
}
