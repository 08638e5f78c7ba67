/*
 * Converts one result type into an ApiResult subtype.
 */
package unnamed;

public interface ResultMapper<GR extends ApiResult, R extends ResultBase> {
   GR map(R result);
}
