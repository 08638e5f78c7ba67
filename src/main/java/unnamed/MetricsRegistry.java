/*
 * Global mutable state shared through a volatile instance: flags, counters, timer and listener
 * lists, and an observer list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetricsRegistry
{
  public static final List<InsightsTimer> emptyTimers = Collections.emptyList();
  public static final List<InsightsListener> emptyListeners = Collections.emptyList();

  /** Shared instance. */
  public static volatile MetricsRegistry instance = new MetricsRegistry();

  final MetricsObserver[] snapshotObservers()
  {
    synchronized(observers)
    {
      // Copies the list under its lock, so callers can iterate the array while other threads add
      // or remove observers.
      return observers.toArray(new MetricsObserver[observers.size()]);
    }
  }

  MetricsRegistry() {}

  public volatile boolean enabled;

  public volatile MetricsSnapshot currentSnapshot;

  /**
   * Guarded by its own monitor in snapshotObservers.
   */
  private final List<MetricsObserver> observers = new ArrayList<>();

  /**
   * Starts as a shared immutable empty list, so adding to it directly throws; replace the
   * reference instead.
   */
  public volatile List<InsightsTimer> timers = MetricsRegistry.emptyTimers;

  public volatile List<InsightsListener> listeners = MetricsRegistry.emptyListeners;

  /** Shared locks. */
  public final Object timerLock = new Object();
  public final Object listenerLock = new Object();

  public volatile long startTimeMs;

  public volatile long sampleCount;

  public volatile long totalBytes;

  public volatile long lastUpdateMs;

  public volatile long peakBytes;

  public volatile long idleTimeMs;

  public volatile long endTimeMs;
}
