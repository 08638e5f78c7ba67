// Stand-in for Play services' Api (play-services-basement, not served): names a service a client
// is built for (audio modem, wearable, people...).
package unnamed;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
