/*
 * Tracks completion of pending results for a shared PendingResultStore. When a result finishes,
 * onResult removes it from the store's pending collection, and status returns the held status
 * field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class PendingResultTracker implements ResultListener, StatusHolder {
  public final PendingResultStore client;
  private Status status;

  @Override
  public final Status status() {
    return status;
  }

  public PendingResultTracker(PendingResultStore client)
  {
    this.client = client;
  }

  @Override
  public void onResult(BasePendingResult<?> result)
  {
    client.pending.remove(result);
    if (result.a() != null) {
      PendingResultStore store = client;
    }
  }
}
