/*
 * Callback with one method that takes no argument and returns nothing.
 */
package unnamed;

public interface RequestCallback<ReqT> {
  void invoke();
}
