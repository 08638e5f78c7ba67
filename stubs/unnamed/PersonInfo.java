// Stand-in for Play services' people lookup result (play-services-people, not served): what the
// app's person cache keeps for one email address.
package unnamed;

public class PersonInfo {
}
