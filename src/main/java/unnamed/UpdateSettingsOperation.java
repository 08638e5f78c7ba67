/*
 * Operation that sends a settings update: once connected it calls updateSettings with itself as
 * callbacks. Any result built from a bare status is a StatusResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class UpdateSettingsOperation extends PeopleApiCall {
  private final SettingsRequest request;

  public UpdateSettingsOperation(ApiClient client, SettingsRequest request)
  {
    super(client);
    this.request = request;
  }

  @Override
  protected final void doExecute(ConnectedClient connected) {
    PeopleStatus people = (PeopleStatus)connected;
    boolean enabled = request.enabled;
    SettingsRequest settings = request;
    // Only the enabled flag comes from the request; the first flag is false, account and key are
    // null, and the last argument is 0.
    people.updateSettings(this, false, enabled, null, null, 0);
  }

  @Override
  protected final ApiResult createResult(Status status)
  {
    return new StatusResult(status);
  }
}
