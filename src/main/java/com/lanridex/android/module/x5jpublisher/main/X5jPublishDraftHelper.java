/*
 * Stores each user's publish drafts as one Gson-serialized LinkedHashMap from draft id to
 * TimelineData, kept under a single key in a per-user SharedPreferences file. Saving and deleting
 * read the whole map, change one entry and write the whole map back. Both writers then call
 * DraftInfo.draftOptionOutput.modify(true). The readers deserialize the same map and return either
 * the full list, newest first, or one entry. Separate helpers locate the local draft cache
 * directory and delete cached picture files inside it.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.App;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.util.Util;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class X5jPublishDraftHelper {

    public static final String TAG = X5jPublishDraftHelper.class.getName();

    public static final String SP_USER_DRAFT = "user_draft_";
    public static final String SP_USER_DRAFT_KEY = "draft";

    /**
     * Generics are erased at runtime, so Gson needs this full parameterized type to rebuild
     * TimelineData values instead of generic maps.
     */
    private static final Type draftType =  new TypeToken<LinkedHashMap<String, TimelineData>>(){}.getType();

    public static final String DRAFT_LOCAL_DIR_PATH_PART = "/DraftBox/";
    public static String getDraftLocalDirPath() {
        return new File(App.getApp().getExternalCacheDir(), DRAFT_LOCAL_DIR_PATH_PART).getPath();
    }

    public static void deleteDraftCacheFile(List<String> pics) {
        try {
            Stream.ofNullable(pics).forEachIndexed((index, item) -> {
                // Null or empty paths are skipped, and only files whose path contains the draft
                // cache directory are deleted. Pictures stored elsewhere are left alone.
                if (!TextUtils.isEmpty(item) && item.contains(getDraftLocalDirPath())) {
                    File file = Util.getFileByPath(item, App.getApp());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller cannot tell whether the files
            // were removed.
            e.printStackTrace();
        }
    }

    public static  boolean saveDraft(String userId, TimelineData draft, boolean isClock) {
        if (draft == null || TextUtils.isEmpty(draft.getDraftId())) {
            return false;
        }
        // With isClock false the model's isClock is forced to 0. With true it is saved unchanged.
        if (!isClock) {
            draft.getPublisherModel().isClock = 0;
        }
        draft.setUpdatetime(System.currentTimeMillis());

        // The preferences file name is the prefix plus the user id, so user "42" reads and writes
        // "user_draft_42".
        RxSharedPreferences rxSP = RxSharedPreferences.create(App.getApp().getSharedPreferences(SP_USER_DRAFT + userId, Context.MODE_PRIVATE));
        Gson gson = new Gson();

        Preference<String> sp = rxSP.getString(SP_USER_DRAFT_KEY, "");
        // Gson returns null for the empty default string, which is why a first save starts from a
        // new map.
        LinkedHashMap<String, TimelineData> items = gson.fromJson(sp.get(), draftType);
        if (items == null) {
            items = new LinkedHashMap<>();
        } else {
            // Removing before put moves a re-saved draft to the end of insertion order, because a
            // plain put on an existing key keeps its old slot. If A and B are saved and then A is
            // saved again, the order becomes B, A, and the reversed list shows A first.
            if (items.containsKey(draft.getDraftId())) items.remove(draft.getDraftId());
        }
        items.put(draft.getDraftId(), draft);
        sp.set(gson.toJson(items));
        // Signals that the stored drafts changed.
        DraftInfo.draftOptionOutput.modify(true);
        // The log includes the whole stored JSON of every draft.
        LoggerHelper.getLogger().log(Logger.Level.I, " userId " + userId + " draftId " + draft.getDraftId() + " content " + sp.get());
        return true;
    }

    /**
     * Reports the result of the three-argument overload.
     */
    public static  boolean saveDraft(String userId, TimelineData draft) {
        // Keeps the draft's existing isClock value.
        return saveDraft(userId, draft, true);
    }

    public static void delDraft(String userId, String draftId) {
        RxSharedPreferences rxSP = RxSharedPreferences.create(App.getApp().getSharedPreferences(SP_USER_DRAFT + userId, Context.MODE_PRIVATE));
        Gson gson = new Gson();
        Preference<String> sp = rxSP.getString(SP_USER_DRAFT_KEY, "");
        LinkedHashMap<String, TimelineData> items = gson.fromJson(sp.get(), draftType);
        // An unknown id leaves storage untouched, but the code still logs and signals a change.
        if (items != null && items.containsKey(draftId)) {
            items.remove(draftId);
            sp.set(gson.toJson(items));
        }
        LoggerHelper.getLogger().log(Logger.Level.I, " userId " + userId + " draftId " + draftId + " content " + sp.get());
        DraftInfo.draftOptionOutput.modify(true);
    }

    public static List<DraftInfo> getDraftList(String userId) {
        List<TimelineData> list = getDraftListWithTimeline(userId);

        // May receive null when the user has no drafts.
        List<DraftInfo> draftInfos = X5jPublisherDataConvert.dataListTimelineData2Draftinfo(list);

        return draftInfos;
    }

    public static List<TimelineData> getDraftListWithTimeline(String userId) {
        RxSharedPreferences rxSP = RxSharedPreferences.create(App.getApp().getSharedPreferences(SP_USER_DRAFT + userId, Context.MODE_PRIVATE));
        Gson gson = new Gson();
        Preference<String> sp = rxSP.getString(SP_USER_DRAFT_KEY, "");
        // A user with no drafts gets null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(sp.get())) return null;
        LinkedHashMap<String, TimelineData> items = gson.fromJson(sp.get(), draftType);
        if (items == null) return null;
        // newest drafts first
        List<TimelineData> dataList = new ArrayList<>(items.values());
        Collections.reverse(dataList);
        return dataList;
    }

    public static TimelineData getDraftById(String userId, String draftId) {
        RxSharedPreferences rxSP = RxSharedPreferences.create(App.getApp().getSharedPreferences(SP_USER_DRAFT + userId, Context.MODE_PRIVATE));
        Gson gson = new Gson();
        Preference<String> sp = rxSP.getString(SP_USER_DRAFT_KEY, "");
        if (TextUtils.isEmpty(sp.get())) return null;
        LinkedHashMap<String, TimelineData> items = gson.fromJson(sp.get(), draftType);
        if (items == null) return null;
        if (items.containsKey(draftId)) {
            TimelineData data = items.get(draftId);
            if (data != null) {
                // Stamps the storage key onto the returned model. This changes only the
                // deserialized copy, not the stored JSON.
                data.getPublisherModel().draftId = draftId;
            }
            return data;
        }
        return null;
    }

}
