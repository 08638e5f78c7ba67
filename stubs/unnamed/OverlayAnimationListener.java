// Stand-in for the QR scanning library's overlay callback (not served): how the overlay tells its
// screen that the success animation has ended.
package unnamed;

public interface OverlayAnimationListener {
    void endingAnimationFinished();
}
