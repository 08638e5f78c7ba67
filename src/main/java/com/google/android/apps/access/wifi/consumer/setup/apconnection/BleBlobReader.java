/*
 * Reads a long string from a BLE characteristic in chunks through BleManager. Each read returns a
 * two-byte little-endian remaining-size header followed by ASCII text. readCurrentChunk and
 * prepareNextChunk alternate, appending each chunk to value, until a chunk reports zero remaining,
 * and then the callback receives the joined string. Each phase has its own retry counter, and
 * entering one phase resets the other's counter, so MAX_RETRY_COUNT limits consecutive failures
 * within a phase. All progress lives in fields, so an instance serves one read at a time, and
 * performRead resets it.
 */
package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import android.text.TextUtils;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import unnamed.AppLogger;

/**
 * Reads a blob value from the GATT and returns the concatenated value.
 */
public class BleBlobReader {
  /** Maximum number of times to retry reading a chunk from or preparing the next chunk for, the
   * blob characteristic. */
  public static final int MAX_RETRY_COUNT = 3;

  /**
   * Readable names for the success flag passed to Callback.onReadComplete.
   */
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;
  /**
   * One-byte payload written in prepareNextChunk before the next chunk is read; its contents are
   * not examined here.
   */
  public static final byte[] DUMMY_VALUE = {(byte) (0x01)};

  /** Callback for when blob read completes. */
  interface Callback {
    void onReadComplete(boolean success, String value);
  }

  public final BleManager bleManager;

  public UUID uuid;
  /**
   * Every chunk that is not the last must be exactly this many characters long; a shorter or
   * longer one is read again.
   */
  public short expectedChunkSize;
  public Callback callback;
  /** Current state required to resume after async writes or reads. */
  public int readCurrentChunkAttempts;
  public int prepareNextChunkAttempts;
  public String value;

  BleBlobReader(BleManager bleManager) {
    this.bleManager = bleManager;
  }

  /**
   * Resets all shared state, so calling this while a read is still running would overwrite that
   * read's progress.
   */
  void performRead(UUID uuid, short expectedChunkSize, Callback callback) {
    this.uuid = uuid;
    this.expectedChunkSize = expectedChunkSize;
    this.callback = callback;

    readCurrentChunkAttempts = 0;
    prepareNextChunkAttempts = 0;
    value = "";
    readCurrentChunk();
  }

  private void readCurrentChunk() {
    ApConnector$Callback resultCallback = result -> {
      if (result.getStatus() != ApConnector$LocalApResult$Status.SUCCESS) {
        retryReadCurrentChunk();
        return;
      }
      byte[] fullBytes = ((BleApConnector$Result) result).getValue();
      // At least the two header bytes are needed; a header-only response gives an empty chunk,
      // which is retried below.
      if (fullBytes == null || fullBytes.length < 2) {
        retryReadCurrentChunk();
        return;
      }
      short remainingSize = getRemainingSize(fullBytes);
      String chunkValue = getChunkValue(fullBytes);
      if (TextUtils.isEmpty(chunkValue)) {
        retryReadCurrentChunk();
        return;
      }

      // remainingSize equals to 0 implies chunkValue is the last chunk
      if (remainingSize == 0 || expectedChunkSize == chunkValue.length()) {
        value += chunkValue;
        // If this is the last chunk, report the value else get the next chunk
        if (remainingSize == 0) {
          callback.onReadComplete(SUCCESS, value);
        } else {
          prepareNextChunk();
        }
      } else {
        retryReadCurrentChunk();
      }
    };

    // A successful read sequence starts the next prepare step with a fresh retry count.
    prepareNextChunkAttempts = 0;
    BleManager.Command command = new BleManager.Command(true, uuid, null);
    bleManager.execute(resultCallback, Collections.singletonList(command), null, true);
  }

  private void prepareNextChunk() {
    ApConnector$Callback resultCallback = result -> {
      if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
        readCurrentChunk();
      } else {
        retryPrepareNextChunk();
      }
    };

    // Likewise resets the read counter, so each new chunk gets its own full set of read attempts.
    readCurrentChunkAttempts = 0;
    BleManager.Command command = new BleManager.Command(false, uuid, DUMMY_VALUE);
    bleManager.execute(resultCallback, Collections.singletonList(command), null, true);
  }

  private void retryReadCurrentChunk() {
    readCurrentChunkAttempts++;
    // With MAX_RETRY_COUNT 3, failures raise the count to 1 and 2 and retry, and the third failure
    // reports FAILURE, giving at most three attempts per chunk.
    if (readCurrentChunkAttempts < MAX_RETRY_COUNT) {
      readCurrentChunk();
    } else {
      // Any text gathered so far is dropped; the callback receives null.
      callback.onReadComplete(FAILURE, null);
    }
  }

  private void retryPrepareNextChunk() {
    prepareNextChunkAttempts++;
    if (prepareNextChunkAttempts < MAX_RETRY_COUNT) {
      prepareNextChunk();
    } else {
      callback.onReadComplete(FAILURE, null);
    }
  }

  private short getRemainingSize(byte[] fullBytes) {
    ByteBuffer buffer = ByteBuffer.wrap(fullBytes);
    // Little-endian means bytes 0x23 0x00 give a remaining size of 35.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return buffer.getShort();
  }

  private String getChunkValue(byte[] fullBytes) {
    try {
      // Skips the two header bytes; a decoding failure returns null, which TextUtils.isEmpty
      // treats as empty, so the chunk is retried.
      byte[] chunkBytes = Arrays.copyOfRange(fullBytes, 2, fullBytes.length);
      return new String(chunkBytes, "ASCII");
    } catch (UnsupportedEncodingException e) {
      AppLogger.error(null, "Error parsing chunk value: %s", e.getMessage());
      return null;
    }
  }
}
