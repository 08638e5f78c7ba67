/*
 * Keeps a per-account SQLite cache of the account's groups, so the list can be read back without
 * fetching it again. saveGroupList flattens each Group into one row of the groups table and
 * replaces all rows in one transaction. loadGroupList rebuilds reduced Group objects from those
 * rows: it puts the root access point first and then decodes the other access points from a
 * comma-joined list of Base64 names. The SQLiteOpenHelper callbacks create the table, copy rows
 * from the version-2 devices table on upgrade and drop the groups table on downgrade. The account
 * name both names the database file and decides ownership.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.apps.access.wifi.consumer.util.GroupListCacheHelper.GroupListContract.AccessPointEntry;
import com.google.android.apps.access.wifi.consumer.util.GroupListCacheHelper.GroupListContract.GroupEntry;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import com.google.common.collect.Lists;
import unnamed.StationFlags;
import unnamed.AccessPointRequest;
import unnamed.AccessPointGroup;
import unnamed.AccessPointSettings;
import unnamed.AccessPointDetails;
import unnamed.Group;
import unnamed.GroupProperties;
import unnamed.Manager;
import unnamed.GroupConfiguration;
import unnamed.InsightCardRequest;

/**
 * Stores the cached group list for the given account.
 */
public class GroupListCacheHelper extends SQLiteOpenHelper {
    /**
     * Joins the encoded access point names in one column; Base64 output never contains a comma, so
     * splitting on it during load recovers each name.
     */
    public static final String DELIMITER = ",";
    public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");
    /**
     * Prefixed to a version-2 device id to make a group id during migration, so device "abc"
     * becomes group "dummy_abc".
     */
    public static final String MIGRATION_GROUP_ID_PREFIX = "dummy_";

    /**
     * Used only in saveGroupList, to get the resources for the localized root display name.
     */
    public final Context context;
    /**
     * Names the database file and is compared with the owner's email on save; on load it is
     * written back as the owner email of every group.
     */
    public final String accountName;

    /**
     * Each account gets its own database file, so caches of different accounts never share rows.
     */
    public GroupListCacheHelper(Context context, String accountName) {
        super(context, generateDatabaseName(accountName),
                null /* factory */, GroupListContract.DATABASE_VERSION);
        this.context = context;
        this.accountName = accountName;
    }

    private static String generateDatabaseName(String accountName) {
        final String validatedAccountName = accountName.replace('@', '_');
        return "devices_" + validatedAccountName + ".db";
    }

    /**
     * Runs for a new database file, and is also reused by the upgrade and downgrade paths to build
     * the current schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createGroupListTable(db);
    }

    /**
     * Builds the groups table, copies legacy rows into it only for the 2 to 3 step, and then drops
     * the legacy devices table whatever the versions were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLogger.info(null, "Upgrading database from version %1$d to %2$d",
                oldVersion, newVersion);

        // Create all tables.
        onCreate(db);

        // Move the data from the old devices table to the new groups table.
        // The group id is derived from the device id with a fixed prefix.
        if (newVersion == GroupListContract.DATABASE_VERSION && oldVersion == 2) {
            // Sorting by device id only fixes the insert order; the copied rows are keyed by the
            // prefixed id.
            final String defaultSort = AccessPointEntry.COLUMN_DEVICE_ID;
            // Reads every column of the legacy table, and each legacy row becomes exactly one
            // group row.
            final Cursor cursor = db.query(AccessPointEntry.TABLE_NAME,
                    null /* columns */, null /* selection */,
                    null /* selectionArgs */, null /* groupBy */, null /* having */, defaultSort);
            // The cursor is closed in finally, so an exception while copying does not leave it
            // open.
            try {
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    // Generate a dummy group id.
                    final String grootId = cursor.getString(
                            cursor.getColumnIndex(AccessPointEntry.COLUMN_DEVICE_ID));
                    // The legacy table has no group id, so one is derived from the device id; the
                    // device id itself is also kept as the root id below.
                    values.put(GroupEntry.COLUMN_GROUP_ID,
                            MIGRATION_GROUP_ID_PREFIX + grootId);
                    // Copy the other fields.
                    values.put(GroupEntry.COLUMN_SSID, cursor.getString(
                            cursor.getColumnIndex(AccessPointEntry.COLUMN_SSID)));
                    // Legacy flags are stored as integers and any positive value counts as true,
                    // so 1 maps to true and 0 to false.
                    values.put(GroupEntry.COLUMN_CLOUD_SERVICES,
                            cursor.getInt(cursor.getColumnIndex(AccessPointEntry.COLUMN_CLOUD_SERVICES)) > 0);
                    values.put(GroupEntry.COLUMN_IS_OWNER,
                            cursor.getInt(cursor.getColumnIndex(AccessPointEntry.COLUMN_IS_OWNER)) > 0);
                    values.put(GroupEntry.COLUMN_GROOT_ID, grootId);
                    // The device's name becomes the root's display name.
                    values.put(GroupEntry.COLUMN_GROOT_NAME, cursor.getString(
                            cursor.getColumnIndex(AccessPointEntry.COLUMN_DEVICE_NAME)));
                    // Legacy rows list no other access points, so the empty string makes
                    // loadGroupList build a group holding only its root.
                    values.put(GroupEntry.COLUMN_ACCESSPOINT_IDS, "");

                    db.insert(GroupEntry.TABLE_NAME, null /* nullColumnHack */, values);
                }
            } finally {
                cursor.close();
            }
        } else {
            // Any other version pair copies nothing, yet the devices table is still dropped
            // afterwards, so its rows are not carried over.
            AppLogger.warning(null, "Unexpected versions: [%1$d] -> [%2$d]",
                    oldVersion, newVersion);
        }
        // Remove the obsolete table.
        db.execSQL("DROP TABLE IF EXISTS " + AccessPointEntry.TABLE_NAME + ";");
    }

    /**
     * A downgrade keeps no cached groups: the groups table is dropped and rebuilt empty, and it
     * fills again on the next saveGroupList. The legacy devices table is left as it is.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLogger.info(null, "Downgrading database from version %1$d to %2$d",
                oldVersion, newVersion);

        // In case of a downgrade, we wipe out all the data.
        wipeDatabase(db);

        // Create all tables.
        onCreate(db);
    }

    /**
     * Errors are logged and swallowed, so a caller such as onUpgrade goes on even when the CREATE
     * statement fails, for example because the table already exists.
     */
    private void createGroupListTable(SQLiteDatabase db) {
        try {
            AppLogger.debug(null, "Creating groups table.");
            // group_id is the primary key, so two rows cannot share an id; SQLite stores the
            // BOOLEAN columns as integers, which is why readers compare them with > 0.
            db.execSQL("CREATE TABLE " + GroupEntry.TABLE_NAME + " ("
                    + GroupEntry.COLUMN_GROUP_ID + " TEXT PRIMARY KEY,"
                    + GroupEntry.COLUMN_SSID + " TEXT,"
                    + GroupEntry.COLUMN_IS_OWNER + " BOOLEAN,"
                    + GroupEntry.COLUMN_CLOUD_SERVICES + " BOOLEAN,"
                    + GroupEntry.COLUMN_GROOT_ID + " TEXT,"
                    + GroupEntry.COLUMN_GROOT_NAME + " TEXT,"
                    + GroupEntry.COLUMN_ACCESSPOINT_IDS + " TEXT "
                    + ")");
        } catch (SQLException e) {
            AppLogger.error(null, "Failed to create groups table: %s", e.getMessage());
        }
    }

    /**
     * Only the groups table is dropped here; the legacy devices table is not touched.
     */
    private void wipeDatabase(SQLiteDatabase db) {
        deleteGroupListTable(db);
    }

    private void deleteGroupListTable(SQLiteDatabase db) {
        try {
            AppLogger.debug(null, "Dropping groups table...");
            // IF EXISTS makes the drop a no-op on a database that has no groups table.
            db.execSQL("DROP TABLE IF EXISTS " + GroupEntry.TABLE_NAME + ";");
        } catch (SQLException e) {
            AppLogger.error(null, "Failed to drop groups table: %s", e.getMessage());
        }
    }

    /**
     * Saves the group list.
     *
     * @param groups list of groups to save
     */
    public void saveGroupList(List<Group> groups) {
        AppLogger.info(null, "Saving groups into database.");
        // getWritableDatabase may first create or migrate the file, running onCreate or onUpgrade.
        SQLiteDatabase db = getWritableDatabase();
        try {
            // The delete and all inserts share one transaction, so the stored list is either the
            // old one or the whole new one.
            db.beginTransaction();
            // Every existing row is removed first, so the cache mirrors only the list passed in,
            // and an empty list leaves the table empty.
            db.delete(GroupEntry.TABLE_NAME, null /* whereClause */, null /* whereArgs */);
            for (Group group : groups) {
                ContentValues values = new ContentValues();
                values.put(GroupEntry.COLUMN_GROUP_ID, GroupHelper.extractGroupId(group));
                values.put(GroupEntry.COLUMN_SSID, GroupHelper.extractPrivateSsid(group));
                // owner, and cloud services
                Manager owner = GroupHelper.extractOwner(group);
                values.put(GroupEntry.COLUMN_IS_OWNER, owner != null
                        && !TextUtils.isEmpty(owner.getEmail())
                        && owner.getEmail().equalsIgnoreCase(accountName));
                values.put(GroupEntry.COLUMN_CLOUD_SERVICES,
                        GroupHelper.extractCloudAutoTuneOptIn(group));
                // groot and accesspoints
                final AccessPointRequest groot = GroupHelper.extractGroupRoot(group);
                // The root's id and display name get their own columns, so load can rebuild it
                // with its root flag.
                values.put(GroupEntry.COLUMN_GROOT_ID, GroupHelper.extractAccessPointId(groot));
                values.put(GroupEntry.COLUMN_GROOT_NAME,
                        GroupHelper.extractInternationalizedAccessPointDisplayName(
                                context.getResources(), groot));
                // accesspoints that are not the groot
                final StringBuilder sbAccessPoints = new StringBuilder();
                // A null list stores an empty string, the same as a group with no extra access
                // points.
                final List<AccessPointRequest> accessPoints = GroupHelper.extractAccessPoints(group);
                if (accessPoints != null) {
                    for (AccessPointRequest accessPoint : accessPoints) {
                        // Nulls and the root are skipped, because the root is already stored in
                        // its own columns and load adds it back as the first entry.
                        if (accessPoint != null
                                && !GroupHelper.isRoot(accessPoint)) {
                            // A comma goes before every name except the first, giving "id1,id2"
                            // with no trailing delimiter.
                            if (!TextUtils.isEmpty(sbAccessPoints)) {
                                sbAccessPoints.append(DELIMITER);
                            }
                            // Names are Base64-encoded from UTF-8, so a comma inside a name cannot
                            // split it; "ap1" is stored as "YXAx". Without NO_WRAP the encoder
                            // also appends a line break, which loadGroupList removes with trim.
                            final String accessPointIdentity = Base64.encodeToString(
                                    accessPoint.getName().getBytes(CHARSET_UTF8),
                                    Base64.NO_PADDING);
                            sbAccessPoints.append(accessPointIdentity);
                        }
                    }
                }
                values.put(GroupEntry.COLUMN_ACCESSPOINT_IDS, sbAccessPoints.toString());
                db.insert(GroupEntry.TABLE_NAME, null /* nullColumnHack */, values);
            }
            // Reached only if every insert ran without throwing; otherwise endTransaction rolls
            // back and the previously cached list stays.
            db.setTransactionSuccessful();
        } catch (SQLException | IllegalStateException e) {
            // Only these two exception types are caught and logged; any other exception propagates
            // after finally has ended and rolled back the transaction.
            AppLogger.error(null, "Unable to save group list: %s", e.getMessage());
        } finally {
            // Ends the transaction on every path and commits only when it was marked successful.
            db.endTransaction();
        }
    }

    /**
     * Loads the group list.
     *
     * @return list of {@link Group} from the database.
     */
    public List<Group> loadGroupList() {
        AppLogger.debug(null, "Loading groups from database.");
        // This list is returned even when reading fails, so callers get the groups built before
        // the error, or an empty list.
        List<Group> groups = Lists.newArrayList();
        // getReadableDatabase also runs any pending create or migration first.
        final SQLiteDatabase db = getReadableDatabase();
        try {
            final String defaultSort = GroupEntry.COLUMN_GROUP_ID;
            // Rows come back ordered by group id, so the list is sorted by id and not in the order
            // it was saved.
            final Cursor cursor = db.query(GroupEntry.TABLE_NAME,
                    null /* columns */, null /* selection */,
                    null /* selectionArgs */, null /* groupBy */, null /* having */, defaultSort);
            try {
                while (cursor.moveToNext()) {
                    // Each row yields a reduced Group holding only the fields the cache stores;
                    // everything else keeps the builder defaults.
                    final Group.Builder groupBuilder = Group.newBuilder();
                    final String groupId = cursor.getString(
                            cursor.getColumnIndex(GroupEntry.COLUMN_GROUP_ID));
                    groupBuilder.setId(groupId);
                    // set the ssid
                    final String ssid = cursor.getString(
                            cursor.getColumnIndex(GroupEntry.COLUMN_SSID));
                    // The stored SSID goes back in as the group's private SSID within its
                    // properties.
                    final InsightCardRequest privateSsidInsight = InsightCardRequest.newBuilder()
                            .setSsid(ssid).build();
                    // cloud_services
                    final boolean cloudServics = cursor.getInt(
                            cursor.getColumnIndex(GroupEntry.COLUMN_CLOUD_SERVICES)) > 0;
                    // The cloud opt-in is nested as flags inside the configuration, which goes
                    // inside the group properties.
                    final StationFlags flags = StationFlags.newBuilder()
                            .setCloudAutoTuneOptIn(cloudServics).build();
                    // flags
                    final GroupConfiguration groupConfiguration = GroupConfiguration.newBuilder()
                            .setFlags(flags).build();
                    // group properties
                    groupBuilder.setProperties(GroupProperties.newBuilder()
                            .setConfiguration(groupConfiguration)
                            .setPrivateSsid(privateSsidInsight).build());
                    // owner
                    final boolean isOwner = cursor.getInt(
                            cursor.getColumnIndex(GroupEntry.COLUMN_IS_OWNER)) > 0;
                    // The owner's stored email is not kept, so every group reports the current
                    // account as its owner email, and isOwner tells whether that account owns it.
                    groupBuilder.setOwner(Manager.newBuilder()
                            .setIsOwner(isOwner)
                            .setEmail(accountName)
                            .build());
                    // groot and accesspoints
                    final List<AccessPointRequest> accessPointList = new ArrayList<>();
                    // The root is rebuilt from its stored display name and, below, its stored id.
                    final AccessPointGroup localGroup = AccessPointGroup.newBuilder()
                            .setDisplayName(cursor.getString(
                                    cursor.getColumnIndex(GroupEntry.COLUMN_GROOT_NAME)))
                            .build();
                    // Marks the rebuilt root through its settings, the flag saveGroupList used to
                    // keep it out of the access point list.
                    final AccessPointSettings localAccessPointSettings =
                            AccessPointSettings.newBuilder().setIsRoot(true).build();
                    final AccessPointDetails localEntry = AccessPointDetails.newBuilder()
                            .setAccessPointGroup(localGroup).build();
                    final AccessPointRequest groot = AccessPointRequest.newBuilder()
                            .setName(cursor.getString(
                                    cursor.getColumnIndex(GroupEntry.COLUMN_GROOT_ID)))
                            .setDetails(localEntry)
                            .setSettings(localAccessPointSettings)
                            .build();
                    // The root is always the first access point of each loaded group.
                    accessPointList.add(groot);
                    final String localAccessPointIdentifiers = cursor.getString(
                            cursor.getColumnIndex(GroupEntry.COLUMN_ACCESSPOINT_IDS));
                    // A NULL column yields a group that holds only its root.
                    if (localAccessPointIdentifiers != null) {
                        // An empty string splits into one empty piece, which the check below
                        // skips, so "" also yields only the root.
                        final String[] localAccessPoints =
                                localAccessPointIdentifiers.split(DELIMITER);
                        for (String localAccessPoint : localAccessPoints) {
                            // trim drops the line break the encoder appended, so "YXAx\n" decodes
                            // back to "ap1".
                            if (!TextUtils.isEmpty(localAccessPoint.trim())) {
                                final String decodedAccessPoint = new String(
                                        Base64.decode(localAccessPoint.trim(), Base64.NO_PADDING),
                                        CHARSET_UTF8);
                                // Non-root access points get only a name; their details and
                                // settings stay unset.
                                final AccessPointRequest localAccessPointRequest =
                                        AccessPointRequest.newBuilder()
                                                .setName(decodedAccessPoint).build();
                                accessPointList.add(localAccessPointRequest);
                            }
                        }
                    }
                    groupBuilder.setAccessPoints(accessPointList);
                    // Save the group to the list
                    groups.add(groupBuilder.build());
                }
            } finally {
                cursor.close();
            }
        } catch (SQLException e) {
            // A failure partway through keeps the groups already added, and the inner finally has
            // already closed the cursor.
            AppLogger.error(null, "Failed to read groups: %s", e.getMessage());
        }
        return groups;
    }

    /**
     * Convenience class that defines the table contents of the group cache database.
     */
    public static final class GroupListContract {

        // This prevents instantiation of this static only contract class.
        private GroupListContract() { }

        /** Version of the database */
        public static final int DATABASE_VERSION = 3;

        /** Inner class that defines the groups table contents. */
        public static class GroupEntry implements BaseColumns {
            /**
             * The current schema, with one row per group.
             */
            public static final String TABLE_NAME = "groups";
            public static final String COLUMN_GROUP_ID = "group_id";
            public static final String COLUMN_SSID = "ssid";
            public static final String COLUMN_CLOUD_SERVICES = "cloud_services";
            public static final String COLUMN_IS_OWNER = "is_owner";
            public static final String COLUMN_GROOT_ID = "groot_id";
            public static final String COLUMN_GROOT_NAME = "groot_name";
            /**
             * Holds the non-root access point names, Base64-encoded and comma-joined, or an empty
             * string.
             */
            public static final String COLUMN_ACCESSPOINT_IDS = "accesspoint_ids";
        }

        /** Inner class that defines the accesspoints table contents. */
        public static class AccessPointEntry implements BaseColumns {
            /**
             * The version-2 schema, with one row per device; onUpgrade copies it into groups and
             * then drops it, so only the migration reads it.
             */
            public static final String TABLE_NAME = "devices";
            public static final String COLUMN_DEVICE_ID = "device_id";
            public static final String COLUMN_DEVICE_NAME = "device_name";
            public static final String COLUMN_SSID = "ssid";
            public static final String COLUMN_CLOUD_SERVICES = "cloud_services";
            public static final String COLUMN_IS_OWNER = "is_owner";
        }
    }
}
