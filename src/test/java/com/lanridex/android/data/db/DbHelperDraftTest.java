/*
 * Checks that DbHelper.initDatabase sets up Realm's default configuration and that DraftDbBuilder
 * stores drafts in it. Two drafts are saved under one id, each in its own transaction, and the
 * test then expects a single stored row holding the second draft's title and update time. A copy
 * detached from the database must equal the second draft as built.
 */
package com.lanridex.android.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import io.realm.Realm;

/** Drafts: after DbHelper has set up the database, a saved draft is read back by its id. */
@RunWith(RobolectricTestRunner.class)
public class DbHelperDraftTest {

    @Test
    public void draftSavedAfterInitDatabaseIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        DbHelper.initDatabase(context);
        // The file name is the sign that initDatabase replaced the default configuration.
        assertEquals("x5j.realm", Realm.getDefaultConfiguration().getRealmFileName());

        DraftInfo draft = new DraftDbBuilder()
                .setDraftId("draft-1")
                .setTitle("周末穿搭")
                .setContent("白T配牛仔裤")
                .setPublishMode(1)
                .setUpdatetime(1000L)
                .buildDraftInfo();
        // saveToDb is given a DraftBox folder under the cache directory along with the draft.
        File draftDir = new File(context.getCacheDir(), "DraftBox");
        // Realm accepts writes only inside a transaction, so saveToDb runs within
        // executeTransaction.
        Realm.getDefaultInstance().executeTransaction(realm -> DraftDbBuilder.saveToDb(realm, draftDir, draft));

        // Saving again under the same id replaces the stored draft.
        DraftInfo edited = new DraftDbBuilder()
                .setDraftId("draft-1")
                .setTitle("周末穿搭（改）")
                .setContent("白T配牛仔裤")
                .setPublishMode(1)
                .setUpdatetime(2000L)
                .buildDraftInfo();
        Realm.getDefaultInstance().executeTransaction(realm -> DraftDbBuilder.saveToDb(realm, draftDir, edited));

        Realm realm = Realm.getDefaultInstance();
        // A count of 1 after two saves shows that the second save replaced the first instead of
        // adding a row.
        assertEquals(1, realm.where(DraftInfo.class).count());
        DraftInfo stored = realm.where(DraftInfo.class).equalTo("id", "draft-1").findFirst();
        assertNotNull(stored);
        // A managed object is read live from the database, so the realmGet$ accessors return the
        // stored values: the edited title and 2000, not 1000.
        assertTrue(stored.isManaged());
        assertEquals("周末穿搭（改）", stored.realmGet$title());
        assertEquals("白T配牛仔裤", stored.realmGet$content());
        assertEquals(1, stored.realmGet$publishMode());
        assertEquals(2000L, stored.realmGet$updateTime());

        // copyFromRealm gives an unmanaged object, so it can be compared with edited, which was
        // never stored itself.
        DraftInfo copy = realm.copyFromRealm(stored);
        assertFalse(copy.isManaged());
        assertEquals(edited, copy);
    }
}
