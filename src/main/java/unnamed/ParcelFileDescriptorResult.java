/*
 * Avatar result holding a status, an optional file descriptor, a rewindable flag and a reported
 * width and height, all fixed at construction.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

final class ParcelFileDescriptorResult implements AvatarResult {
  private final Status status;
  private final ParcelFileDescriptor descriptor;
  private final boolean rewindable;
  private final int width;
  private final int height;

  public ParcelFileDescriptorResult(Status status, ParcelFileDescriptor descriptor, boolean rewindable, int width, int height) {
    this.status = status;
    this.descriptor = descriptor;
    this.rewindable = rewindable;
    this.width = width;
    this.height = height;
  }

  @Override
  public final Status status() {
    return status;
  }

  @Override
  public final ParcelFileDescriptor descriptor()
  {
    return descriptor;
  }

  @Override
  public final int width()
  {
    return width;
  }

  @Override
  public final int height()
  {
    return height;
  }

  @Override
  public final void release()
  {
    // Closes the descriptor through StreamUtil.closeQuietly; with a null descriptor release does
    // nothing, so it can be called on any result.
    if (descriptor != null)
      StreamUtil.closeQuietly(descriptor);
  }
}
