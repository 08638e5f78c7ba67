/*
 * Keeps a per-account SQLite cache of a reduced device list. saveDeviceList flattens each
 * JetstreamDevice into one row holding its id, display name, private SSID, an ownership flag and
 * the background data collection opt-in. loadDeviceList rebuilds bare JetstreamDevice objects from
 * those rows, ordered by device id. Each account gets its own database file. Any schema version
 * change, upgrade or downgrade, drops the table and recreates it empty, so cached rows are
 * discarded rather than migrated.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.google.android.apps.access.wifi.consumer.util.DeviceListCacheHelper.DeviceListContract.DeviceEntry;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import com.google.api.services.accesspoints.model.JetstreamDeviceProperties;
import com.google.api.services.accesspoints.model.JetstreamDeviceSettings;
import com.google.api.services.accesspoints.model.JetstreamOtherSettings;
import com.google.api.services.accesspoints.model.JetstreamWirelessLanSettings;
import com.google.api.services.accesspoints.model.OptInConfig;

import java.util.ArrayList;
import java.util.List;

public class DeviceListCacheHelper extends SQLiteOpenHelper {

  /**
   * Used in two ways: to name the database file, and to decide ownership on save and rebuild the
   * owner email on load.
   */
  private final String accountName;

  public DeviceListCacheHelper(Context context, String accountName) {
    super(context, generateDatabaseName(accountName), null /* cursor factory */,
        DeviceListContract.DATABASE_VERSION);
    this.accountName = accountName;
  }

  /**
   * Returns the name of the database, given the name of the Google account.
   */
  private static String generateDatabaseName(String accountName) {
    // For example, the account "a@b" becomes the file "devices_a_b.db".
    accountName = accountName.replace('@', '_');
    return String.format("devices_%1$s.db", accountName);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    createDeviceListTable(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Logger.i("Upgrading database from version %1$d to %2$d", oldVersion, newVersion);
    // The table is dropped before onCreate runs, because CREATE TABLE without IF NOT EXISTS would
    // fail on an existing table.
    wipeDatabase(db);
    onCreate(db);
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Logger.i("Downgrading database from version %1$d to %2$d", oldVersion, newVersion);
    wipeDatabase(db);
    onCreate(db);
  }

  private void createDeviceListTable(SQLiteDatabase db) {
    // device_id is the primary key. The BOOLEAN columns hold the 1 or 0 that ContentValues stores
    // for Boolean values, which loadDeviceList reads back with getInt.
    String sql = "CREATE TABLE " + DeviceEntry.TABLE_NAME + " ("
        + DeviceEntry.COLUMN_DEVICE_ID          + " TEXT PRIMARY KEY,"
        + DeviceEntry.COLUMN_DEVICE_NAME        + " TEXT,"
        + DeviceEntry.COLUMN_SSID               + " TEXT,"
        + DeviceEntry.COLUMN_IS_OWNER           + " BOOLEAN,"
        + DeviceEntry.COLUMN_CLOUD_SERVICES     + " BOOLEAN )";
    db.execSQL(sql);
  }

  private void wipeDatabase(SQLiteDatabase db) {
    deleteDeviceListTable(db);
  }

  private void deleteDeviceListTable(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + DeviceEntry.TABLE_NAME);
  }

  public void saveDeviceList(List<JetstreamDevice> devices) {
    SQLiteDatabase db = getWritableDatabase();

    // Overwrite existing contents.
    db.delete(DeviceEntry.TABLE_NAME, null, null);

    for (JetstreamDevice device : devices) {
      if (device != null) {
        ContentValues values = new ContentValues();
        values.put(DeviceEntry.COLUMN_DEVICE_ID, device.getId());
        values.put(DeviceEntry.COLUMN_DEVICE_NAME, DeviceHelper.extractDisplayName(device));
        values.put(DeviceEntry.COLUMN_SSID, DeviceHelper.extractPrivateSsid(device));
        // A device counts as owned only when its owner email matches the account name, ignoring
        // case; a null owner email counts as not owned.
        values.put(DeviceEntry.COLUMN_IS_OWNER,
            device.getOwnerEmail() != null && device.getOwnerEmail().equalsIgnoreCase(accountName));
        values.put(DeviceEntry.COLUMN_CLOUD_SERVICES, DeviceHelper.extractCloudAutoTuneOptIn(device));
        db.insert(DeviceEntry.TABLE_NAME, null, values);
      }
    }
  }

  public List<JetstreamDevice> loadDeviceList() {
    List<JetstreamDevice> result = new ArrayList<>();

    SQLiteDatabase db = getReadableDatabase();
    Cursor cr = db.query(
        DeviceEntry.TABLE_NAME, null, null, null, null, null, DeviceEntry.COLUMN_DEVICE_ID);
    try {
      while (cr.moveToNext()) {
        String deviceId = cr.getString(cr.getColumnIndex(DeviceEntry.COLUMN_DEVICE_ID));
        String deviceName = cr.getString(cr.getColumnIndex(DeviceEntry.COLUMN_DEVICE_NAME));
        String ssid = cr.getString(cr.getColumnIndex(DeviceEntry.COLUMN_SSID));
        // Stored booleans come back as integers, and any positive value reads as true.
        Boolean isOwner = cr.getInt(cr.getColumnIndex(DeviceEntry.COLUMN_IS_OWNER)) > 0;
        Boolean cloudServices = cr.getInt(cr.getColumnIndex(DeviceEntry.COLUMN_CLOUD_SERVICES)) > 0;

        JetstreamDevice device = new JetstreamDevice();
        device.setId(deviceId);
        // An owned device gets the account name as its owner email, not the email that was saved,
        // and other devices get null, which is all the ownership check needs.
        device.setOwnerEmail(isOwner ? accountName : null);
        device.setProperties(new JetstreamDeviceProperties());
        device.getProperties().setDisplayName(deviceName);
        device.setSettings(new JetstreamDeviceSettings());
        device.getSettings().setWlanSettings(new JetstreamWirelessLanSettings());
        device.getSettings().getWlanSettings().setPrivateSsid(ssid);
        // The cached flag goes back into the background data collection field, so
        // DeviceHelper.extractCloudAutoTuneOptIn gives the saved value; the anonymous stats flag
        // is not cached.
        device.getSettings().setOtherSettings(
            new JetstreamOtherSettings().setUserOptInSettings(
                new OptInConfig().setBackgroundDataCollectionOptIn(cloudServices)));
        result.add(device);
      }
    } finally {
      // The cursor is closed in finally, so it is released even if reading a column throws.
      cr.close();
    }

    return result;
  }

  /**
   * Contract class describing the database structure.
   */
  public static final class DeviceListContract {

    /**
     * The database version.
     */
    public static final int DATABASE_VERSION = 2;

    private DeviceListContract() {

    }

    /**
     * Although it implements BaseColumns, the created table has no _id column; device_id serves as
     * the key.
     */
    public static class DeviceEntry implements BaseColumns {

      public static final String TABLE_NAME = "devices";
      public static final String COLUMN_DEVICE_ID = "device_id";
      public static final String COLUMN_DEVICE_NAME = "device_name";
      public static final String COLUMN_SSID = "ssid";
      public static final String COLUMN_IS_OWNER = "is_owner";
      public static final String COLUMN_CLOUD_SERVICES = "cloud_services";

    }

  }

}
