// Stand-in for espresso's IdlingResource (espresso-idling-resource is not on Maven Central): the
// interface as the app's idling helper implements it; the test runner side is not needed.
package android.support.test.espresso;

/** Something a test waits for: busy until it reports itself idle through the callback. */
public interface IdlingResource {
  String getName();

  boolean isIdleNow();

  void registerIdleTransitionCallback(ResourceCallback callback);

  /** Told when the resource goes from busy to idle. */
  interface ResourceCallback {
    void onTransitionToIdle();
  }
}
