/*
 * Takes analytics events, either fully built or as a bare EventType.
 */
package unnamed;

public interface AnalyticsLogger {

   void addEvent(AnalyticsEvent analyticsEvent);

   void addEvent(EventType e);
}
