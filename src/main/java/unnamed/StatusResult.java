/*
 * Person-buffer result holding only a status: buffer returns null and release does nothing, so
 * there is nothing to free.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResult implements PersonBufferResult {
  private final Status status;

  StatusResult(Status status)
  {
    this.status = status;
  }

  @Override
  public final Status status()
  {
    return status;
  }

  @Override
  public final PersonBuffer buffer()
  {
    return null;
  }

  @Override
  public final void release()
  {
  }
}
