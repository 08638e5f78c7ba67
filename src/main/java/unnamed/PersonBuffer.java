/*
 * Wraps a DataHolder; get creates a new PersonRef for the holder row at the given index on each
 * call.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class PersonBuffer extends DataHolderBuffer implements ItemBuffer {
  public PersonBuffer(DataHolder holder) {
    super(holder);
  }

  @Override
  public final Object get(int index) {
    return new PersonRef(holder, index);
  }
}
