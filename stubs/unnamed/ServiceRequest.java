// Stand-in for Play services' first-party data service request wrapper (not served): the request
// a GoogleAccountDataServiceClient call carries.
package unnamed;

public class ServiceRequest<T> {
    public final T request;

    public ServiceRequest(T request) {
        this.request = request;
    }
}
