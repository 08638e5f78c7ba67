package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusConverter implements ResultMapper<ApiResult, Status> {
  /**
   * Each Status is wrapped in a new StatusResult2; nothing is kept between calls.
   */
  @Override public final ApiResult map(Status result) {
    return new StatusResult2(result);
  }
}
