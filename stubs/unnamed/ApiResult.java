// Stand-in for Play services' Result of a finished call (play-services-basement, not served): the
// clearcut logger's answers are results of this kind.
package unnamed;

public interface ApiResult {
    boolean isSuccess();
}
