package unnamed;

/**
 * Stand-in for the people service's contact record: what a lookup by e-mail address tells about a
 * person (the name to show and the address of their photo). No people service is reached here;
 * whoever answers a lookup builds these.
 */
public class Contact {
  private final String displayName;
  private final String photoUrl;

  public Contact(String displayName, String photoUrl) {
    this.displayName = displayName;
    this.photoUrl = photoUrl;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }
}
