/*
 * Keeps one process-wide device UUID. On launch it reuses the stored UUID when the stored sign
 * checks out; otherwise it derives one from the Android ID or the device ID, or makes a random
 * one. init must run first, and it does nothing unless private_guide_value in the private_guide
 * preferences is true; until a UUID is set, getDeviceUUID returns "0". Each new UUID is saved with
 * its type and a salted sign built from two AppUtils.digest "MD5" passes. checkValid rebuilds that
 * sign the same way to decide whether the stored id can be reused.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.common.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceUuidFactory {

    private static final String PREFS_FILE = "x5jid";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static final String PREFS_TYPE = "type";
    private static final String PREFS_SIGN = "sign";
    // 盐
    private static final String SALT = "SALT_PLACEHOLDER";

    private static final int TYPE_NONE_ID = 0; // 原始的
    private static final int TYPE_ANDROID_ID = 1; // androidId
    private static final int TYPE_DEVICE_ID = 2; // DeviceId
    private static final int TYPE_RANDOM_UUID = 3; // java的uuid


    private RxSharedPreferences preferences;

    private int idType = TYPE_NONE_ID;
    private UUID uuid;

    private static final Logger logger = LoggerHelper.getLogger();

    public static DeviceUuidFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DeviceUuidFactory() {

    }

    public void init(final Context context) {

        // When this flag is not true, nothing is read or saved and uuid stays null.
        RxSharedPreferences honorPreferences = RxSharedPreferences.create(context.getSharedPreferences("private_guide", Context.MODE_PRIVATE));

        if(!honorPreferences.getBoolean("private_guide_value").get()){
            return;
        }

        // Assigned before the early return below, because setUuid writes through it.
        preferences = RxSharedPreferences.create(context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE));

        // 如果同次启动多次使用该方法，则不进行读取
        if (uuid != null) {
            return;
        }

        try {
            String id1 = preferences.getString(PREFS_DEVICE_ID).get();
            // An unset type reads as the library default 0, which checkValid rejects as
            // TYPE_NONE_ID.
            int type1 = preferences.getInteger(PREFS_TYPE).get();
            String sign1 = preferences.getString(PREFS_SIGN).get();

            logger.log(Logger.Level.D, "UUID from SP id: {0}; type: {1}; sign: {2}", id1, type1, sign1);

            // A stored id whose sign matches is reused as is, keeping the same UUID across
            // launches.
            if (checkValid(id1, type1, sign1)) {
                setUuid(UUID.fromString(id1), type1);
                return;
            }

            String androidId = AppUtils.getAndroidId(context);
            String deviceId = null;

            logger.log(Logger.Level.D, "UUID from AndroidId: {0}", androidId);

            // The Android ID is used unless it is empty or equal to this fixed value; name-based
            // hashing makes the same ID always give the same UUID.
            if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                setUuid(UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)), TYPE_ANDROID_ID);

            } else {
                deviceId = AppUtils.getDeviceId(context);

                logger.log(Logger.Level.D, "UUID from deviceId: {0}", deviceId);

                // A null device ID sets no UUID, so uuid stays null and a later init call tries
                // again.
                if (deviceId != null) {
                    String lowerDeviceId = deviceId.toLowerCase();
                    // These two listed device IDs get a random UUID instead of a derived one.
                    if (TextUtils.equals("0123456789abcdef", lowerDeviceId) || TextUtils.equals("000000000000000", lowerDeviceId)) {
                        setUuid(UUID.randomUUID(), TYPE_RANDOM_UUID);

                    } else {
                        setUuid(UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)), TYPE_DEVICE_ID);

                    }
                }

            }

        } catch (Exception e) {
            // Any failure, such as UUID.fromString rejecting a malformed stored id, falls back to
            // a random UUID.
            setUuid(UUID.randomUUID(), TYPE_RANDOM_UUID);
        }

    }

    // UUID 保存到本地
    private void setUuid(UUID idOne, int type) {
        // Fields are set first, then the id, type and sign are persisted, so the sign always
        // matches the values just written.
        uuid = idOne;
        idType = type;

        preferences.getString(PREFS_DEVICE_ID).set(idOne.toString());
        preferences.getInteger(PREFS_TYPE).set(type);
        // 计算校验值
        String idContent = "type" + type + PREFS_DEVICE_ID + idOne;
        // For type 1 the input is the text type1device_id followed by the UUID string; it is
        // digested, wrapped in SALT on both sides and digested again, and checkValid must build it
        // the same way.
        String src = SALT + AppUtils.digest(idContent.getBytes(StandardCharsets.UTF_8), "MD5") + SALT;
        String sign = AppUtils.digest(src.getBytes(StandardCharsets.UTF_8), "MD5");
        preferences.getString(PREFS_SIGN).set(sign);
        logger.log(Logger.Level.D, "UUID save to SP id: {0}; type: {1}; sign: {2}", uuid, type, sign);
    }

    // 获取UUID
    public String getDeviceUUID() {
        // Before any UUID is set this returns "0", the string of TYPE_NONE_ID.
        return Optional.ofNullable(uuid).map(UUID::toString).orElse(String.valueOf(TYPE_NONE_ID));
    }

    public int getIdType() {
        return idType;
    }

    // UUID校验，确保准确性
    private boolean checkValid(String id1, int type1, String sign1) {
        // A missing id or sign, or type 0, fails without computing a sign.
        if (TextUtils.isEmpty(id1) || TextUtils.isEmpty(sign1) || type1 == TYPE_NONE_ID) {
            return false;
        }
        // 计算校验值
        String idContent = "type" + type1 + PREFS_DEVICE_ID + id1;
        String src = SALT + AppUtils.digest(idContent.getBytes(StandardCharsets.UTF_8), "MD5") + SALT;
        String generatedSign = AppUtils.digest(src.getBytes(StandardCharsets.UTF_8), "MD5");
        logger.log(Logger.Level.D, "UUID checkValid id: {0}; type: {1}; sign: {2}; signActual: {3}", id1, type1, sign1, generatedSign);
        return TextUtils.equals(sign1, generatedSign);
    }


    /**
     * The holder class creates the instance on the first getInstance call; JVM class
     * initialization makes that happen once.
     */
    private static class InstanceHolder {
        private static final DeviceUuidFactory INSTANCE = new DeviceUuidFactory();
    }

}
