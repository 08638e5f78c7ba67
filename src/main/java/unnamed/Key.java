/*
 * Identifies a key by its name alone: equal names give equal keys and equal hash codes. A null
 * name is allowed and matches only another null name.
 */
package unnamed;

public class Key {

  private final String keyName;

  public Key(String keyName) {
    this.keyName = keyName;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((keyName == null) ? 0 : keyName.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Comparing exact classes means a Key and a subclass instance with the same name are never
    // equal.
    if (getClass() != obj.getClass())
      return false;
    Key other = (Key) obj;
    if (keyName == null) {
      if (other.keyName != null)
        return false;
    } else if (!keyName.equals(other.keyName))
      return false;
    return true;
  }

  /**
   * The byte argument is unused.
   */
  public Key(String keyName, byte b) {
    this(keyName);
  }
}
