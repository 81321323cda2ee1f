/*
 * Buffers tracking events in a local SQLite file and uploads them in batches. Events go into one
 * log table per local calendar day, and a meta table lists each day table with a status. Static
 * calls go through a lazily built singleton. Until init supplies an Application, a no-op instance
 * logs each call and drops it. All database work runs on one single-thread daemon executor, so
 * inserts, the startup reset and uploads run one at a time in the order they were queued. A row
 * goes from unsent (0) to locked (2) while its batch is in flight, then to uploaded (1) on success
 * or back to 0 on failure.
 */
package com.lanridex.android.common.swtrack;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class SWTrackUtil {

    private static final String TAG = "SWTrackUtil";

    // --- 核心配置 ---
    private static final String DATABASE_NAME = "track_db.sqlite";
    private static final int DATABASE_VERSION = 1;
    private static final String META_TABLE = "sw_track_meta";
    /**
     * Day table names are this prefix followed by an eight-digit yyyyMMdd string from
     * getTodayTableName.
     */
    private static final String TABLE_PREFIX = "sw_track_log_";

    // 状态常量
    private static final int STATUS_UNSENT = 0;
    private static final int STATUS_UPLOADED = 1;
    /**
     * Rows claimed by an in-flight batch. hasUnsentInTable counts them as pending, so a day table
     * holding them is neither marked uploaded nor dropped.
     */
    private static final int STATUS_LOCKED = 2;

    // 元数据表列名
    private static final String COLUMN_TABLE_NAME = "table_name";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_UPDATE_TS = "update_ts";

    // 单例和上下文持有
    private static SWTrackUtil instance;
    /**
     * Returned by getInstance while sApp is null but never stored in instance, so the first call
     * after init builds the real singleton.
     */
    private static SWTrackUtil noOpInstance; // 空实现
    /**
     * Set only by the first init call; later calls with another Application are ignored.
     */
    private static Application sApp; // App Context，用于安全初始化
    final private Context context; // 保持 final
    private final DBHelper dbHelper;
    /**
     * One worker thread serializes all SQLite access and upload calls. It is a daemon thread, so
     * it does not keep the process alive on its own.
     */
    private final Executor dbExecutor;

    // 空实现状态标记
    private final boolean isNoOpMode;

    // --- 1. 初始化方法 ---
    public static void init(Application app) {
        // First non-null value wins; init is not synchronized with getInstance.
        if (sApp == null) {
            sApp = app;
        }
    }

    // --- 2. 内部构造方法 ---
    // 安全构造方法 (用于真正的初始化)
    private SWTrackUtil(Context context) {
        this.context = context.getApplicationContext();
        this.dbExecutor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "SWTrack-DB-Thread");
            t.setDaemon(true);
            return t;
        });
        // The following statement queues resetLockedLogs as the executor's first task. Rows left
        // locked by an earlier process therefore return to unsent before any insert or upload
        // queued in this process runs.
        this.dbHelper = new DBHelper(this.context);
        // 启动时重置锁定日志
        this.dbExecutor.execute(this::resetLockedLogs);
        this.isNoOpMode = false; // 标记为真正的实现
    }

    // 无参构造方法 (用于空实现)
    private SWTrackUtil() {
        // 空实现时，所有资源都设为 null
        this.context = null;
        this.dbExecutor = null;
        this.dbHelper = null;
        this.isNoOpMode = true; // 标记为空实现
    }

    // --- 3. 单例获取方法 ---
    private static synchronized SWTrackUtil getInstance() {
        // Synchronized, so concurrent first calls create at most one real instance.
        if (instance == null) {
            if (sApp == null) {
                Log.e(TAG, "未初始化！返回空实现");
                // 返回一个单例的空实现对象
                return getNoOpInstance();
            }
            instance = new SWTrackUtil(sApp); // 调用安全构造方法进行初始化
        }
        return instance;
    }

    // 获取空实现实例
    private static SWTrackUtil getNoOpInstance() {
        if (noOpInstance == null) {
            noOpInstance = new SWTrackUtil(); // 调用无参构造方法创建空实现
        }
        return noOpInstance;
    }


    // --- 4. 公共 API (静态方法) ---
    public static void tracking(String eventName) {
        // The one-argument path ends up in the two-argument public method with a fresh empty
        // JSONObject, so both paths share the same checks.
        getInstance().trackingInternal(eventName);
    }
    public static void tracking(String eventName, JSONObject event) {
        // The caller's object is modified in place, since "event" and "ts" are added to it. It
        // must be non-null, because has() is called on it and only JSONException is caught.
        getInstance().trackingInternal(eventName, event);
    }
    public static void upload() {
        // Returns at once; the upload runs later on the executor thread.
        getInstance().uploadTrackLog();
    }

    // --- 5. 内部数据库操作 (异步密集型) ---

    private void trackingInternal(String eventName, JSONObject eventObj){
        // --- 关键检查：如果是空实现，直接返回 ---
        if (isNoOpMode) {
            Log.w(TAG, "[空实现] 埋点被忽略: " + eventName + "，请先调用 init()");
            return;
        }
        // --- ---

        // 自动写入基础事件数据
        try {
            // Keys already present win; a caller-supplied "event" or "ts" is kept as given.
            if (!eventObj.has("event")) {
                eventObj.put("event", eventName);
            }
            if (!eventObj.has("ts")) {
                // This ts is in milliseconds inside the JSON body, while the row's ts column below
                // holds seconds.
                eventObj.put("ts", System.currentTimeMillis());
            }
        } catch (JSONException e) {
            Log.e(TAG, "Failed to inject basic data into JSONObject: " + e.getMessage());
            // On a JSON error the event is dropped and nothing is queued.
            return;
        }

        // The body is serialized on the caller's thread before queueing. Later changes the caller
        // makes to the object do not reach the stored row.
        final String body = (eventObj instanceof JSONObject) ? NBSJSONObjectInstrumentation.toString(eventObj) : eventObj.toString();
        final int ts = (int) (System.currentTimeMillis() / 1000L);

        // 将插入操作提交到专用线程
        dbExecutor.execute(() -> {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // The table name is computed when the task runs, not when tracking was called. An
                // event queued just before local midnight can land in the next day's table.
                String todayTable = DBHelper.getTodayTableName();
                // CREATE TABLE IF NOT EXISTS, so this is harmless on every insert after the first.
                DBHelper.createLogTable(db, todayTable);
                ContentValues metaValues = new ContentValues();
                metaValues.put(COLUMN_TABLE_NAME, todayTable);
                metaValues.put(COLUMN_STATUS, STATUS_UNSENT);
                metaValues.put(COLUMN_UPDATE_TS, System.currentTimeMillis() / 1000L);
                // table_name is the primary key, so REPLACE overwrites the day's meta row. After
                // every insert that row reads status 0 with a fresh update_ts.
                db.insertWithOnConflict(META_TABLE, null, metaValues, SQLiteDatabase.CONFLICT_REPLACE);

                final ContentValues values = new ContentValues();
                values.put("body", body);
                values.put(COLUMN_STATUS, STATUS_UNSENT);
                values.put("ts", ts);

                if (!(db instanceof SQLiteDatabase)) {
                    db.insert(todayTable, null, values);
                } else {
                    NBSSQLiteInstrumentation.insert(db, todayTable, null, values);
                }
            } catch (Exception e) {
                // Insert failures are only logged, and the event is lost.
                Log.e(TAG, "Failed to insert log into SQLite: " + e.getMessage());
                // 由于异步执行，这里无需抛出异常，只记录错误即可
            }
        });
    }

    private void trackingInternal(String eventName) {
        // 通过公共 API tracking(String, JSONObject) 记录
        tracking(eventName, new JSONObject());
    }

    /**
     * Each call queues one upload pass. Because the executor has a single thread, several calls
     * run one after another and never overlap.
     */
    private void uploadTrackLog() {
        // --- 关键检查 ---
        if (isNoOpMode) {
            Log.w(TAG, "[空实现] 上传被忽略");
            return;
        }
        // --- ---

        // 将上传逻辑提交到专用线程
        dbExecutor.execute(this::_uploadTrackLogLogic);
    }

    /**
     * Visits each pending day table. Past tables send batches of up to 100 until they are empty or
     * a send fails. Today's table sends at most one batch per pass. A table with no rows at 0 or 2
     * is then considered finished.
     */
    private void _uploadTrackLogLogic() {
        final int BATCH_SIZE = 100;
        final String todayTableName = DBHelper.getTodayTableName();

        // Today's table comes first if it had no meta row; otherwise the order is ascending by
        // name, which is chronological for yyyyMMdd names.
        for (String tableName : getUnuploadedDayTables()) {
            boolean isActive = tableName.equals(todayTableName);

            boolean shouldContinue = true;
            while (shouldContinue) {
                Map<Long, String> logEntries = lockAndFetchTrackLogsForTable(tableName, BATCH_SIZE);
                // An empty map also comes back when locking failed, which ends work on this table.
                if (logEntries.isEmpty()) {
                    break;
                }

                String jsonPayload = toJsonArrayString(logEntries.values());
                String userId = UserHelper.getInstance().getUserInfo() != null ? UserHelper.getInstance().getUserId() : "-";
                // Bodies are already JSON objects, so the payload is spliced in raw. The result
                // looks like
                // {"uid":"-","tableName":"sw_track_log_yyyyMMdd","payload":[{...},{...}]}.
                String finalJsonString = String.format("{\"uid\":\"%s\",\"tableName\":\"%s\",\"payload\":%s}",
                        userId, tableName, jsonPayload);
                // begin to upload logs
                Log.d(TAG, "TrackLogData finalJsonString: " + finalJsonString);
                boolean uploadSuccess = uploadTrackLogsBlocking(finalJsonString);
                if (uploadSuccess) {
                    // Sent rows stay in the table with status 1 and are not deleted.
                    markTrackLogsFinalUploaded(logEntries.keySet(), tableName);
                } else {
                    // A failed batch goes back to status 0 and this table stops for now. The outer
                    // loop still moves on to the next table.
                    unlockTrackLogs(logEntries.keySet(), tableName);
                    shouldContinue = false;
                }

                // One batch per pass for the active day. With 250 unsent rows today, one upload
                // call sends ids 1 to 100 and leaves the rest for later passes.
                if (isActive) {
                    shouldContinue = false;
                }
            }

            // hasUnsentInTable also returns false when its query throws, for example when the day
            // table does not exist. Such a table goes down this path too.
            if (!hasUnsentInTable(tableName)) {
                if (!isActive) {
                    // Today's meta row is never marked uploaded, because more events can still
                    // arrive that day.
                    markTableUploaded(tableName);
                }
                dropTableIfEmpty(tableName);
            }

        }
    }

    /**
     * Joins already-serialized objects in iteration order, which is ascending id for the
     * LinkedHashMap passed in. For example, {"a":1} and {"b":2} become [{"a":1},{"b":2}]. Null or
     * empty input gives [].
     */
    private String toJsonArrayString(Collection<String> jsonObjects) {
        if (jsonObjects == null || jsonObjects.isEmpty()) {
            return "[]";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("[");
        boolean firstItem = true;
        for (String jsonStr : jsonObjects) {
            if (!firstItem) {
                sb.append(",");
            }
            sb.append(jsonStr);
            firstItem = false;
        }

        sb.append("]");
        return sb.toString();
    }

    private boolean uploadTrackLogsBlocking(String logPayloadJson) {
        try {
            // blockingFirst blocks the executor thread, so queued inserts wait until the request
            // completes or fails.
            BaseResponse response = ApiHelper.getApis().uploadEvent(logPayloadJson).blockingFirst();

            // Success requires a non-null response with non-null data, not just a completed call.
            if (response != null && response.data != null) {
                Log.d(TAG, "TrackLogData upload successful. ");
                return true;
            } else {
                Log.w(TAG, "TrackLogData upload failed by API response. ");
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "TrackLogData upload failed due to network or Rx error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Selects up to batchSize unsent rows and sets them to status 2 in one transaction. The
     * returned map lists id to body in ascending id order.
     */
    private Map<Long, String> lockAndFetchTrackLogsForTable(String tableName, int batchSize) {
        Map<Long, String> logEntries = new LinkedHashMap<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction(); // 开启事务保证原子性

        try {
            // 1. 选择 status=UNSENT 的日志（最多 BATCH_SIZE 条）
            String query = "SELECT id, body FROM " + tableName +
                    " WHERE " + COLUMN_STATUS + "=" + STATUS_UNSENT +
                    " ORDER BY id ASC LIMIT " + batchSize;

            Cursor cursor;
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery(db, query, null);
            }

            try  {
                List<Long> fetchedIds = new ArrayList<>();
                while(cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if a column is absent. The outer catch then
                    // returns an empty map.
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                    logEntries.put(id, body);
                    fetchedIds.add(id);
                }

                // 2. 锁定这些日志（2 = Locked）
                if (!fetchedIds.isEmpty()) {
                    // Ids come from the table as longs, so the list holds only digits and commas,
                    // such as 4,5,6.
                    StringBuilder idList = new StringBuilder();
                    for (Long id : fetchedIds) {
                        if (idList.length() > 0) idList.append(",");
                        idList.append(id);
                    }

                    String updateQuery = "UPDATE " + tableName +
                            " SET " + COLUMN_STATUS + "=" + STATUS_LOCKED +
                            " WHERE id IN (" + idList.toString() + ")";
                    if (!(db instanceof SQLiteDatabase)) {
                        db.execSQL(updateQuery);
                    } else {
                        NBSSQLiteInstrumentation.execSQL(db, updateQuery);
                    }
                }

                // Reached only without an exception. endTransaction then commits; otherwise it
                // rolls back, and no row is left at status 2.
                db.setTransactionSuccessful();
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Lock and fetch failed for " + tableName + ": " + e.getMessage());
            // Cleared so the caller sees an empty result and does not send entries whose lock was
            // rolled back.
            logEntries.clear();
        } finally {
            db.endTransaction();
        }

        return logEntries;
    }

    /**
     * Sets the batch to status 1 and keeps the rows. These rows still count in dropTableIfEmpty's
     * row count.
     */
    private void markTrackLogsFinalUploaded(Collection<Long> ids, String tableName) {
        if (ids == null || ids.isEmpty()) return;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        StringBuilder idList = new StringBuilder();
        for (Long id : ids) {
            if (idList.length() > 0) idList.append(",");
            idList.append(id);
        }
        String query = "UPDATE " + tableName +
                " SET " + COLUMN_STATUS + "=" + STATUS_UPLOADED +
                " WHERE id IN (" + idList.toString() + ")";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(query);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, query);
        }
        Log.d(TAG, "Marked " + ids.size() + " logs as UPLOADED in " + tableName);
    }

    /**
     * Returns a failed batch from 2 to 0, so the next pass picks it up again in id order.
     */
    private void unlockTrackLogs(Collection<Long> ids, String tableName) {
        if (ids == null || ids.isEmpty()) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        StringBuilder idList = new StringBuilder();
        for (Long id : ids) {
            if (idList.length() > 0) idList.append(",");
            idList.append(id);
        }
        String updateQuery = "UPDATE " + tableName +
                " SET " + COLUMN_STATUS + "=" + STATUS_UNSENT +  // Reset to UNSENT
                " WHERE id IN (" + idList.toString() + ")";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(updateQuery);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, updateQuery);
        }
        Log.d(TAG, "Unlocked " + ids.size() + " logs (2->0) in " + tableName);
    }

    /**
     * Sets the meta row to uploaded, inserting one if none exists. getUnuploadedDayTables then
     * skips this table.
     */
    private void markTableUploaded(String tableName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, STATUS_UPLOADED);
        values.put(COLUMN_UPDATE_TS, System.currentTimeMillis() / 1000L);

        int updatedRows;
        if (!(db instanceof SQLiteDatabase)) {
            updatedRows = db.update(META_TABLE, values, COLUMN_TABLE_NAME + " = ?", new String[]{tableName});
        } else {
            updatedRows = NBSSQLiteInstrumentation.update(db, META_TABLE, values, COLUMN_TABLE_NAME + " = ?", new String[]{tableName});
        }

        // update returns the number of rows changed. Zero means no meta row matched this table
        // name.
        if (updatedRows > 0) {
            Log.d(TAG, "Marked meta table " + tableName + " as UPLOADED.");
        } else {
            // 元数据表中尚无该表记录时插入
            ContentValues insertValues = new ContentValues();
            insertValues.put(COLUMN_TABLE_NAME, tableName);
            insertValues.put(COLUMN_STATUS, STATUS_UPLOADED);
            insertValues.put(COLUMN_UPDATE_TS, System.currentTimeMillis() / 1000L);
            if (!(db instanceof SQLiteDatabase)) {
                db.insert(META_TABLE, null, insertValues);
            } else {
                NBSSQLiteInstrumentation.insert(db, META_TABLE, null, insertValues);
            }
        }
    }

    private void dropTableIfEmpty(String tableName) {
        // Today's table is never dropped, because inserts may still target it.
        if (tableName.equals(DBHelper.getTodayTableName())) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Counts rows of every status, uploaded ones included. The table is dropped only when
            // it holds no rows at all.
            String countQuery = "SELECT COUNT(*) FROM " + tableName;
            Cursor cursor;
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(countQuery, null);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery(db, countQuery, null);
            }
            try {
                if (cursor.moveToFirst()) {
                    int rowCount = cursor.getInt(0);
                    if (rowCount == 0) {
                        String dropQuery = "DROP TABLE IF EXISTS " + tableName;
                        if (!(db instanceof SQLiteDatabase)) {
                            db.execSQL(dropQuery);
                        } else {
                            NBSSQLiteInstrumentation.execSQL(db, dropQuery);
                        }
                        if (!(db instanceof SQLiteDatabase)) {
                            // The meta row is removed together with the table, so the name stops
                            // being listed.
                            db.delete(META_TABLE, COLUMN_TABLE_NAME + " = ?", new String[]{tableName});
                        } else {
                            NBSSQLiteInstrumentation.delete(db, META_TABLE, COLUMN_TABLE_NAME + " = ?", new String[]{tableName});
                        }
                        Log.d(TAG, "Dropped empty table: " + tableName);
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking or dropping table " + tableName + ": " + e.getMessage());
        }
    }

    /**
     * Treats locked rows as pending as well as unsent ones. Returns false when the query throws.
     */
    private boolean hasUnsentInTable(String tableName) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            // 查找 status=UNSENT 或 status=LOCKED 的日志
            String query = "SELECT 1 FROM " + tableName +
                    " WHERE " + COLUMN_STATUS + "=" + STATUS_UNSENT +
                    " OR " + COLUMN_STATUS + "=" + STATUS_LOCKED +
                    " LIMIT 1";

            Cursor cursor;
            boolean ut;
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery(db, query, null);
            }
            try {
                ut = cursor.moveToFirst();
            } finally {
                if (cursor != null) cursor.close();
            }

            return ut;
        } catch (Exception e) {
            Log.e(TAG, "Error checking unsent logs in " + tableName + ": " + e.getMessage());
        }
        return false;
    }

    private List<String> getUnuploadedDayTables() {
        List<String> tables = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            // 查找 status 不等于 UPLOADED (1) 的表
            String[] columns = {COLUMN_TABLE_NAME};
            // Lists tables whose meta status is anything but 1, ordered by name.
            String selection = COLUMN_STATUS + " != " + STATUS_UPLOADED;

            Cursor cursor;
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.query(META_TABLE, columns, selection, null, null, null, COLUMN_TABLE_NAME + " ASC");
            } else {
                cursor = NBSSQLiteInstrumentation.query(db, META_TABLE, columns, selection, null, null, null, COLUMN_TABLE_NAME + " ASC");
            }
            try {
                while (cursor.moveToNext()) {
                    String tableName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TABLE_NAME));
                    tables.add(tableName);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error querying meta table: " + e.getMessage());
        }

        // 额外：确保今天的表在列表中
        String todayTable = DBHelper.getTodayTableName();
        if (!tables.contains(todayTable)) {
            // Ensures the active day gets its single batch even when it has no meta row yet. If
            // the table itself is missing, the fetch fails and returns an empty map.
            tables.add(0, todayTable);
        }

        return tables;
    }

    /**
     * Runs once per real instance, as the executor's first task. Every table listed in the meta
     * table has its status-2 rows set back to 0.
     */
    private void resetLockedLogs() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long todayTs = System.currentTimeMillis() / 1000L;

        try {
            // 遍历元数据表中记录的日志表
            String[] tables = {COLUMN_TABLE_NAME};
            Cursor cursor;
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.query(META_TABLE, tables, null, null, null, null, null);
            } else {
                cursor = NBSSQLiteInstrumentation.query(db, META_TABLE, tables, null, null, null, null, null);
            }
            try {
                while (cursor.moveToNext()) {
                    String tableName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TABLE_NAME));

                    // SQL: 更新该表中所有 status=LOCKED 的项为 status=UNSENT
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_STATUS, STATUS_UNSENT);
                    // The status value is a constant, so no bind arguments are needed.
                    String whereClause = COLUMN_STATUS + " = " + STATUS_LOCKED;

                    int updatedRows;
                    if (!(db instanceof SQLiteDatabase)) {
                        updatedRows = db.update(
                                tableName,
                                values,
                                whereClause,
                                null  // 不需要参数
                        );
                    } else {
                        updatedRows = NBSSQLiteInstrumentation.update(db, tableName, values, whereClause, null);
                    }

                    if (updatedRows > 0) {
                        Log.w(TAG, "Reset " + updatedRows + " locked logs in table " + tableName + " to UNSENT status (Crash Recovery).");
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error during resetLockedLogs: " + e.getMessage());
        }
    }

    // ------------------- Database Helper Class --------------------

    private static class DBHelper extends SQLiteOpenHelper {
        /**
         * SQLiteOpenHelper opens the file lazily, on the first getWritableDatabase or
         * getReadableDatabase call. Those calls happen on the executor thread.
         */
        public DBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the database file is first created. It creates today's table but no meta
         * row for it; that row is written by the first insert.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // 创建元数据表
            String createMetaSql = "CREATE TABLE " + META_TABLE + " (" +
                    COLUMN_TABLE_NAME + " TEXT PRIMARY KEY, " +
                    COLUMN_STATUS + " INTEGER DEFAULT 0, " + // 默认为 UNSENT
                    COLUMN_UPDATE_TS + " INTEGER)";
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(createMetaSql);
            } else {
                NBSSQLiteInstrumentation.execSQL(db, createMetaSql);
            }

                    // 立即创建今天的日志表
                    createLogTable(db, getTodayTableName());
        }

        /**
         * Only logs; the tables are left unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // 仅记录日志，不执行迁移
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ". All existing data will be lost.");
        }

        /**
         * Static, so onCreate and the insert path can both call it. IF NOT EXISTS makes repeat
         * calls harmless. AUTOINCREMENT never reuses ids, so ascending id follows insertion order.
         */
        public static void createLogTable(SQLiteDatabase db, String tableName) {
            String createSql = "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "body TEXT NOT NULL, " +
                    COLUMN_STATUS + " INTEGER DEFAULT 0, " + // 默认为 UNSENT
                    "ts INTEGER)";
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(createSql);
            } else {
                NBSSQLiteInstrumentation.execSQL(db, createSql);
            }
        }

        /**
         * Uses the device's default time zone, so the name changes at local midnight. A new
         * formatter is built on each call instead of sharing one instance.
         */
        public static String getTodayTableName() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String dateStr = sdf.format(new Date(System.currentTimeMillis()));
            return TABLE_PREFIX + dateStr;
        }
    }
}
