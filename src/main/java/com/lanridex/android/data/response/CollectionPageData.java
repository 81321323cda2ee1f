/*
 * Adds the server's folder cap and a create-allowed flag to the paged folder list, and detects a
 * list holding only the default folder.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.utils.ListHelper;

import java.util.List;

public class CollectionPageData extends PageData<CollectionFolder> {
    public static final long DEFAULT_FOLDER_ID = 0L;

    /**
     * Stays 50 when the response omits max.
     */
    @SerializedName("max")
    public int max = 50;

    @SerializedName("creatfolder")
    public boolean createEnabled;

    public static boolean isOnlyDefaultFolder(CollectionPageData data) {
        if (data == null) {
            return false;
        }

        List<CollectionFolder> pageContent = data.pageContent;
        int size = ListHelper.size(pageContent);
        // Null data, an empty list or two or more folders give false; only a single non-null entry
        // with folderId 0 gives true.
        if (size == 0 || size > 1) {
            return false;
        }

        CollectionFolder collectionFolder = pageContent.get(0);
        return collectionFolder != null && collectionFolder.folderId == DEFAULT_FOLDER_ID;
    }
}
