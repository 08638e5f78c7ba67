// Stand-in for Play services' people Owner (play-services-people, not served): a Google account on
// the device that can own the app's session.
package unnamed;

public class Owner {
    private final String name;
    private final String obfuscatedGaiaId;

    public Owner(String name, String obfuscatedGaiaId) {
        this.name = name;
        this.obfuscatedGaiaId = obfuscatedGaiaId;
    }

    /** The account name, an email address. */
    public String getName() {
        return name;
    }

    /** The account's user id, when the account carries one. */
    public String getObfuscatedGaiaId() {
        return obfuscatedGaiaId;
    }

    @Override
    public String toString() {
        return name;
    }
}
