/*
 * Holds a local speed test request, a direction code plus a duration in seconds, and converts it
 * to and from the protobuf wire format. Writing and sizing both skip zero fields so they agree;
 * parsing reads tags until tag 0 or an unknown field that can't be stored.
 */
package chromeos.ap;

import unnamed.bgp;
import unnamed.bgq;
import unnamed.bgr;
import unnamed.bgs;
import unnamed.bgw;
import unnamed.bgy;

/**
 * Request for a local speed test
 */
public final class SpeedTest$LocalSpeedTestRequest extends bgs<SpeedTest$LocalSpeedTestRequest> {

  /**
   * Whether to test upload or download speed; by default tests upload speed
   */
  public int type;

  /**
   * Duration of test in seconds
   */
  public int durationSeconds;

  /**
   * volatile lets the double-checked lock in emptyArray see a fully built array once the reference
   * is non-null.
   */
  private static volatile SpeedTest$LocalSpeedTestRequest[] _emptyArray;
  public static SpeedTest$LocalSpeedTestRequest[] emptyArray() {
    // protected by double-checked locking
    if (_emptyArray == null) {
      synchronized (bgw.a) {
        if (_emptyArray == null) {
          _emptyArray = new SpeedTest$LocalSpeedTestRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public SpeedTest$LocalSpeedTestRequest() {
    clear();
  }

  public SpeedTest$LocalSpeedTestRequest clear() {
    type = 0;
    durationSeconds = 0;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpeedTest$LocalSpeedTestRequest)) {
      return false;
    }
    SpeedTest$LocalSpeedTestRequest other = (SpeedTest$LocalSpeedTestRequest)o;
    if (type != other.type) {
      return false;
    }
    if (durationSeconds != other.durationSeconds) {
      return false;
    }
    // Unknown data that is null or b()-true counts as absent, and matches the other message's
    // unknown data only if that is absent too.
    if (unknownFieldData == null || unknownFieldData.b()) {
      return other.unknownFieldData == null || other.unknownFieldData.b();
    } else {
      return unknownFieldData.equals(other.unknownFieldData);
    }
  }

  @Override
  public int hashCode() {
    int result = 17;
    final int prime = 31;
    result = prime * result + (this.getClass().getName().hashCode());
    result = prime * result + type;
    result = prime * result + durationSeconds;
    // Adds 0 for absent unknown data, the same test equals uses, so equal messages hash alike.
    result = prime * result
        + ((unknownFieldData == null || unknownFieldData.b())
           ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public void writeTo(bgq output) throws bgr {
    // Zero is skipped; since UPLOAD is 0, an upload request of zero seconds writes no fields of
    // its own.
    if (type != 0) {
      output.a(1, type);
    }
    if (durationSeconds != 0) {
      // tag of field 2, then the value as a varint
      output.c(2, 0);
      output.b(durationSeconds);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != 0) {
      size += bgq.b(1, type);
    }
    if (durationSeconds != 0) {
      size += bgq.a(2) + bgq.c(durationSeconds);
    }
    return size;
  }

  @Override
  public SpeedTest$LocalSpeedTestRequest mergeFrom(bgp input) {
    for (;;) {
      int tag = input.a();
      switch (tag) {
      case 0:  // tag 0: nothing more to read
        return this;
      default: {
        if (!super.storeUnknownField(input, tag)){
          return this;
        }
        break;
      }
      // Tag 8 is field 1 with wire type 0, as a tag is the field number shifted left three bits
      // and ORed with the wire type.
      case 8: {
        final int value = input.e();
        // Values other than UPLOAD and DOWNLOAD are read but dropped, leaving type as it was.
        switch (value) {
          case SpeedTest$LocalSpeedTestRequest$Type.UPLOAD:
          case SpeedTest$LocalSpeedTestRequest$Type.DOWNLOAD:
            this.type = value;
            break;
        }
        break;
      }
      // Tag 16 is field 2 with wire type 0 (2 << 3 = 16); the duration is taken with no range
      // check.
      case 16: {
        durationSeconds = input.e();
        break;
      }
    }
  }
}

public static SpeedTest$LocalSpeedTestRequest parseFrom(bgp input) {
  return new SpeedTest$LocalSpeedTestRequest().mergeFrom(input);
}

public static SpeedTest$LocalSpeedTestRequest parseFrom(byte[] data) {
  return bgy.mergeFrom(new SpeedTest$LocalSpeedTestRequest(), data);
}

}
