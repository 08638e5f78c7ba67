/*
 * Maps a result to a StatusApiResult by casting it to Status; any other result type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusMapper implements ResultMapper {
   @Override
   public final ApiResult map(ResultBase result) {
      Status status = (Status) result;
      return new StatusApiResult(status);
   }
}
