/*
 * Pairs a Status with an optional PersonBuffer. Release frees the buffer when one is present and
 * does nothing when it is null, so callers may release without checking.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class DataHolderResult implements PersonBufferResult {
  private final Status status;
  private final PersonBuffer buffer;

  public DataHolderResult(Status status, PersonBuffer buffer) {
    this.status = status;
    this.buffer = buffer;
  }

  @Override
  public final PersonBuffer buffer() {
    return buffer;
  }

  @Override
  public final Status status()
  {
    return status;
  }

  @Override
  public final void release()
  {
    DataHolderBuffer current = buffer;
    if (current != null)
      current.release();
  }
}
