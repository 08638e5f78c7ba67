/*
 * Returns a service whose concrete type the caller's generic context picks.
 */
package unnamed;

public abstract interface ServiceProvider {
  public abstract <T extends ProvidedService> T getService();
}
