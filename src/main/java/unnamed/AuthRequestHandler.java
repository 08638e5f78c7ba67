/*
 * Handles an auth request, either without a token or with one.
 */
package unnamed;

public interface AuthRequestHandler<T extends AuthRequest> {
   void handle(T request);

   void handle(T request, String token);
}
