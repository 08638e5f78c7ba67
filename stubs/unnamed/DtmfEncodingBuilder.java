// Stand-in for the audio modem SDK's DtmfEncoding.Builder (Play services audiomodem, not served):
// checks each setting as the SDK does and builds the DTMF Encoding with the default envelope and
// tone frequencies.
package unnamed;

import com.google.android.gms.audiomodem.DtmfEncoding;
import com.google.android.gms.audiomodem.Encoding;

public final class DtmfEncodingBuilder {
    private int tokenLength;
    private float sampleRate;
    private int decimationFactor;
    private int windowMillis;
    private int frequenciesPerSymbol;
    private int errorControlScheme;

    private static void check(boolean valid, String message) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    public DtmfEncodingBuilder setTokenLength(int tokenLength) {
        check(tokenLength > 0, "tokenLengthBytes must be greater than zero");
        this.tokenLength = tokenLength;
        return this;
    }

    public DtmfEncodingBuilder setSampleRate(float sampleRate) {
        check(sampleRate > 0, "coderSampleRate must be greater than zero");
        this.sampleRate = sampleRate;
        return this;
    }

    public DtmfEncodingBuilder setDecimationFactor(int decimationFactor) {
        check(decimationFactor > 0, "basebandDecimationFactor must be greater than zero");
        this.decimationFactor = decimationFactor;
        return this;
    }

    public DtmfEncodingBuilder setWindowMillis(int windowMillis) {
        check(windowMillis > 0, "windowDurationMillis must be greater than zero");
        this.windowMillis = windowMillis;
        return this;
    }

    public DtmfEncodingBuilder setFrequenciesPerSymbol(int frequenciesPerSymbol) {
        check(frequenciesPerSymbol > 0, "frequenciesPerSymbol must be greater than zero");
        this.frequenciesPerSymbol = frequenciesPerSymbol;
        return this;
    }

    public DtmfEncodingBuilder setErrorControlScheme(int errorControlScheme) {
        check(Encoding.isValidErrorControlScheme(errorControlScheme), "Not a valid ErrorControlScheme");
        this.errorControlScheme = errorControlScheme;
        return this;
    }

    public Encoding build() {
        return new Encoding(new DtmfEncoding(tokenLength, Encoding.hasErrorCorrection(errorControlScheme), sampleRate,
                decimationFactor, windowMillis, frequenciesPerSymbol, errorControlScheme, null, null));
    }
}
