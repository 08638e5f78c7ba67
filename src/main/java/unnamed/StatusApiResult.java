/*
 * Wraps a Play services Status as an ApiResult and delegates success, text form, equality and
 * hashing to the wrapped Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusApiResult implements ApiResult {
   private final Status status;
   private static final ResultMapper<ApiResult, Status> statusMapper = new StatusMapper();

   public StatusApiResult(Status status) {
      // A null status makes isSuccess, toString and hashCode throw NullPointerException.
      this.status = status;
   }

   @Override
   public final boolean isSuccess() {
      return this.status.isSuccess();
   }

   @Override
   public final String toString() {
      return this.status.toString();
   }

   @Override
   public final boolean equals(Object otherObject) {
      StatusApiResult otherStatusApiResult;
      // Only another StatusApiResult can be equal; a bare Status compares unequal even if it holds
      // the same value.
      if (!(otherObject instanceof StatusApiResult)) {
         return false;
      } else {
         otherStatusApiResult = (StatusApiResult)otherObject;
         return this.status.equals(otherStatusApiResult.status);
      }
   }

   @Override
   public final int hashCode() {
      return this.status.hashCode();
   }
}
