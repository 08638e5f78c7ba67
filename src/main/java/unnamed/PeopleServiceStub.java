/*
 * Base for service-side implementations of IPeopleService. asInterface turns a binder into a
 * PeopleService, using the local object when one is found and a proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PeopleServiceStub extends BinderStub implements PeopleService {
  public static PeopleService asInterface(IBinder binder) {
    if (binder == null) {
      // A null binder yields null rather than a proxy.
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.people.internal.IPeopleService");
    if ((iface instanceof PeopleService)) {
      return (PeopleService)iface;
    }
    return new PeopleServiceProxy(binder);
  }

  protected PeopleServiceStub() {
    super(null);
  }
}
