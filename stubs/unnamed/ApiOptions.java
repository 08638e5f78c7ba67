// Stand-in for Play services' People.PeopleOptions1p (play-services-people, not served): which
// app asks the people service.
package unnamed;

public class ApiOptions {
    public final int appId;

    ApiOptions(int appId) {
        this.appId = appId;
    }
}
