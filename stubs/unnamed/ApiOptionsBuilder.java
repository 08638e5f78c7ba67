// Stand-in for Play services' People.PeopleOptions1p.Builder (play-services-people, not served).
package unnamed;

public class ApiOptionsBuilder {
    public int appId = -1;

    public ApiOptions build() {
        if (appId < 0) {
            throw new IllegalArgumentException("Must provide valid client application ID!");
        }
        return new ApiOptions(appId);
    }
}
