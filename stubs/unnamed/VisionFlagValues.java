// Stand-in for the Mobile Vision feature flags (play-services-vision, not served): which detectors
// the vision library offers.
package unnamed;

public interface VisionFlagValues {
    boolean barcodeEnabled();

    boolean faceEnabled();

    boolean faceFallbackEnabled();

    boolean icaEnabled();

    boolean ocrEnabled();
}
