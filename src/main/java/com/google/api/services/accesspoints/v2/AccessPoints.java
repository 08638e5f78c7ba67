/*
 * Builds typed requests for an HTTP JSON API about access points and the groups they form, and
 * reads each reply into a model class. A caller makes the client through Builder, picks a
 * collection through an accessor such as groups(), and calls a factory method there. Every factory
 * passes the new request through init, so the configured request initializer runs on it before the
 * caller sees it. Each request class gives its superclass a method, a path template, an optional
 * body and a response type. Its @Key fields fill the {placeholders} of the path by name; any other
 * field that is set goes as a query parameter.
 */
package com.google.api.services.accesspoints.v2;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.services.accesspoints.v2.model.AppFinishedOobeRequest;
import com.google.api.services.accesspoints.v2.model.AppFinishedOobeResponse;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.CreateAccessPointResponse;
import com.google.api.services.accesspoints.v2.model.CreateDraftAccessPointResponse;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksRequest;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksResponse;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketRequest;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketResponse;
import com.google.api.services.accesspoints.v2.model.CreateStationSetRequest;
import com.google.api.services.accesspoints.v2.model.CreateStationSetResponse;
import com.google.api.services.accesspoints.v2.model.DataCollectionSettings;
import com.google.api.services.accesspoints.v2.model.DeleteStationSetResponse;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.GetApUpdateStatusResponse;
import com.google.api.services.accesspoints.v2.model.GetBackhaulOfChildNodesResponse;
import com.google.api.services.accesspoints.v2.model.GetGroupStatusResponse;
import com.google.api.services.accesspoints.v2.model.GetHardwareBundleSetupInfoResponse;
import com.google.api.services.accesspoints.v2.model.GetMeshSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.GetOobeFlowResponse;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.GetPsksResponse;
import com.google.api.services.accesspoints.v2.model.GetSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.GetUserPreferencesResponse;
import com.google.api.services.accesspoints.v2.model.LightingSettings;
import com.google.api.services.accesspoints.v2.model.MeshConfigurationResponse;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyRequest;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyResponse;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.StartWanSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.StartWanSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.UpdateBlockingScheduleRequest;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionRequest;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionResponse;
import com.google.api.services.accesspoints.v2.model.UpdateInsightCardRequest;
import com.google.api.services.accesspoints.v2.model.UpdateInsightCardResponse;
import com.google.api.services.accesspoints.v2.model.UpdateIpv6ConfigRequest;
import com.google.api.services.accesspoints.v2.model.UpdateIpv6ConfigResponse;
import com.google.api.services.accesspoints.v2.model.UpdateLightingResponse;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkRequest;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkResponse;
import com.google.api.services.accesspoints.v2.model.UpdatePrimaryWirelessConfigResponse;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentRequest;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;
import com.google.api.services.accesspoints.v2.model.UpdateStationBlockingRequest;
import com.google.api.services.accesspoints.v2.model.UpdateStationBlockingResponse;
import com.google.api.services.accesspoints.v2.model.UpdateStationSetRequest;
import com.google.api.services.accesspoints.v2.model.UpdateStationSetResponse;
import com.google.api.services.accesspoints.v2.model.WirelessConfig;

import java.io.IOException;
import java.io.UncheckedIOException;

import unnamed.Preconditions;

/**
 * Client of the Access Points API v2, in the shape of the v1 client: a Builder, one class per
 * collection whose methods build and initialize a request, and one request class per call, whose
 * {@code @Key} fields fill the placeholders of its path or go as query parameters.
 */
public class AccessPoints extends AbstractGoogleJsonClient {

  /**
   * Base of every request URL. With the empty service path below, a template such as
   * v2/groups/{groupId}/status is appended to it directly.
   */
  public static final String DEFAULT_ROOT_URL = "https://accesspoints.googleapis.com/";
  /**
   * Empty, so the v2/ prefix lives in each request's own path template; moving the prefix here
   * would mean removing it from every template.
   */
  public static final String DEFAULT_SERVICE_PATH = "";

  /**
   * Shortcut for a client with the default root URL and no client request initializer; use Builder
   * to change either before the client exists.
   */
  public AccessPoints(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer initializer) {
    this(new Builder(transport, jsonFactory, initializer));
  }

  /**
   * Package-private, so outside this package a client is made through the public constructor or
   * Builder.build, and both end here.
   */
  AccessPoints(Builder builder) {
    super(builder);
  }

  /**
   * The resource methods declare no IOException, so a failing request initializer surfaces
   * unchecked, as in the v1 client.
   */
  <R extends AbstractGoogleClientRequest<?>> R init(R request) {
    // init is the single place where requests pick up the client-wide request initializer, so any
    // factory method added later must call it too.
    try {
      initialize(request);
    } catch (IOException e) {
      // Keeps the IOException as the cause, so callers that catch the unchecked exception can
      // still reach it through getCause.
      throw new UncheckedIOException(e);
    }
    // Returns the same object typed as R, so a factory can return init(new GetStatus(id)) as a
    // GetStatus and the caller can keep chaining that class's setters.
    return request;
  }

  /**
   * Each accessor makes a fresh collection object. These objects hold no state of their own and
   * reach the client only through the enclosing instance, so keeping one or calling the accessor
   * again gives the same behaviour.
   */
  public Accesspoints accesspoints() {
    return new Accesspoints();
  }

  public Groups groups() {
    return new Groups();
  }

  public Operations operations() {
    return new Operations();
  }

  public RegistrationTickets registrationTickets() {
    return new RegistrationTickets();
  }

  /**
   * V2 holds the calls whose paths sit directly under v2/ with no collection segment in between.
   */
  public V2 v2() {
    return new V2();
  }

  /** The "accesspoints" collection: calls on one access point. */
  public class Accesspoints {

    /**
     * Nested collection. Its Create is a different class from this collection's Create, with other
     * fields and another response type.
     */
    public Draft draft() {
      return new Draft();
    }

    public Insightcards insightcards() {
      return new Insightcards();
    }

    /** Registers a new access point with its certificate and signed id. */
    public Create create() {
      // Create takes no id and no body. Every value is set afterwards through its setters and sent
      // as a query parameter.
      return init(new Create());
    }

    /** Gets the software update status of an access point. */
    public GetApUpdateStatus getApUpdateStatus(String accessPointId) {
      // The id given here fills the path. The request has no body, so a GET for ap1 goes to
      // v2/accesspoints/ap1/apUpdateStatus under the root URL.
      return init(new GetApUpdateStatus(accessPointId));
    }

    /** Gets the setup information of the bundle an access point came in. */
    public GetHardwareBundleSetupInfo getHardwareBundleSetupInfo(String accessPointId) {
      return init(new GetHardwareBundleSetupInfo(accessPointId));
    }

    /** Enables the local speed test on an access point; answers with an operation. */
    public LocalSpeedTest localSpeedTest(String accessPointId, EnableLocalSpeedTestRequest content) {
      // Unlike the GET factories above, this one also takes a content object, which becomes the
      // request body while the id stays in the path.
      return init(new LocalSpeedTest(accessPointId, content));
    }

    /** Starts a mesh speed test from an access point to the server access point; answers with an operation. */
    public MeshSpeedTest meshSpeedTest(String accessPointId, StartMeshSpeedTestRequest content) {
      return init(new MeshSpeedTest(accessPointId, content));
    }

    /** Updates data collection through an access point; the settings go as parameters. */
    public UpdateDataCollection updateDataCollection(String accessPointId, UpdateDataCollectionRequest content) {
      return init(new UpdateDataCollection(accessPointId, content));
    }

    /** Updates the light of an access point. */
    public UpdateLighting updateLighting(String accessPointId, LightingSettings content) {
      return init(new UpdateLighting(accessPointId, content));
    }

    /** Assigns an access point to a room. */
    public UpdateRoom updateRoom(String accessPointId, UpdateRoomAssignmentRequest content) {
      return init(new UpdateRoom(accessPointId, content));
    }

    /** POST v2/accesspoints */
    public class Create extends AccessPointsRequest<CreateAccessPointResponse> {
      /**
       * None of these names matches a placeholder in v2/accesspoints, so each one that is set
       * becomes a query parameter, and one left null is not sent at all.
       */
      @Key
      private String apId;
      @Key
      private String cert;
      @Key
      private String certChain;
      @Key
      private String signedTimeAndApId;
      /**
       * Boxed so that an unset time stays null and is left out of the query, where a primitive
       * would always send 0.
       */
      @Key
      private Long signatureTime;
      @Key
      private String groupId;

      /**
       * The null body makes this a POST whose data all travel in the URL query.
       */
      Create() {
        super(AccessPoints.this, "POST", "v2/accesspoints", null, CreateAccessPointResponse.class);
      }

      /**
       * Setters are called after init has run the request initializer, so values set here take
       * effect last on these fields.
       */
      public Create setApId(String apId) {
        this.apId = apId;
        return this;
      }

      public Create setCert(String cert) {
        this.cert = cert;
        return this;
      }

      public Create setCertChain(String certChain) {
        this.certChain = certChain;
        return this;
      }

      public Create setSignedTimeAndApId(String signedTimeAndApId) {
        this.signedTimeAndApId = signedTimeAndApId;
        return this;
      }

      public Create setSignatureTime(Long signatureTime) {
        this.signatureTime = signatureTime;
        return this;
      }

      public Create setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
      }
    }

    /** GET v2/accesspoints/{accessPointId}/apUpdateStatus */
    public class GetApUpdateStatus extends AccessPointsRequest<GetApUpdateStatusResponse> {
      /**
       * Named exactly like the {accessPointId} placeholder. That match is what puts the value into
       * the path instead of the query, so renaming the field would break the path.
       */
      @Key
      private String accessPointId;

      GetApUpdateStatus(String accessPointId) {
        // Java requires the super call first, and the id is stored only after it. This works
        // because the path is expanded from the fields when the request executes, not at
        // construction.
        super(AccessPoints.this, "GET", "v2/accesspoints/{accessPointId}/apUpdateStatus", null, GetApUpdateStatusResponse.class);
        // The request has no setter for the id, so the value checked and stored here is the one
        // that ends up in the path.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
      }
    }

    /** GET v2/accesspoints/{accessPointId}/hardwareBundleSetupInfo */
    public class GetHardwareBundleSetupInfo extends AccessPointsRequest<GetHardwareBundleSetupInfoResponse> {
      @Key
      private String accessPointId;

      GetHardwareBundleSetupInfo(String accessPointId) {
        // For accessPointId ap1 the request goes to v2/accesspoints/ap1/hardwareBundleSetupInfo
        // under the root URL, with no query parameters and no body.
        super(AccessPoints.this, "GET", "v2/accesspoints/{accessPointId}/hardwareBundleSetupInfo", null, GetHardwareBundleSetupInfoResponse.class);
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
      }
    }

    /** POST v2/accesspoints/{accessPointId}/localSpeedTest */
    public class LocalSpeedTest extends AccessPointsRequest<EnableLocalSpeedTestResponse> {
      @Key
      private String accessPointId;

      LocalSpeedTest(String accessPointId, EnableLocalSpeedTestRequest content) {
        // The content object becomes the request body. The id is kept apart from it and travels
        // only in the path.
        super(AccessPoints.this, "POST", "v2/accesspoints/{accessPointId}/localSpeedTest", content, EnableLocalSpeedTestResponse.class);
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
      }
    }

    /** POST v2/accesspoints/{accessPointId}/meshSpeedTest */
    public class MeshSpeedTest extends AccessPointsRequest<StartMeshSpeedTestResponse> {
      @Key
      private String accessPointId;

      MeshSpeedTest(String accessPointId, StartMeshSpeedTestRequest content) {
        // Same shape as LocalSpeedTest: a path id plus a body, differing only in path, body type
        // and response type.
        super(AccessPoints.this, "POST", "v2/accesspoints/{accessPointId}/meshSpeedTest", content, StartMeshSpeedTestResponse.class);
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
      }
    }

    /** PUT v2/accesspoints/{accessPointId}/dataCollection */
    public class UpdateDataCollection extends AccessPointsRequest<UpdateDataCollectionResponse> {
      @Key
      private String accessPointId;

      UpdateDataCollection(String accessPointId, UpdateDataCollectionRequest content) {
        // A PUT with a body. This class is distinct from Groups.UpdateDataCollection, which takes
        // a DataCollectionSettings body and fills {groupId} instead.
        super(AccessPoints.this, "PUT", "v2/accesspoints/{accessPointId}/dataCollection", content, UpdateDataCollectionResponse.class);
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
      }
    }

    /** PUT v2/accesspoints/{accessPointId}/lighting */
    public class UpdateLighting extends AccessPointsRequest<UpdateLightingResponse> {
      @Key
      private String accessPointId;

      UpdateLighting(String accessPointId, LightingSettings content) {
        // LightingSettings goes directly as the body, with no request wrapper around it, unlike
        // most other calls here.
        super(AccessPoints.this, "PUT", "v2/accesspoints/{accessPointId}/lighting", content, UpdateLightingResponse.class);
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
      }
    }

    /** PUT v2/accesspoints/{accessPointId}/room */
    public class UpdateRoom extends AccessPointsRequest<UpdateRoomAssignmentResponse> {
      @Key
      private String accessPointId;

      UpdateRoom(String accessPointId, UpdateRoomAssignmentRequest content) {
        // A PUT to the room sub-resource. Only accessPointId fills the path; everything else comes
        // from the body.
        super(AccessPoints.this, "PUT", "v2/accesspoints/{accessPointId}/room", content, UpdateRoomAssignmentResponse.class);
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
      }
    }

    /** The "accesspoints.draft" collection. */
    public class Draft {

      /** Creates a draft access point that setup completes later. */
      public Create create() {
        // Inside Draft the simple name Create resolves to Draft.Create, the nearest enclosing
        // member, so this returns the draft request and not Accesspoints.Create.
        return init(new Create());
      }

      /** POST v2/accesspoints/draft */
      public class Create extends AccessPointsRequest<CreateDraftAccessPointResponse> {
        @Key
        private String groupId;
        /**
         * An explicit key name sets the query parameter name, so this field is sent as
         * roomData.name. For example, setRoomDataName with Kitchen adds roomData.name=Kitchen to
         * the query.
         */
        @Key("roomData.name")
        private String roomDataName;
        /**
         * Same dotted naming as roomData.name, here for the room type.
         */
        @Key("roomData.roomType")
        private String roomDataRoomType;
        @Key
        private String ssid;
        @Key
        private String encodedSsidPsk;

        Create() {
          // Literal path v2/accesspoints/draft with no placeholders and no body, so every field
          // set on this request ends up in the query.
          super(AccessPoints.this, "POST", "v2/accesspoints/draft", null, CreateDraftAccessPointResponse.class);
        }

        /**
         * Each setter returns the draft request so calls chain. None is required, and an unset
         * field is left out of the query.
         */
        public Create setGroupId(String groupId) {
          this.groupId = groupId;
          return this;
        }

        public Create setRoomDataName(String roomDataName) {
          this.roomDataName = roomDataName;
          return this;
        }

        public Create setRoomDataRoomType(String roomDataRoomType) {
          this.roomDataRoomType = roomDataRoomType;
          return this;
        }

        public Create setSsid(String ssid) {
          this.ssid = ssid;
          return this;
        }

        public Create setEncodedSsidPsk(String encodedSsidPsk) {
          this.encodedSsidPsk = encodedSsidPsk;
          return this;
        }
      }
    }

    /** The "accesspoints.insightcards" collection. */
    public class Insightcards {

      /** Updates an insight card. */
      public Update update(String insightCardId, UpdateInsightCardRequest content) {
        // The card id fills the path and the content becomes the body. No access point id is
        // involved, although the path sits under v2/accesspoints.
        return init(new Update(insightCardId, content));
      }

      /** PUT v2/accesspoints/insightcards/{insightCardId} */
      public class Update extends AccessPointsRequest<UpdateInsightCardResponse> {
        @Key
        private String insightCardId;

        Update(String insightCardId, UpdateInsightCardRequest content) {
          super(AccessPoints.this, "PUT", "v2/accesspoints/insightcards/{insightCardId}", content, UpdateInsightCardResponse.class);
          // insightCardId matches the {insightCardId} placeholder, which sits directly under
          // v2/accesspoints/insightcards rather than under an access point id.
          this.insightCardId = Preconditions.checkNotNull(insightCardId, "Required parameter insightCardId must be specified.");
        }
      }
    }
  }

  /** The "groups" collection: calls on one group (a network). */
  public class Groups {

    public BlockingSchedules blockingSchedules() {
      return new BlockingSchedules();
    }

    public Events events() {
      return new Events();
    }

    public Psks psks() {
      return new Psks();
    }

    public StationSets stationSets() {
      return new StationSets();
    }

    /** Gets how the access points of a group reach the root. */
    public GetBackhaulOfChildNodes getBackhaulOfChildNodes(String groupId) {
      // Every group factory below takes the group id first. The request constructor runs before
      // init, so the id is checked before the request initializer sees the request.
      return init(new GetBackhaulOfChildNodes(groupId));
    }

    /** Gets the mesh configuration of a group. */
    public GetMeshConfiguration getMeshConfiguration(String groupId) {
      return init(new GetMeshConfiguration(groupId));
    }

    /** Gets the mesh speed test results of a group. */
    public GetMeshSpeedTestResults getMeshSpeedTestResults(String groupId) {
      // Returns a request for all clients' results. Call setClientApId on it to narrow the query
      // to one access point.
      return init(new GetMeshSpeedTestResults(groupId));
    }

    /** Gets the WAN speed test results of a group, newest first. */
    public GetSpeedTestResults getSpeedTestResults(String groupId) {
      // Returns a request with no result limit. Call setMaxResultCount on it to add one as a query
      // parameter.
      return init(new GetSpeedTestResults(groupId));
    }

    /** Gets the status of a group. */
    public GetStatus getStatus(String groupId) {
      return init(new GetStatus(groupId));
    }

    /** Reboots a group once its update is ready. */
    public RebootWhenUpdateReady rebootWhenUpdateReady(String groupId, RebootGroupWhenUpdateReadyRequest content) {
      return init(new RebootWhenUpdateReady(groupId, content));
    }

    /** Updates the data collection settings of a group; answers with an operation. */
    public UpdateDataCollection updateDataCollection(String groupId, DataCollectionSettings content) {
      // Unlike the access point variant, the body here is a DataCollectionSettings object itself
      // rather than a request wrapper.
      return init(new UpdateDataCollection(groupId, content));
    }

    /** Turns IPv6 on or off for a group. */
    public UpdateIpv6 updateIpv6(String groupId, UpdateIpv6ConfigRequest content) {
      return init(new UpdateIpv6(groupId, content));
    }

    /** Rebuilds the mesh network of a group; answers with an operation. */
    public UpdateMeshNetwork updateMeshNetwork(String groupId, UpdateMeshNetworkRequest content) {
      return init(new UpdateMeshNetwork(groupId, content));
    }

    /** Pauses or resumes stations or station sets of a group. */
    public UpdateStationBlocking updateStationBlocking(String groupId, UpdateStationBlockingRequest content) {
      return init(new UpdateStationBlocking(groupId, content));
    }

    /** Updates the primary network name and password of a group. */
    public UpdateWirelessConfig updateWirelessConfig(String groupId, WirelessConfig content) {
      // The body type WirelessConfig differs from the reply type; the reply is read into
      // UpdatePrimaryWirelessConfigResponse.
      return init(new UpdateWirelessConfig(groupId, content));
    }

    /** Starts a WAN speed test for a group. */
    public WanSpeedTest wanSpeedTest(String groupId, StartWanSpeedTestRequest content) {
      return init(new WanSpeedTest(groupId, content));
    }

    /** GET v2/groups/{groupId}/backhaulOfChildNodes */
    public class GetBackhaulOfChildNodes extends AccessPointsRequest<GetBackhaulOfChildNodesResponse> {
      /**
       * Each group request keeps the id in a field named groupId, because that name is what
       * matches the {groupId} placeholder in its path.
       */
      @Key
      private String groupId;

      GetBackhaulOfChildNodes(String groupId) {
        super(AccessPoints.this, "GET", "v2/groups/{groupId}/backhaulOfChildNodes", null, GetBackhaulOfChildNodesResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** GET v2/groups/{groupId}/meshConfiguration */
    public class GetMeshConfiguration extends AccessPointsRequest<MeshConfigurationResponse> {
      @Key
      private String groupId;

      GetMeshConfiguration(String groupId) {
        super(AccessPoints.this, "GET", "v2/groups/{groupId}/meshConfiguration", null, MeshConfigurationResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** GET v2/groups/{groupId}/meshSpeedTestResults */
    public class GetMeshSpeedTestResults extends AccessPointsRequest<GetMeshSpeedTestResultsResponse> {
      @Key
      private String groupId;
      /**
       * Optional filter that is not in the path, so it goes in the query. Group g1 with clientApId
       * ap7 gives v2/groups/g1/meshSpeedTestResults?clientApId=ap7.
       */
      @Key
      private String clientApId;

      GetMeshSpeedTestResults(String groupId) {
        super(AccessPoints.this, "GET", "v2/groups/{groupId}/meshSpeedTestResults", null, GetMeshSpeedTestResultsResponse.class);
        // Only groupId is required here. clientApId stays null, and is therefore left out, until
        // setClientApId is called.
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }

      public GetMeshSpeedTestResults setClientApId(String clientApId) {
        this.clientApId = clientApId;
        return this;
      }
    }

    /** GET v2/groups/{groupId}/speedTestResults */
    public class GetSpeedTestResults extends AccessPointsRequest<GetSpeedTestResultsResponse> {
      @Key
      private String groupId;
      /**
       * Boxed Integer so that no limit is sent while it is null. setMaxResultCount(5) adds
       * maxResultCount=5 to the query.
       */
      @Key
      private Integer maxResultCount;

      GetSpeedTestResults(String groupId) {
        super(AccessPoints.this, "GET", "v2/groups/{groupId}/speedTestResults", null, GetSpeedTestResultsResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }

      /**
       * Passing null removes a limit set earlier, since a null field is not sent.
       */
      public GetSpeedTestResults setMaxResultCount(Integer maxResultCount) {
        this.maxResultCount = maxResultCount;
        return this;
      }
    }

    /** GET v2/groups/{groupId}/status */
    public class GetStatus extends AccessPointsRequest<GetGroupStatusResponse> {
      @Key
      private String groupId;

      GetStatus(String groupId) {
        super(AccessPoints.this, "GET", "v2/groups/{groupId}/status", null, GetGroupStatusResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** POST v2/groups/{groupId}/rebootWhenUpdateReady */
    public class RebootWhenUpdateReady extends AccessPointsRequest<RebootGroupWhenUpdateReadyResponse> {
      @Key
      private String groupId;

      RebootWhenUpdateReady(String groupId, RebootGroupWhenUpdateReadyRequest content) {
        // One of the two POST calls on a group, with wanSpeedTest the other. The remaining group
        // updates below are PUTs.
        super(AccessPoints.this, "POST", "v2/groups/{groupId}/rebootWhenUpdateReady", content, RebootGroupWhenUpdateReadyResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** PUT v2/groups/{groupId}/dataCollection */
    public class UpdateDataCollection extends AccessPointsRequest<UpdateDataCollectionResponse> {
      @Key
      private String groupId;

      UpdateDataCollection(String groupId, DataCollectionSettings content) {
        super(AccessPoints.this, "PUT", "v2/groups/{groupId}/dataCollection", content, UpdateDataCollectionResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** PUT v2/groups/{groupId}/ipv6 */
    public class UpdateIpv6 extends AccessPointsRequest<UpdateIpv6ConfigResponse> {
      @Key
      private String groupId;

      UpdateIpv6(String groupId, UpdateIpv6ConfigRequest content) {
        super(AccessPoints.this, "PUT", "v2/groups/{groupId}/ipv6", content, UpdateIpv6ConfigResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** PUT v2/groups/{groupId}/meshNetwork */
    public class UpdateMeshNetwork extends AccessPointsRequest<UpdateMeshNetworkResponse> {
      @Key
      private String groupId;

      UpdateMeshNetwork(String groupId, UpdateMeshNetworkRequest content) {
        super(AccessPoints.this, "PUT", "v2/groups/{groupId}/meshNetwork", content, UpdateMeshNetworkResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** PUT v2/groups/{groupId}/stationBlocking */
    public class UpdateStationBlocking extends AccessPointsRequest<UpdateStationBlockingResponse> {
      @Key
      private String groupId;

      UpdateStationBlocking(String groupId, UpdateStationBlockingRequest content) {
        // Which stations change is given by the body. Only the group id is a placeholder in this
        // path.
        super(AccessPoints.this, "PUT", "v2/groups/{groupId}/stationBlocking", content, UpdateStationBlockingResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** PUT v2/groups/{groupId}/wirelessConfig */
    public class UpdateWirelessConfig extends AccessPointsRequest<UpdatePrimaryWirelessConfigResponse> {
      @Key
      private String groupId;

      UpdateWirelessConfig(String groupId, WirelessConfig content) {
        super(AccessPoints.this, "PUT", "v2/groups/{groupId}/wirelessConfig", content, UpdatePrimaryWirelessConfigResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** POST v2/groups/{groupId}/wanSpeedTest */
    public class WanSpeedTest extends AccessPointsRequest<StartWanSpeedTestResponse> {
      @Key
      private String groupId;

      WanSpeedTest(String groupId, StartWanSpeedTestRequest content) {
        super(AccessPoints.this, "POST", "v2/groups/{groupId}/wanSpeedTest", content, StartWanSpeedTestResponse.class);
        this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
      }
    }

    /** The "groups.blockingSchedules" collection. */
    public class BlockingSchedules {

      /** Updates the fields of a blocking schedule that the request's update mask names. */
      public Update update(String groupId, String scheduleId, UpdateBlockingScheduleRequest content) {
        // Both ids are required, and each fills its own placeholder in the path.
        return init(new Update(groupId, scheduleId, content));
      }

      /** PUT v2/groups/{groupId}/blockingSchedules/{scheduleId} */
      public class Update extends AccessPointsRequest<BlockingSchedule> {
        @Key
        private String groupId;
        @Key
        private String scheduleId;

        Update(String groupId, String scheduleId, UpdateBlockingScheduleRequest content) {
          // The reply is read straight into a BlockingSchedule rather than a response wrapper. For
          // groupId g1 and scheduleId s2 the path is v2/groups/g1/blockingSchedules/s2.
          super(AccessPoints.this, "PUT", "v2/groups/{groupId}/blockingSchedules/{scheduleId}", content, BlockingSchedule.class);
          this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
          // Each id is checked separately, with a message that names that parameter.
          this.scheduleId = Preconditions.checkNotNull(scheduleId, "Required parameter scheduleId must be specified.");
        }
      }
    }

    /** The "groups.events" collection. */
    public class Events {

      /** Tells the cloud that the app finished setting up a group. */
      public AppFinishedOobe appFinishedOobe(String groupId, AppFinishedOobeRequest content) {
        return init(new AppFinishedOobe(groupId, content));
      }

      /** POST v2/groups/{groupId}/events/appFinishedOobe */
      public class AppFinishedOobe extends AccessPointsRequest<AppFinishedOobeResponse> {
        @Key
        private String groupId;

        AppFinishedOobe(String groupId, AppFinishedOobeRequest content) {
          // The event name is the last path segment and there is no event id, so every call for
          // one group addresses the same path.
          super(AccessPoints.this, "POST", "v2/groups/{groupId}/events/appFinishedOobe", content, AppFinishedOobeResponse.class);
          this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
        }
      }
    }

    /** The "groups.psks" collection. */
    public class Psks {

      /** Starts fetching the network passwords of a group; answers with an operation. */
      public Create create(String groupId, CreateOperationForGetPsksRequest content) {
        return init(new Create(groupId, content));
      }

      /** POST v2/groups/{groupId}/psks */
      public class Create extends AccessPointsRequest<CreateOperationForGetPsksResponse> {
        @Key
        private String groupId;

        Create(String groupId, CreateOperationForGetPsksRequest content) {
          super(AccessPoints.this, "POST", "v2/groups/{groupId}/psks", content, CreateOperationForGetPsksResponse.class);
          this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
        }
      }
    }

    /** The "groups.stationSets" collection. */
    public class StationSets {

      /** Creates a station set in a group. */
      public Create create(String groupId, CreateStationSetRequest content) {
        // All three StationSets calls take groupId first. delete and post also need the station
        // set id, while create posts to the collection path without one.
        return init(new Create(groupId, content));
      }

      /** Deletes a station set. */
      public Delete delete(String groupId, String stationSetId) {
        // Delete has no content: the two ids in the path are the whole request.
        return init(new Delete(groupId, stationSetId));
      }

      /** Updates the fields of a station set that the request's update mask names. */
      public Post post(String groupId, String stationSetId, UpdateStationSetRequest content) {
        return init(new Post(groupId, stationSetId, content));
      }

      /** POST v2/groups/{groupId}/stationSets */
      public class Create extends AccessPointsRequest<CreateStationSetResponse> {
        @Key
        private String groupId;

        Create(String groupId, CreateStationSetRequest content) {
          super(AccessPoints.this, "POST", "v2/groups/{groupId}/stationSets", content, CreateStationSetResponse.class);
          this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
        }
      }

      /** DELETE v2/groups/{groupId}/stationSets/{stationSetId} */
      public class Delete extends AccessPointsRequest<DeleteStationSetResponse> {
        @Key
        private String groupId;
        @Key
        private String stationSetId;

        Delete(String groupId, String stationSetId) {
          // A DELETE with a null body. For groupId g1 and stationSetId ss3 the path is
          // v2/groups/g1/stationSets/ss3.
          super(AccessPoints.this, "DELETE", "v2/groups/{groupId}/stationSets/{stationSetId}", null, DeleteStationSetResponse.class);
          this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
          this.stationSetId = Preconditions.checkNotNull(stationSetId, "Required parameter stationSetId must be specified.");
        }
      }

      /** POST v2/groups/{groupId}/stationSets/{stationSetId} */
      public class Post extends AccessPointsRequest<UpdateStationSetResponse> {
        @Key
        private String groupId;
        @Key
        private String stationSetId;

        Post(String groupId, String stationSetId, UpdateStationSetRequest content) {
          // Same path as Delete but a POST with an UpdateStationSetRequest body, so the method
          // alone tells the two requests for one set apart.
          super(AccessPoints.this, "POST", "v2/groups/{groupId}/stationSets/{stationSetId}", content, UpdateStationSetResponse.class);
          this.groupId = Preconditions.checkNotNull(groupId, "Required parameter groupId must be specified.");
          this.stationSetId = Preconditions.checkNotNull(stationSetId, "Required parameter stationSetId must be specified.");
        }
      }
    }
  }

  /** The "operations" collection: the long-running work the other calls start. */
  public class Operations {

    /** Gets the state of an operation. */
    public Get get(String operationId) {
      // Both operation requests take only the operation id, which fills {operationId}. Neither has
      // a body or optional parameters.
      return init(new Get(operationId));
    }

    /** Gets the network passwords that a finished psks operation fetched. */
    public GetPsks getPsks(String operationId) {
      return init(new GetPsks(operationId));
    }

    /** GET v2/operations/{operationId} */
    public class Get extends AccessPointsRequest<GetOperationStateResponse> {
      @Key
      private String operationId;

      Get(String operationId) {
        super(AccessPoints.this, "GET", "v2/operations/{operationId}", null, GetOperationStateResponse.class);
        this.operationId = Preconditions.checkNotNull(operationId, "Required parameter operationId must be specified.");
      }
    }

    /** GET v2/operations/{operationId}/psks */
    public class GetPsks extends AccessPointsRequest<GetPsksResponse> {
      @Key
      private String operationId;

      GetPsks(String operationId) {
        // Adds /psks after the operation id, so operation op9 gives the path
        // v2/operations/op9/psks, read into GetPsksResponse.
        super(AccessPoints.this, "GET", "v2/operations/{operationId}/psks", null, GetPsksResponse.class);
        this.operationId = Preconditions.checkNotNull(operationId, "Required parameter operationId must be specified.");
      }
    }
  }

  /** The "registrationTickets" collection. */
  public class RegistrationTickets {

    /** Creates a registration ticket, the claim that setup of a new access point starts with. */
    public Create create(CreateRegistrationTicketRequest content) {
      // Takes no id: the body is the whole input and the path is fixed.
      return init(new Create(content));
    }

    /** POST v2/registrationTickets */
    public class Create extends AccessPointsRequest<CreateRegistrationTicketResponse> {
      Create(CreateRegistrationTicketRequest content) {
        super(AccessPoints.this, "POST", "v2/registrationTickets", content, CreateRegistrationTicketResponse.class);
      }
    }
  }

  /** Calls that belong to no collection. */
  public class V2 {

    /** Gets the setup flow for a model of access point. */
    public GetOobeflow getOobeflow() {
      // Returns a request with no query parameters; the setters on GetOobeflow add them one by one
      // before execution.
      return init(new GetOobeflow());
    }

    /** Gets the preferences of the signed-in user. */
    public GetUserPreferences getUserPreferences() {
      // Takes nothing: the path is fixed and the request has no fields and no body.
      return init(new GetUserPreferences());
    }

    /** GET v2/oobeflow */
    public class GetOobeflow extends AccessPointsRequest<GetOobeFlowResponse> {
      /**
       * None of these six names appears in the v2/oobeflow path, so every field that is set is
       * sent as a query parameter and every null one is left out.
       */
      @Key
      private String modelManifestId;
      @Key
      private String firmwareVersion;
      @Key
      private String groupId;
      /**
       * Dotted key, sent as appVersion.appVersion. For example, setAppVersionAppVersion with 3.1
       * adds appVersion.appVersion=3.1 to the query, next to any other set field.
       */
      @Key("appVersion.appVersion")
      private String appVersionAppVersion;
      @Key("appVersion.appBuildType")
      private String appVersionAppBuildType;
      @Key("appVersion.clientType")
      private String appVersionClientType;

      GetOobeflow() {
        // A GET with no placeholders and no body. Here groupId is a query parameter, not a path
        // segment as it is in the Groups requests.
        super(AccessPoints.this, "GET", "v2/oobeflow", null, GetOobeFlowResponse.class);
      }

      /**
       * Each setter returns this request so calls chain; setting a field to null removes it from
       * the query again.
       */
      public GetOobeflow setModelManifestId(String modelManifestId) {
        this.modelManifestId = modelManifestId;
        return this;
      }

      public GetOobeflow setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
      }

      public GetOobeflow setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
      }

      public GetOobeflow setAppVersionAppVersion(String appVersionAppVersion) {
        this.appVersionAppVersion = appVersionAppVersion;
        return this;
      }

      public GetOobeflow setAppVersionAppBuildType(String appVersionAppBuildType) {
        this.appVersionAppBuildType = appVersionAppBuildType;
        return this;
      }

      public GetOobeflow setAppVersionClientType(String appVersionClientType) {
        this.appVersionClientType = appVersionClientType;
        return this;
      }
    }

    /** GET v2/userPreferences */
    public class GetUserPreferences extends AccessPointsRequest<GetUserPreferencesResponse> {
      GetUserPreferences() {
        super(AccessPoints.this, "GET", "v2/userPreferences", null, GetUserPreferencesResponse.class);
      }
    }
  }

  /** Builder for AccessPoints; setters return this builder so calls chain before build. */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Takes the transport that sends requests, the JSON factory that reads and writes bodies, and
     * an HTTP request initializer for each outgoing HTTP request.
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer initializer) {
      // Fixes the default root URL and the empty service path. The final false turns off the
      // legacy data wrapper, so response JSON is read as it arrives rather than unwrapped from a
      // data field.
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, initializer, false);
    }

    @Override
    public AccessPoints build() {
      // Each call builds a new client from the builder's current settings.
      return new AccessPoints(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Overridden only to narrow the return type, so a chain such as setRootUrl then
      // setApplicationName keeps returning Builder. The cast holds because the superclass setter
      // returns this builder.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    public Builder setAccessPointsRequestInitializer(AccessPointsRequestInitializer initializer) {
      // The given initializer is what init runs on every request this client creates, before the
      // caller's setters. It must be a client request initializer for the superclass setter to
      // accept it.
      return (Builder) super.setGoogleClientRequestInitializer(initializer);
    }
  }
}
