/*
 * Declares a start callback and a stop callback, each with no arguments or result.
 */
package unnamed;

interface ExecutionListener {
  void onStart();
  void onStop();
}
