package unnamed;

/** Used to dispatch grpc requests to grpc server impl's People API channel. */
public class PeopleApiRequestDispatcher extends RequestDispatcher {

  public PeopleApiRequestDispatcher(GrpcServerImpl server) {
    super(server);
  }

  /** Runs the request on the server's People API channel; early errors are reported as for Foyer. */
  @Override
  public void execute(AuthRequest request) {
    server.executeRequest(request, server.peopleApiChannel);
  }
}
