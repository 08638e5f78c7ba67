package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusConverter implements ResultMapper<ApiResult, Status> {
  /**
   * Each Status is wrapped in a new StatusApiResult; nothing is kept between calls.
   */
  @Override public final ApiResult map(Status result) {
    return new StatusApiResult(result);
  }
}
