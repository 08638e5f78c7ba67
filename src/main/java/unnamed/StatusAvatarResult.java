/*
 * Avatar result that carries only a status. It has no descriptor, a 0 by 0 size and a release that
 * does nothing, so callers can release it without any cleanup.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

public final class StatusAvatarResult implements AvatarResult {
  private final Status status;

  public StatusAvatarResult(Status status)
  {
    this.status = status;
  }

  @Override
  public final ParcelFileDescriptor descriptor()
  {
    return null;
  }

  @Override
  public final int width()
  {
    return 0;
  }

  @Override
  public final int height()
  {
    return 0;
  }

  @Override
  public final Status status()
  {
    return status;
  }

  @Override
  public final void release()
  {
  }
}
