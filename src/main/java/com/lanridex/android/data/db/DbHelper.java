/*
 * Sets up the app's Realm database and upgrades older database files to the current schema
 * version. initDatabase initialises Realm and, on its first call, builds a configuration carrying
 * DbMigration and asks Realm to migrate the file. It then installs a default configuration with
 * the same file name and version. DbMigration.migrate runs every schema step whose version is
 * above the file's stored version, from oldest to newest. Each step catches and logs its own
 * exceptions, so a failing step does not stop the steps after it.
 */
package com.lanridex.android.data.db;

import android.content.Context;
import android.text.TextUtils;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class DbHelper {

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Stored schema version written into the database file; it must equal the highest version
     * handled in DbMigration.migrate, so a new step 21 needs both this value raised and an
     * "oldVersion < 21" block added there.
     */
    private static final int DB_VERSION = 20;

    /**
     * Meant to run once at application start-up, before any code opens a Realm through the default
     * configuration, since that configuration is only set at the end of this method.
     */
    public static void initDatabase(Context context) {
        logger.log(Logger.Level.I, "Initialize Realm (just once per application)");
        // Realm.init must come before any other Realm call; it also installs Realm's own default
        // configuration, whose file name differs from the one checked below, so a first call
        // continues past the check.
        Realm.init(context);
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        if (configuration != null) {
            String configName = configuration.getRealmFileName();
            // A default configuration already naming this file means an earlier call has finished,
            // so repeated calls return here and neither migrate nor replace it.
            if (TextUtils.equals(configName, "x5j.realm")) {
                return;
            }
        }

        // This configuration exists only to drive the explicit migration: it names the same file
        // and version as the final default, and it is the only configuration here that carries
        // DbMigration.
        configuration = new RealmConfiguration.Builder()
                .name("x5j.realm")
                .schemaVersion(DB_VERSION)
                .migration(new DbMigration())
                .build();
        logger.log(Logger.Level.I, "RealmConfiguration: {0}", configuration);
        try {
            // Any exception from the migration is logged as a warning rather than thrown, so
            // start-up always goes on to set the default configuration below.
            Realm.migrateRealm(configuration);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "migrateRealm");
        }
        // If the migration above failed, the realm is recreated instead
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("x5j.realm")
                .schemaVersion(DB_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    /**
     * Works on the untyped schema, by class and field name, because migration runs on a
     * DynamicRealm; each changeVersionN method adds or removes what version N introduced.
     */
    private static class DbMigration implements RealmMigration {

        /**
         * Each name must match the Realm class name exactly, because schema.get and
         * schema.contains look classes up by this string and return null or false on a mismatch.
         */
        private static final String TABLE_DRAFT_INFO = "DraftInfo";
        private static final String TABLE_PUBLISH_INFO = "PublishInfo";
        private static final String TABLE_EXPOSURE_INFO = "ExposureInfo";
        private static final String TABLE_SPLASH_IMAGES_INFO = "SplashImagesInfo";
        private static final String TABLE_SPLASH_IMAGE_EXTRA = "SplashImageExtra";
        private static final String TABLE_IMAGE_INFO = "ImageInfo";
        private static final String TABLE_IMAGE_TAG_INFO = "ImageTagInfo";
        private static final String TABLE_CHAT_CONVERSATION = "ChatConversation";
        private static final String TABLE_PHOTO_EDIT_RESULT = "PhotoEditResult";

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            logger.log(Logger.Level.W, "Realm oldVersion:{0}; newVersion:{1}", oldVersion, newVersion);
            RealmSchema schema = realm.getSchema();

            migrateElder20602(oldVersion, schema);

            if (oldVersion < 19) {
                changeVersion19(schema);
            }

            if (oldVersion < 20) {
                changeVersion20(schema);
            }
        }

        // Schema changes up to version 18
        private void migrateElder20602(long oldVersion, RealmSchema schema) {

            if (oldVersion < 3) {
                changeVersion3(schema);
            }

            if (oldVersion < 4) {
                changeVersion4(schema);
            }

            if (oldVersion < 5) {
                changeVersion5(schema);
            }

            if (oldVersion < 8) {
                changeVersion8(schema);
            }

            if (oldVersion < 9) {
                changeVersion9(schema);
            }

            if (oldVersion < 10) {
                changeVersion10(schema);
            }

            if (oldVersion < 11) {
                changeVersion11(schema);
            }

            if (oldVersion < 12) {
                changeVersion12(schema);
            }

            if (oldVersion < 13) {
                changeVersion13(schema);
            }

            if (oldVersion < 14) {
                changeVersion14(schema);
            }

            if (oldVersion < 15) {
                changeVersion15(schema);
            }

            if (oldVersion < 16) {
                changeVersion16(schema);
            }

            if (oldVersion < 17) {
                changeVersion17(schema);
            }

            if (oldVersion < 18) {
                changeVersion18(schema);
            }
        }

        /**
         * Adds the nullable String field referrer to DraftInfo; the hasField check makes a
         * repeated run a no-op.
         */
        private void changeVersion20(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftSchema != null && !draftSchema.hasField("referrer")) {
                    draftSchema.addField("referrer", String.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds modifyDisabled to DraftInfo as a String field; it is skipped if DraftInfo is
         * missing or already has the field.
         */
        private void changeVersion19(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftSchema != null && !draftSchema.hasField("modifyDisabled")) {
                    draftSchema.addField("modifyDisabled", String.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Replaces the ExposureInfo primary key created in changeVersion9 (article_id) with a
         * String key logId, since a class holds only one primary key and the old one must be
         * dropped first.
         */
        private void changeVersion18(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema exposureInfoSchema = schema.get(TABLE_EXPOSURE_INFO);
                if (exposureInfoSchema != null) {
                    exposureInfoSchema.removePrimaryKey();
                    if (!exposureInfoSchema.hasField("logId")) {
                        exposureInfoSchema.addField("logId", String.class);
                        // Each existing row gets its own random UUID before the key is added,
                        // because a primary key requires distinct values and a newly added String
                        // column holds no distinct values for rows that already exist.
                        exposureInfoSchema.transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                obj.setString("logId", UUID.randomUUID().toString());
                            }
                        });
                        exposureInfoSchema.addPrimaryKey("logId");
                    } else {
                        // When logId already exists its current values are kept, so adding the key
                        // here only succeeds if they are already distinct.
                        exposureInfoSchema.addPrimaryKey("logId");
                    }
                }
                logTable(TABLE_EXPOSURE_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds treasureList to DraftInfo as a String field.
         */
        private void changeVersion17(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftSchema != null && !draftSchema.hasField("treasureList")) {
                    draftSchema.addField("treasureList", String.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds emoticonId to DraftInfo as a primitive long field, so existing drafts start at 0
         * rather than null.
         */
        private void changeVersion16(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftSchema != null && !draftSchema.hasField("emoticonId")) {
                    draftSchema.addField("emoticonId", long.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Two separate try blocks, so a failure on ExposureInfo is logged and ImageInfo still
         * gains its rgb field.
         */
        private void changeVersion15(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema exposureInfoSchema = schema.get(TABLE_EXPOSURE_INFO);
                if (exposureInfoSchema != null && !exposureInfoSchema.hasField("adId")) {
                    exposureInfoSchema.addField("adId", String.class);
                }
                logTable(TABLE_EXPOSURE_INFO);
            } catch (Exception e) {
                logError(e);
            }

            try {
                RealmObjectSchema imageSchema = schema.get(TABLE_IMAGE_INFO);
                if (imageSchema != null && !imageSchema.hasField("rgb")) {
                    imageSchema.addField("rgb", String.class);
                }
                logTable(TABLE_IMAGE_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds block and brand to DraftInfo; both checks test the same schema reference, so when
         * DraftInfo is missing neither field is added.
         */
        private void changeVersion14(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftSchema != null && !draftSchema.hasField("block")) {
                    draftSchema.addField("block", String.class);
                }
                if (draftSchema != null && !draftSchema.hasField("brand")) {
                    draftSchema.addField("brand", String.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds articleType and a cover link to a PhotoEditResult object on DraftInfo.
         */
        private void changeVersion13(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftSchema != null && !draftSchema.hasField("articleType")) {
                    draftSchema.addField("articleType", int.class);
                }
                RealmObjectSchema photoEditSchema = schema.get(TABLE_PHOTO_EDIT_RESULT);
                // The cover link needs the target class to exist; without PhotoEditResult the
                // field is skipped and articleType still stays added.
                if (photoEditSchema != null && draftSchema != null && !draftSchema.hasField("cover")) {
                    draftSchema.addRealmObjectField("cover", photoEditSchema);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds publishFrom as an int field to DraftInfo.
         */
        private void changeVersion12(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftSchema != null && !draftSchema.hasField("publishFrom")) {
                    draftSchema.addField("publishFrom", int.class);
                    // Unlike the other steps, the table is logged only when the field is actually
                    // added.
                    logTable(TABLE_DRAFT_INFO);
                }
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds click_type and click_id to ExposureInfo; there is no hasField check here, so the
         * step runs only when ExposureInfo exists.
         */
        private void changeVersion11(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema exposureInfoSchema = schema.get(TABLE_EXPOSURE_INFO);
                if (exposureInfoSchema != null) {
                    exposureInfoSchema.addField("click_type", String.class);
                    exposureInfoSchema.addField("click_id", String.class);
                    logTable(TABLE_EXPOSURE_INFO);
                }
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Drops the type field from ChatConversation when present; data in that column is removed
         * along with it.
         */
        private void changeVersion10(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema chatSchema = schema.get(TABLE_CHAT_CONVERSATION);
                if (chatSchema != null && chatSchema.hasField("type")) {
                    chatSchema.removeField("type");
                }
                logTable(TABLE_CHAT_CONVERSATION);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Creates SplashImageExtra, SplashImagesInfo and ExposureInfo when each is missing; the
         * extra class is built first because SplashImagesInfo links to it.
         */
        private void changeVersion9(RealmSchema schema) {
            logStart();
            // Stays null if creating or fetching SplashImageExtra throws, which then stops
            // SplashImagesInfo from being created in the next block.
            RealmObjectSchema splashImageExtra = null;
            try {
                if (!schema.contains(TABLE_SPLASH_IMAGE_EXTRA)) {
                    splashImageExtra = schema.create(TABLE_SPLASH_IMAGE_EXTRA)
                            .addField("actionName", String.class)
                            .addField("page", String.class)
                            .addField("tab", String.class)
                            .addField("numId", int.class)
                            .addField("strId", String.class)
                            .addField("url", String.class);
                } else {
                    // An existing class is reused as the link target, so this step works both on a
                    // fresh schema and on one that already holds the class.
                    splashImageExtra = schema.get(TABLE_SPLASH_IMAGE_EXTRA);
                }
                logTable(TABLE_SPLASH_IMAGE_EXTRA);
            } catch (Exception e) {
                logError(e);
            }

            try {
                if (!schema.contains(TABLE_SPLASH_IMAGES_INFO) && splashImageExtra != null) {
                    // id is the primary key of SplashImagesInfo, and extras is a single object
                    // link to SplashImageExtra.
                    schema.create(TABLE_SPLASH_IMAGES_INFO)
                            .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                            .addField("startTime", long.class)
                            .addField("endTime", long.class)
                            .addField("rate", int.class)
                            .addField("showTime", int.class)
                            .addField("fullScreen", boolean.class)
                            .addField("status", int.class)
                            .addField("pic", String.class)
                            .addField("picType", String.class)
                            .addField("type", int.class)
                            .addField("isDown", int.class)
                            .addField("isShow", int.class)
                            .addRealmObjectField("extras", splashImageExtra);
                }
                logTable(TABLE_SPLASH_IMAGES_INFO);
            } catch (Exception e) {
                logError(e);
            }

            try {
                if (!schema.contains(TABLE_EXPOSURE_INFO)) {
                    // ExposureInfo starts with article_id as its primary key; changeVersion18
                    // later swaps this for logId.
                    schema.create(TABLE_EXPOSURE_INFO)
                            .addField("article_id", long.class, FieldAttribute.PRIMARY_KEY)
                            .addField("xwj_event", String.class)
                            .addField("utm_from", String.class)
                            .addField("operation", String.class)
                            .addField("utm_from_id", String.class)
                            .addField("duration", long.class)
                            .addField("posindex", long.class)
                            .addField("time", long.class);
                }
                logTable(TABLE_EXPOSURE_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Creates ImageTagInfo, links it as a list from ImageInfo.tag and
         * PhotoEditResult.editorTagList, and adds latitude and longitude to DraftInfo.
         */
        private void changeVersion8(RealmSchema schema) {
            logStart();
            // Shared by the first three blocks; when it stays null because the first block failed,
            // both list fields are skipped, while the DraftInfo block does not depend on it.
            RealmObjectSchema imageTagSchema = null;
            try {
                if (!schema.contains(TABLE_IMAGE_TAG_INFO)) {
                    imageTagSchema = schema.create(TABLE_IMAGE_TAG_INFO)
                            .addField("type", int.class)
                            .addField("id", String.class)
                            .addField("content", String.class)
                            .addField("pic", String.class)
                            .addField("direction", String.class)
                            .addField("coordinate", String.class);
                } else {
                    imageTagSchema = schema.get(TABLE_IMAGE_TAG_INFO);
                }
                logTable(TABLE_IMAGE_TAG_INFO);
            } catch (Exception e) {
                logError(e);
            }
            try {
                RealmObjectSchema imageInfoSchema = schema.get(TABLE_IMAGE_INFO);
                if (imageInfoSchema != null && !imageInfoSchema.hasField("tag") && imageTagSchema != null) {
                    // addRealmListField makes tag a list of ImageTagInfo objects, so one image can
                    // hold several tags.
                    imageInfoSchema.addRealmListField("tag", imageTagSchema);
                }
                logTable(TABLE_IMAGE_INFO);
            } catch (Exception e) {
                logError(e);
            }
            try {
                RealmObjectSchema photoEditResultSchema = schema.get(TABLE_PHOTO_EDIT_RESULT);
                if (photoEditResultSchema != null
                        && !photoEditResultSchema.hasField("editorTagList")
                        && imageTagSchema != null) {
                    photoEditResultSchema.addRealmListField("editorTagList", imageTagSchema);
                }
                logTable(TABLE_PHOTO_EDIT_RESULT);
            } catch (Exception e) {
                logError(e);
            }
            try {
                RealmObjectSchema draftInfoSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftInfoSchema != null && !draftInfoSchema.hasField("latitude")) {
                    draftInfoSchema.addField("latitude", String.class);
                }
                if (draftInfoSchema != null && !draftInfoSchema.hasField("longitude")) {
                    draftInfoSchema.addField("longitude", String.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds entryPosition as a String field to DraftInfo.
         */
        private void changeVersion5(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftInfoSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftInfoSchema != null && !draftInfoSchema.hasField("entryPosition")) {
                    draftInfoSchema.addField("entryPosition", String.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds topicList to DraftInfo, aspectRatio and rotateAngle as float fields to
         * PhotoEditResult, and removes the PublishInfo class.
         */
        private void changeVersion4(RealmSchema schema) {
            logStart();
            try {
                RealmObjectSchema draftInfoSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftInfoSchema != null) {
                    draftInfoSchema.addField("topicList", String.class);
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }

            try {
                RealmObjectSchema resultSchema = schema.get(TABLE_PHOTO_EDIT_RESULT);
                if (resultSchema != null) {
                    resultSchema.addField("aspectRatio", float.class);
                    resultSchema.addField("rotateAngle", float.class);
                }
                logTable(TABLE_PHOTO_EDIT_RESULT);
            } catch (Exception e) {
                logError(e);
            }

            try {
                // Removing the class also discards every PublishInfo record; if the call throws,
                // the error is logged and the migration goes on.
                schema.remove(TABLE_PUBLISH_INFO);
                logTable(TABLE_PUBLISH_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Adds publishMode and articleId to DraftInfo, then removes the PublishInfo class, which
         * changeVersion4 also tries to remove.
         */
        private void changeVersion3(RealmSchema schema) {
            logStart();
            try {
                // One null check covers both fields, so neither is added when DraftInfo is absent.
                RealmObjectSchema draftInfoSchema = schema.get(TABLE_DRAFT_INFO);
                if (draftInfoSchema != null) {
                    if (!draftInfoSchema.hasField("publishMode")) {
                        draftInfoSchema.addField("publishMode", int.class);
                    }
                    if (!draftInfoSchema.hasField("articleId")) {
                        draftInfoSchema.addField("articleId", long.class);
                    }
                }
                logTable(TABLE_DRAFT_INFO);
            } catch (Exception e) {
                logError(e);
            }
            try {
                // Runs in its own try block, so a failure here does not undo the DraftInfo fields
                // added above.
                schema.remove(TABLE_PUBLISH_INFO);
                logTable(TABLE_PUBLISH_INFO);
            } catch (Exception e) {
                logError(e);
            }
        }

        /**
         * Records which class a step touched; most steps call it even when nothing changed.
         */
        private void logTable(String name) {
            logger.log(Logger.Level.I, "Realm Migrate @ Table: {0}", name);
        }

        private void logStart() {
            logger.log(Logger.Level.I, "Realm Migrate START --------------");
        }

        /**
         * Logged at warning level with the exception attached, which is the only trace left when a
         * step fails, because every step catches its exceptions.
         */
        private void logError(Exception e) {
            logger.log(Logger.Level.W, e, "Realm Migrate ERROR");
        }
    }

    /**
     * DbHelper has only static members, so the private constructor keeps it from being
     * instantiated.
     */
    private DbHelper() {
    }
}
