// Stand-in for the Mobile Vision flag holder (play-services-vision, not served): the stand-in
// vision library has the barcode detector only.
package unnamed;

import com.google.common.base.Supplier;

public final class VisionFlags {
    public static final Supplier<VisionFlagValues> supplier = () -> new VisionFlagValues() {
        @Override
        public boolean barcodeEnabled() {
            return true;
        }

        @Override
        public boolean faceEnabled() {
            return false;
        }

        @Override
        public boolean faceFallbackEnabled() {
            return false;
        }

        @Override
        public boolean icaEnabled() {
            return false;
        }

        @Override
        public boolean ocrEnabled() {
            return false;
        }
    };

    private VisionFlags() {
    }
}
