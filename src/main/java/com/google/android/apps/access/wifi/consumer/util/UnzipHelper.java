package com.google.android.apps.access.wifi.consumer.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

import unnamed.AppLogger;
import com.google.common.base.Preconditions;

/**
 * Helper for uncompressing zipped byte arrays.
 */
public class UnzipHelper {

  /** How many bytes to read per gzip call. */
  public static final int GZIP_BUFFER_SIZE = 65536;

  /**
   * Decompress the passed byte array and return only the requested number of trailing bytes.
   * @param data Byte[] to decompress.
   * @param outputNumBytesNeeded Number of bytes to return. Set to Integer.MAX_VALUE to return all of the bytes.
   * @return Byte[] containing the requested number of bytes.
   */
  public static byte[] unzipTrailingBytes(byte[] data, int outputNumBytesNeeded) {
    // Null means no data, a non-positive request, an empty or invalid stream, or a failure.
    if (data == null || outputNumBytesNeeded <= 0) {
      return null;
    }

    // Determine how many total bytes there are vs how many we want. We can't return more data than there is.
    long sourceNumTotalBytes = calculateUncompressedSize(data);
    int compressedSize = data.length;
    AppLogger.info(null, "Unzipping " + compressedSize + " bytes to a maximum of " + sourceNumTotalBytes + " bytes");
    if (sourceNumTotalBytes <= 0) {
      return null;
    }

    long sourceNumBytesToSkip;
    long totalBytesAvailable;
    if (sourceNumTotalBytes <= outputNumBytesNeeded) {
      // Requesting more than is available, so return the entire data.
      sourceNumBytesToSkip = 0;
      totalBytesAvailable = sourceNumTotalBytes;
    } else {
      // The requested amount needs to be at the end of the data.
      sourceNumBytesToSkip = sourceNumTotalBytes - outputNumBytesNeeded;
      totalBytesAvailable = outputNumBytesNeeded;
    }

    try (ByteArrayInputStream compressedInputStream = new ByteArrayInputStream(data);
        GZIPInputStream decompressedInputStream = new GZIPInputStream(compressedInputStream, GZIP_BUFFER_SIZE);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(decompressedInputStream)) {

      fixedSkip(bufferedInputStream, sourceNumBytesToSkip);
      Preconditions.checkState(totalBytesAvailable < Integer.MAX_VALUE);
      // totalBytesAvailable never exceeds outputNumBytesNeeded, an int, so this cast fits.
      byte[] output = new byte[(int) totalBytesAvailable];
      int numBytesActuallyRead = bufferedInputStream.read(output);
      AppLogger.debug(null, "Read " + numBytesActuallyRead);
      // A short read is only logged; the unfilled tail of output stays zero.
      if (numBytesActuallyRead != totalBytesAvailable) {
        AppLogger.warning(null, String.format(
            "Number of bytes read (%d) != requested (%d)", numBytesActuallyRead, totalBytesAvailable));
      }
      return output;
    } catch (OutOfMemoryError e) {
      AppLogger.errorWithThrowable(null, e, "OOM while uncompressing");
      // Return null to avoid possibly using a truncated or malformed output array.
    } catch (IOException e) {
      AppLogger.errorWithThrowable(null, e, "Exception occurred while uncompressing");
      // Return null to avoid possibly using a truncated or malformed output array.
    }

    return null;
  }

  /**
   * Determines the size of the uncompressed data in compressedData.
   * @param compressedData Gzip-compressed data.
   * @return The size of the uncompressed data, or -1 if an error occurs before the entire data could be read.
   */
  private static long calculateUncompressedSize(byte[] compressedData) {
    if (compressedData == null) {
      return -1;
    }

    try (ByteArrayInputStream compressedInputStream = new ByteArrayInputStream(compressedData);
        GZIPInputStream decompressedInputStream = new GZIPInputStream(compressedInputStream, GZIP_BUFFER_SIZE)) {

      // Skipping to end of stream counts the uncompressed bytes without storing them.
      return fixedSkip(decompressedInputStream, Long.MAX_VALUE);
    } catch (ZipException ex) {
      AppLogger.error(null, "Invalid ZIP: %s", ex.getMessage());
    } catch (IOException ex) {
      AppLogger.error(null, "Failed to calculate ZIP size: %s", ex.getMessage());
    }

    // Failure.
    return -1;
  }

  /**
   * Skips up to howMuch bytes in the given stream, and returns the total number of bytes skipped.
   */
  private static long fixedSkip(FilterInputStream stream, long howMuch) throws IOException {
    long numBytesRemaining = howMuch;
    long totalBytesSkipped = 0;
    // One skip call may skip fewer bytes than asked, so keep skipping until a call makes no
    // progress. A result below howMuch means the stream ended.
    while (numBytesRemaining > 0) {
      long numBytesJustSkipped = stream.skip(numBytesRemaining);
      if (numBytesJustSkipped <= 0) {
        break;
      }

      AppLogger.debug(null, "Skipped " + numBytesJustSkipped + " bytes");
      numBytesRemaining -= numBytesJustSkipped;
      totalBytesSkipped += numBytesJustSkipped;
    }
    return totalBytesSkipped;
  }
}
