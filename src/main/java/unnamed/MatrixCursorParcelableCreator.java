/*
 * Parcelable creator for MatrixCursorParcelable. newArray allocates a typed array of the given
 * size, and createFromParcel leaves all reading to a static method of MatrixCursorParcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.internal.MatrixCursorParcelable;

public final class MatrixCursorParcelableCreator implements Parcelable.Creator<MatrixCursorParcelable> {
  @Override
  public final MatrixCursorParcelable[] newArray(int size) {
    return new MatrixCursorParcelable[size];
  }

  @Override
  public final MatrixCursorParcelable createFromParcel(Parcel in) {
    return MatrixCursorParcelable.a(in);
  }
}
