/*
 * Lists the two backends that an AuthRequest can name through getBackend.
 */
package unnamed;

public enum Backend {
   FOYER,
   PEOPLE_API
}
