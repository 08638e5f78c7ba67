/*
 * Receives the data-holder callback, converts the status code and bundle into a Status, and wraps
 * any holder in a PersonBuffer. It then delivers both to the result sink as a DataHolderResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

final class DataHolderCallbacks extends PeopleCallbacksStub {
  private final ResultSink<PersonBufferResult> callback;

  public DataHolderCallbacks(ResultSink<PersonBufferResult> callback)
  {
    super((byte) 0);
    this.callback = callback;
  }

  @Override
  public final void onDataHolder(int statusCode, Bundle statusBundle, DataHolder holder) {
    Status status = PeopleStatus.toStatus(statusCode, null, statusBundle);
    PersonBuffer personBuffer = holder != null ? new PersonBuffer(holder) : null;
    callback.setResult(new DataHolderResult(status, personBuffer));
  }
}
