// Stand-in for the People API's contact (people lookups, not served): a person found by email
// address, with the names and photo the lookup knows.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Contact extends PersonInfo {
    private final String email;
    private final List<ContactName> names = new ArrayList<>();
    private final String photoUrl;

    public Contact(String email, String displayName, String photoUrl) {
        this.email = email;
        if (displayName != null) {
            names.add(new ContactName(displayName));
        }
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    /** The person's names, the display name first. */
    public List<ContactName> getNames() {
        return Collections.unmodifiableList(names);
    }

    public String getDisplayName() {
        return names.isEmpty() ? null : names.get(0).getName();
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
