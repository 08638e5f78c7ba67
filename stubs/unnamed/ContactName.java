// Stand-in for the People API's name of a contact (people lookups, not served).
package unnamed;

public class ContactName {
    private final String name;

    public ContactName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
