/*
 * Holds one vote or ranking activity record decoded from JSON through the Gson SerializedName
 * keys, and flattens it into an Android Parcel and back so it can be passed between components.
 * writeToParcel emits the fields in declaration order, and the Parcel constructor must read them
 * in exactly that order. A Parcel carries no field names, so one mismatched read shifts every
 * later value. Nested records in lists and boardList recurse through the same CREATOR, so a whole
 * tree of records is written depth-first into one Parcel.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The var fields are buttonType, the count and count-text fields, joinType and selection, and they
 * can be reassigned in place. Because they are constructor properties, they take part in the data
 * class equals and hashCode, so changing one changes how the record compares.
 */
data class ActivityVoteInfo(
    @SerializedName("activity_status") val activityStatus: Int? = 0,
    @SerializedName("buttonType") var buttonType: Int? = 0,
    @SerializedName("admin_id") val adminId: String? = "",
    @SerializedName("create_time") val createTime: String? = "",
    @SerializedName("current_time") val currentTime: String? = "",
    @SerializedName("end_time") val endTime: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("vote_id") val voteId: String? = "",
    @SerializedName("join_count") var joinCount: String? = "",
    @SerializedName("join_type") var joinType: String? = "",
    @SerializedName("left_count") var leftCount: String? = "",
    @SerializedName("left_txt") val leftTxt: String? = "",
    @SerializedName("pk_url") val pkUrl: List<ImageInfo>? = null,
    @SerializedName("lists") val lists: List<ActivityVoteInfo>? = null,
    @SerializedName("rank_type") val rankType: String? = "",
    @SerializedName("right_count") var rightCount: String? = "",
    @SerializedName("right_txt") val rightTxt: String? = "",
    @SerializedName("rule_desc") val ruleDesc: String? = "",
    @SerializedName("start_time") val startTime: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("subject_id") val subjectId: String? = "",
    @SerializedName("subject_title") val subjectTitle: String? = "",
    @SerializedName("task_config") val taskConfig: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("update_time") val updateTime: String? = "",
    @SerializedName("task_id") val taskId: String? = "",
    @SerializedName("right_count_txt") var rightCountTxt: String? = "",
    @SerializedName("left_count_txt") var leftCountTxt: String? = "",
    @SerializedName("join_count_txt") var joinCountTxt: String? = "",
    @SerializedName("imgs") val imgs: ImageInfo? = null,
    @SerializedName("rank") val rank: String? = "",
    @SerializedName("jump_url") val jumpUrl: String? = "",
    @SerializedName("content_img_config") val contentImgConfig: List<ContentImgConfig>? = null,
    @SerializedName("sel") var selection: Boolean = false,
    @SerializedName("board_title") val boardTitle: String? = "",
    @SerializedName("board_list") val boardList: List<ActivityVoteInfo>? = null,
    @SerializedName("board_rank_title") val boardRankTitle: String? = "",
    @SerializedName("share_content") val shareContent: ShareContent?,
    @SerializedName("subject") val subject: Subject?
): Parcelable {
    // Nullable values and lists are preceded by a 0/1 presence flag; lists also carry their size.
    @Suppress("UNCHECKED_CAST")
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else {
                // The size read here must match the count that writeToParcel wrote for pkUrl. For
                // example, two images arrive as 1, then 2, then two parcelables. Each element goes
                // through readParcelable with this class's loader, which mirrors writeParcelable
                // recording the concrete class before the data.
                val size = source.readInt()
                val images = ArrayList<ImageInfo?>(size)
                repeat(size) {
                    images.add(source.readParcelable<ImageInfo>(ActivityVoteInfo::class.java.classLoader))
                }
                // The list is built with a nullable element type because readParcelable can return
                // null. The cast to List<ImageInfo> is unchecked, which is what the @Suppress
                // annotation on the constructor covers.
                images as List<ImageInfo>
            },
            if (source.readInt() == 0) null else {
                val size = source.readInt()
                val infos = ArrayList<ActivityVoteInfo>(size)
                repeat(size) {
                    // Each nested record is read by a recursive call of this same constructor
                    // through CREATOR. It consumes exactly the bytes its own writeToParcel
                    // produced before the outer read continues.
                    infos.add(CREATOR.createFromParcel(source))
                }
                infos
            },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable<ImageInfo>(ActivityVoteInfo::class.java.classLoader),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else {
                val size = source.readInt()
                val configs = ArrayList<ContentImgConfig>(size)
                repeat(size) {
                    // ContentImgConfig items are read straight through their CREATOR with no
                    // per-item class name, matching the bare config.writeToParcel calls on the
                    // write side.
                    configs.add(ContentImgConfig.CREATOR.createFromParcel(source))
                }
                configs
            },
            source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else {
                val size = source.readInt()
                val infos = ArrayList<ActivityVoteInfo>(size)
                repeat(size) {
                    infos.add(CREATOR.createFromParcel(source))
                }
                infos
            },
            source.readString(),
            source.readParcelable<ShareContent>(ActivityVoteInfo::class.java.classLoader),
            if (source.readInt() == 0) null else Subject.CREATOR.createFromParcel(source)
    )

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents() = 0

    // The write order here is the contract for the Parcel constructor. Adding, removing or
    // reordering a field needs the same change on both sides, or every later field is read from
    // the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        if (activityStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(activityStatus)
        }
        // buttonType is a var, so Kotlin cannot smart-cast the property after the null check.
        // Copying it into a local gives a stable non-null value for writeInt, while activityStatus
        // is a val and needs no copy.
        val currentButtonType = buttonType
        if (currentButtonType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentButtonType)
        }
        writeString(adminId)
        writeString(createTime)
        writeString(currentTime)
        writeString(endTime)
        writeString(id)
        writeString(voteId)
        writeString(joinCount)
        writeString(joinType)
        writeString(leftCount)
        writeString(leftTxt)
        // A null list writes a single 0, while an empty list writes 1 and then size 0. The reader
        // therefore restores an empty list as empty rather than as null.
        if (pkUrl == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pkUrl.size)
            for (image in pkUrl) {
                writeParcelable(image, flags)
            }
        }
        if (lists == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lists.size)
            for (info in lists) {
                info.writeToParcel(dest, flags)
            }
        }
        writeString(rankType)
        writeString(rightCount)
        writeString(rightTxt)
        writeString(ruleDesc)
        writeString(startTime)
        writeString(status)
        writeString(subjectId)
        writeString(subjectTitle)
        writeString(taskConfig)
        writeString(title)
        writeString(type)
        writeString(updateTime)
        writeString(taskId)
        writeString(rightCountTxt)
        writeString(leftCountTxt)
        writeString(joinCountTxt)
        // imgs and shareContent rely on the null handling of writeParcelable instead of a presence
        // flag, and are read back with readParcelable in the same positions.
        writeParcelable(imgs, flags)
        writeString(rank)
        writeString(jumpUrl)
        if (contentImgConfig == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(contentImgConfig.size)
            for (config in contentImgConfig) {
                config.writeToParcel(dest, flags)
            }
        }
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        writeInt((if (selection) 1 else 0))
        writeString(boardTitle)
        if (boardList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(boardList.size)
            for (info in boardList) {
                info.writeToParcel(dest, flags)
            }
        }
        writeString(boardRankTitle)
        writeParcelable(shareContent, flags)
        // subject is written with its own writeToParcel after a presence flag and read back with
        // Subject.CREATOR, so no class name is stored for it.
        if (subject == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subject.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityVoteInfo> = object : Parcelable.Creator<ActivityVoteInfo> {
            override fun createFromParcel(source: Parcel): ActivityVoteInfo = ActivityVoteInfo(source)
            // Returns an array of the requested size whose slots all start as null.
            override fun newArray(size: Int): Array<ActivityVoteInfo?> = arrayOfNulls(size)
        }
    }
}
