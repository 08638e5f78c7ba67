/*
 * Reads a string from a BLE characteristic in chunks. Each read returns a two-byte little-endian
 * remaining-size header followed by ASCII text; while the header is nonzero, the reader writes a
 * one-byte value to the same characteristic to move to the next chunk, then reads again. Reads and
 * advances each get up to MAX_RETRY_COUNT attempts, and each counter resets when the other step
 * starts. All progress lives in fields, so an instance runs one read at a time, and performRead
 * resets them. The callback receives the joined string on success or null on failure.
 */
package com.google.android.apps.access.wifi.consumer.app.apconnection;

import android.text.TextUtils;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import unnamed.AppLogger;

/** Reads a blob from a BLE characteristic chunk by chunk, retrying failed steps. */
public class BleBlobReader {

  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;

  /**
   * Written only to trigger the next chunk.
   */
  public static final byte[] DUMMY_VALUE = new byte[] { 1 };
  public static final int MAX_RETRY_COUNT = 3;

  public final BleManager bleManager;

  public UUID uuid;
  /**
   * Every chunk except the last must have exactly this many characters.
   */
  public short expectedChunkSize;
  public Callback callback;
  public int readCurrentChunkAttempts;
  public int prepareNextChunkAttempts;
  public String value;

  BleBlobReader(BleManager bleManager) {
    this.bleManager = bleManager;
  }

  void performRead(UUID uuid, short chunkSize, Callback callback) {
    this.uuid = uuid;
    this.expectedChunkSize = chunkSize;
    this.callback = callback;
    this.readCurrentChunkAttempts = 0;
    this.prepareNextChunkAttempts = 0;
    this.value = "";
    readCurrentChunk();
  }

  private void readCurrentChunk() {
    ApConnector$Callback readCallback = result -> {
      if (result.getStatus() != Status.SUCCESS) {
        retryReadCurrentChunk();
        return;
      }
      byte[] data = ((BleApConnector.Result) result).getValue();
      // Fewer than two bytes cannot hold the size header.
      if (data == null || data.length < 2) {
        retryReadCurrentChunk();
        return;
      }
      short remainingSize = getRemainingSize(data);
      String chunkValue = getChunkValue(data);
      // For example, header 0 with "abc" is accepted as the last chunk at any length, while a
      // nonzero header with 15 characters when 20 are expected is retried; an empty chunk is
      // always retried.
      if (TextUtils.isEmpty(chunkValue) || (remainingSize != 0 && expectedChunkSize != chunkValue.length())) {
        retryReadCurrentChunk();
        return;
      }
      value += chunkValue;
      if (remainingSize == 0) {
        callback.onReadComplete(SUCCESS, value);
      } else {
        prepareNextChunk();
      }
    };
    // Resetting the advance counter gives each chunk a fresh retry budget.
    prepareNextChunkAttempts = 0;
    BleManager.Command readCommand = new BleManager.Command(true, uuid, null /* value */);
    bleManager.execute(readCallback, Collections.singletonList(readCommand), null, true);
  }

  private void prepareNextChunk() {
    ApConnector$Callback prepareNextCallback = result -> {
      if (result.getStatus() != Status.SUCCESS) {
        retryPrepareNextChunk();
        return;
      }
      readCurrentChunk();
    };
    readCurrentChunkAttempts = 0;
    BleManager.Command prepareNextChunkCommand = new BleManager.Command(
        false, uuid, DUMMY_VALUE);

    bleManager.execute(prepareNextCallback,
        Collections.singletonList(prepareNextChunkCommand), null, true);
  }

  private void retryReadCurrentChunk() {
    readCurrentChunkAttempts++;
    // The counter reaches 3 on the third failure, so a step is tried at most three times.
    if (readCurrentChunkAttempts < MAX_RETRY_COUNT) {
      readCurrentChunk();
      return;
    }
    // Failure. Max retry count reached.
    callback.onReadComplete(FAILURE /* isSuccessful */, null /* value */);
  }

  private void retryPrepareNextChunk() {
    prepareNextChunkAttempts++;
    if (prepareNextChunkAttempts < MAX_RETRY_COUNT) {
      prepareNextChunk();
      return;
    }
    // Failure. Max retry count reached.
    callback.onReadComplete(FAILURE /* isSuccessful */, null /* value */);
  }

  private short getRemainingSize(final byte[] data) {
    final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // Reads the header as a signed little-endian short: bytes 0x10 0x00 give 16.
    return byteBuffer.getShort();
  }

  private String getChunkValue(byte[] data) {
    try {
      // Decodes only the bytes after the two-byte header.
      return new String(Arrays.copyOfRange(data, 2, data.length), "ASCII");
    } catch (UnsupportedEncodingException e) {
      AppLogger.debug(null, "Error parsing chunk value: %s", e.getMessage());
    }
    // A null return makes the caller retry, because TextUtils.isEmpty treats null as empty.
    return null;
  }

  interface Callback {

    void onReadComplete(boolean isSuccessful, String value);
  }
}
