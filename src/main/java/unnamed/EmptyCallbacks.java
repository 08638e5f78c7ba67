/*
 * Implements PeopleSubApi while declaring no members of its own.
 */
package unnamed;

public final class EmptyCallbacks implements PeopleSubApi {
}
