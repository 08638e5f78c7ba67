/*
 * Routes each authenticated request either to the server for execution or to an error result,
 * depending on which handle overload is called.
 */
package unnamed;

import java.util.logging.Level;

/** Used to dispatch grpc requests to grpc server impl to handle normally. */
public class RequestDispatcher implements AuthRequestHandler {

  public final GrpcServerImpl server;

  public RequestDispatcher(GrpcServerImpl server) {
    this.server = server;
  }

  public void execute(AuthRequest request) {
    // Logs only the token's hash code, or null when there is no token, never the token itself.
    GrpcServerImpl.logger.at(Level.FINE)
        .withSite("com/google/android/libraries/home/grpc/GrpcServerImpl$1", "execute", 95, "GrpcServerImpl.java")
        .log(
            "Token fetched with hash %d. Executing request",
            request.getAuthToken() == null ? null : Integer.valueOf(request.getAuthToken().hashCode()));
    server.executeRequest(request, server.foyerChannel);
  }

  public static void deliverError(AuthRequest request, String reason) {
    // Needs request.getMethod() to be non-null in order to read its full method name.
    GrpcServerImpl.logger.at(Level.WARNING)
        .withSite("com/google/android/libraries/home/grpc/GrpcServerImpl$1", "deliverError", 103, "GrpcServerImpl.java")
        .log("Encountered error before executing request %s: %s", request.getMethod().fullMethodName, reason);
    // Attaches the reason to the request as a RequestError instead of executing it.
    request.setError(new RequestError(reason));
  }

  @Override
  public void handle(AuthRequest request, String reason) {
    deliverError(request, reason);
  }

  @Override
  public void handle(AuthRequest request) {
    execute(request);
  }
}
