/*
 * Handles the file-descriptor callback by converting the status code and bundle into a Status. It
 * pulls the rewindable flag, width and height from the optional data bundle and hands everything
 * to the result sink as a ParcelFileDescriptorResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

final class ParcelFileDescriptorCallbacks extends PeopleCallbacksStub {
  private final ResultSink<AvatarResult> callback;

  public ParcelFileDescriptorCallbacks(ResultSink<AvatarResult> callback)
  {
    super((byte) 0);
    this.callback = callback;
  }

  @Override
  public final void onFileDescriptor(int statusCode, Bundle statusBundle, ParcelFileDescriptor descriptor, Bundle data) {
    Status status = PeopleStatus.toStatus(statusCode, null, statusBundle);
    // With no data bundle the result reports not rewindable and a 0 by 0 size; a bundle missing a
    // key also yields false or 0.
    boolean rewindable = false;
    int width = 0;
    int height = 0;
    if (data != null) {
      rewindable = data.getBoolean("rewindable");
      width = data.getInt("width");
      height = data.getInt("height");
    }
    callback.setResult(new ParcelFileDescriptorResult(status, descriptor, rewindable, width, height));
  }
}
