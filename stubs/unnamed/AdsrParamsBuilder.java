// Stand-in for the audio modem SDK's AdsrParams.Builder (Play services audiomodem, not served):
// by default a flat envelope, the tone at full level with no attack, decay or release.
package unnamed;

import com.google.android.gms.audiomodem.AdsrParams;

public final class AdsrParamsBuilder {
    private long attackTime;
    private long decayTime;
    private long sustainTime;
    private long releaseTime;
    private float sustainLevel = 1f;

    public AdsrParams build() {
        return new AdsrParams(attackTime, decayTime, sustainTime, releaseTime, sustainLevel);
    }
}
