// Stand-in for Play services' people LoadOwnersOptions (play-services-people, not served).
package unnamed;

public class OwnersRequest {
    /** Whether accounts the people service cannot serve are listed too. */
    public boolean includeAll;
}
