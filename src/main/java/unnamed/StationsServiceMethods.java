package unnamed;

/**
 * Method descriptors for the RPCs of
 * Protobuf service {@code google.wirelessaccess.accesspoints.v2.StationsService}
 */
public final class StationsServiceMethods {
  private StationsServiceMethods() {}

  private static volatile dwq<ListStationsRequest,
      ListStationsResponse> getListStationsMethod;

  public static dwq<ListStationsRequest,
      ListStationsResponse> listStations() {
    dwq<ListStationsRequest, ListStationsResponse> getListStationsMethod;
    if ((getListStationsMethod = StationsServiceMethods.getListStationsMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getListStationsMethod = StationsServiceMethods.getListStationsMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "ListStations");
          builder.h = true;
          builder.a = emk.a(ListStationsRequest.getDefaultInstance());
          builder.b = emk.a(ListStationsResponse.getDefaultInstance());
          getListStationsMethod = builder.a();
          StationsServiceMethods.getListStationsMethod = getListStationsMethod;
        }
      }
    }
    return getListStationsMethod;
  }

  private static volatile dwq<UpdateStationNameRequest,
      UpdateStationNameResponse> getUpdateStationNameMethod;

  public static dwq<UpdateStationNameRequest,
      UpdateStationNameResponse> updateStationName() {
    dwq<UpdateStationNameRequest, UpdateStationNameResponse> getUpdateStationNameMethod;
    if ((getUpdateStationNameMethod = StationsServiceMethods.getUpdateStationNameMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getUpdateStationNameMethod = StationsServiceMethods.getUpdateStationNameMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "UpdateStationName");
          builder.h = true;
          builder.a = emk.a(UpdateStationNameRequest.getDefaultInstance());
          builder.b = emk.a(UpdateStationNameResponse.getDefaultInstance());
          getUpdateStationNameMethod = builder.a();
          StationsServiceMethods.getUpdateStationNameMethod = getUpdateStationNameMethod;
        }
      }
    }
    return getUpdateStationNameMethod;
  }

  private static volatile dwq<UpdateStationStaticIpRequest,
      UpdateStationStaticIpResponse> getUpdateStationStaticIpMethod;

  public static dwq<UpdateStationStaticIpRequest,
      UpdateStationStaticIpResponse> updateStationStaticIp() {
    dwq<UpdateStationStaticIpRequest, UpdateStationStaticIpResponse> getUpdateStationStaticIpMethod;
    if ((getUpdateStationStaticIpMethod = StationsServiceMethods.getUpdateStationStaticIpMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getUpdateStationStaticIpMethod = StationsServiceMethods.getUpdateStationStaticIpMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "UpdateStationStaticIp");
          builder.h = true;
          builder.a = emk.a(UpdateStationStaticIpRequest.getDefaultInstance());
          builder.b = emk.a(UpdateStationStaticIpResponse.getDefaultInstance());
          getUpdateStationStaticIpMethod = builder.a();
          StationsServiceMethods.getUpdateStationStaticIpMethod = getUpdateStationStaticIpMethod;
        }
      }
    }
    return getUpdateStationStaticIpMethod;
  }

  private static volatile dwq<DeleteStationNameRequest,
      DeleteStationNameResponse> getDeleteStationNameMethod;

  public static dwq<DeleteStationNameRequest,
      DeleteStationNameResponse> deleteStationName() {
    dwq<DeleteStationNameRequest, DeleteStationNameResponse> getDeleteStationNameMethod;
    if ((getDeleteStationNameMethod = StationsServiceMethods.getDeleteStationNameMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getDeleteStationNameMethod = StationsServiceMethods.getDeleteStationNameMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "DeleteStationName");
          builder.h = true;
          builder.a = emk.a(DeleteStationNameRequest.getDefaultInstance());
          builder.b = emk.a(DeleteStationNameResponse.getDefaultInstance());
          getDeleteStationNameMethod = builder.a();
          StationsServiceMethods.getDeleteStationNameMethod = getDeleteStationNameMethod;
        }
      }
    }
    return getDeleteStationNameMethod;
  }

  private static volatile dwq<StationNames,
      StationFilter> getCreateOperationForListSensitiveInfoMethod;

  public static dwq<StationNames,
      StationFilter> createOperationForListSensitiveInfo() {
    dwq<StationNames, StationFilter> getCreateOperationForListSensitiveInfoMethod;
    if ((getCreateOperationForListSensitiveInfoMethod = StationsServiceMethods.getCreateOperationForListSensitiveInfoMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getCreateOperationForListSensitiveInfoMethod = StationsServiceMethods.getCreateOperationForListSensitiveInfoMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService",
              "CreateOperationForListSensitiveInfo");
          builder.h = true;
          builder.a = emk.a(StationNames.getDefaultInstance());
          builder.b = emk.a(StationFilter.getDefaultInstance());
          getCreateOperationForListSensitiveInfoMethod = builder.a();
          StationsServiceMethods.getCreateOperationForListSensitiveInfoMethod = getCreateOperationForListSensitiveInfoMethod;
        }
      }
    }
    return getCreateOperationForListSensitiveInfoMethod;
  }

  private static volatile dwq<ListSensitiveInfoRequest,
      ListSensitiveInfoResponse> getListSensitiveInfoMethod;

  public static dwq<ListSensitiveInfoRequest,
      ListSensitiveInfoResponse> listSensitiveInfo() {
    dwq<ListSensitiveInfoRequest, ListSensitiveInfoResponse> getListSensitiveInfoMethod;
    if ((getListSensitiveInfoMethod = StationsServiceMethods.getListSensitiveInfoMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getListSensitiveInfoMethod = StationsServiceMethods.getListSensitiveInfoMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "ListSensitiveInfo");
          builder.h = true;
          builder.a = emk.a(ListSensitiveInfoRequest.getDefaultInstance());
          builder.b = emk.a(ListSensitiveInfoResponse.getDefaultInstance());
          getListSensitiveInfoMethod = builder.a();
          StationsServiceMethods.getListSensitiveInfoMethod = getListSensitiveInfoMethod;
        }
      }
    }
    return getListSensitiveInfoMethod;
  }

  private static volatile dwq<StationSetUpdate,
      CreateStationSetResponse> getCreateStationSetMethod;

  public static dwq<StationSetUpdate,
      CreateStationSetResponse> createStationSet() {
    dwq<StationSetUpdate, CreateStationSetResponse> getCreateStationSetMethod;
    if ((getCreateStationSetMethod = StationsServiceMethods.getCreateStationSetMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getCreateStationSetMethod = StationsServiceMethods.getCreateStationSetMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "CreateStationSet");
          builder.h = true;
          builder.a = emk.a(StationSetUpdate.getDefaultInstance());
          builder.b = emk.a(CreateStationSetResponse.getDefaultInstance());
          getCreateStationSetMethod = builder.a();
          StationsServiceMethods.getCreateStationSetMethod = getCreateStationSetMethod;
        }
      }
    }
    return getCreateStationSetMethod;
  }

  private static volatile dwq<UpdateStationSetRequest,
      UpdateStationSetResponse> getUpdateStationSetMethod;

  public static dwq<UpdateStationSetRequest,
      UpdateStationSetResponse> updateStationSet() {
    dwq<UpdateStationSetRequest, UpdateStationSetResponse> getUpdateStationSetMethod;
    if ((getUpdateStationSetMethod = StationsServiceMethods.getUpdateStationSetMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getUpdateStationSetMethod = StationsServiceMethods.getUpdateStationSetMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "UpdateStationSet");
          builder.h = true;
          builder.a = emk.a(UpdateStationSetRequest.getDefaultInstance());
          builder.b = emk.a(UpdateStationSetResponse.getDefaultInstance());
          getUpdateStationSetMethod = builder.a();
          StationsServiceMethods.getUpdateStationSetMethod = getUpdateStationSetMethod;
        }
      }
    }
    return getUpdateStationSetMethod;
  }

  private static volatile dwq<DeleteStationSetRequest,
      DeleteStationSetResponse> getDeleteStationSetMethod;

  public static dwq<DeleteStationSetRequest,
      DeleteStationSetResponse> deleteStationSet() {
    dwq<DeleteStationSetRequest, DeleteStationSetResponse> getDeleteStationSetMethod;
    if ((getDeleteStationSetMethod = StationsServiceMethods.getDeleteStationSetMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getDeleteStationSetMethod = StationsServiceMethods.getDeleteStationSetMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "DeleteStationSet");
          builder.h = true;
          builder.a = emk.a(DeleteStationSetRequest.getDefaultInstance());
          builder.b = emk.a(DeleteStationSetResponse.getDefaultInstance());
          getDeleteStationSetMethod = builder.a();
          StationsServiceMethods.getDeleteStationSetMethod = getDeleteStationSetMethod;
        }
      }
    }
    return getDeleteStationSetMethod;
  }

  private static volatile dwq<GetStationActivityRequest,
      GetStationActivityResponse> getGetStationActivityMethod;

  public static dwq<GetStationActivityRequest,
      GetStationActivityResponse> getStationActivity() {
    dwq<GetStationActivityRequest, GetStationActivityResponse> getGetStationActivityMethod;
    if ((getGetStationActivityMethod = StationsServiceMethods.getGetStationActivityMethod) == null) {
      synchronized (StationsServiceMethods.class) {
        if ((getGetStationActivityMethod = StationsServiceMethods.getGetStationActivityMethod) == null) {
          dwr builder = new dwr<>();
          builder.a = null;
          builder.b = null;
          builder.c = dwt.UNARY;
          builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.StationsService", "GetStationActivity");
          builder.h = true;
          builder.a = emk.a(GetStationActivityRequest.getDefaultInstance());
          builder.b = emk.a(GetStationActivityResponse.getDefaultInstance());
          getGetStationActivityMethod = builder.a();
          StationsServiceMethods.getGetStationActivityMethod = getGetStationActivityMethod;
        }
      }
    }
    return getGetStationActivityMethod;
  }
}
