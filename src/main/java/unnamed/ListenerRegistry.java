/*
 * Keeps a set of registered listener wrappers. Register validates the receiver, looper and tag,
 * wraps them and adds the wrapper to the set. UnregisterAll releases every wrapper before emptying
 * the set.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ListenerRegistry implements ListenerNotifier {
  /**
   * Backed by a WeakHashMap, so a wrapper referenced only from this set can be collected and
   * silently drop out.
   */
  public final Set<RegisteredListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

  public ListenerRegistry() {
  }

  @Override
  public final void initialize() {
  }

  /**
   * Dispatch assumes the receiver is a ChangeListener; any other object makes the cast throw.
   */
  @Override
  public final void dispatch(Object serviceReceiver) {
    ((ChangeListener) serviceReceiver).onChanged();
  }

  public <L> RegisteredListener register(L receiver, Looper looper) {
    // Listeners registered without a tag get the tag NO_TYPE.
    return register(receiver, looper, "NO_TYPE");
  }

  public <L> RegisteredListener register(L receiver, Looper looper, String tag) {
    RegisteredListener result = createRegisteredListener(receiver, looper, tag);
    listeners.add(result);
    return result;
  }

  public void unregisterAll() {
    for (RegisteredListener listener : listeners) {
      listener.release();
    }
    listeners.clear();
  }

  public static <L> RegisteredListener createRegisteredListener(L receiver, Looper looper, String tag) {
    ParcelUtil.checkNotNull(receiver, "Listener must not be null");
    ParcelUtil.checkNotNull(looper, "Looper must not be null");
    ParcelUtil.checkNotNull(tag, "Listener type must not be null");
    return new RegisteredListener(looper, receiver, tag);
  }
}
