/*
 * Carries one head-to-head challenge between an origin post and a participating post, filled from
 * JSON by Gson through the serialized names and passed between Android components as a Parcelable.
 * Gson fills the primary constructor's properties, writeToParcel flattens them into a Parcel in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. The two methods
 * must stay in step: adding, removing or reordering a property in one without the other shifts
 * every later read onto the wrong value.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so a JSON response that omits a key leaves that property
 * null rather than failing.
 */
data class VsDetailInfo constructor (
    @SerializedName("challenge_id")
    var challengeId: String?,
    @SerializedName("challenge_subject")
    var challengeSubject: String?,
    @SerializedName("origin_uid")
    var originUid: String?,
    @SerializedName("origin_avatar")
    var originAvatar: String?,
    @SerializedName("origin_nick")
    var originNick: String?,
    @SerializedName("origin_aid")
    var originAid: String?,
    @SerializedName("origin_article_type")
    var originArticleType: String?,
    @SerializedName("origin_title")
    var originTitle: String?,
    @SerializedName("origin_votes")
    var originVotes: String?,
    @SerializedName("origin_cover_url")
    var originCoverUrl: String?,
    @SerializedName("participate_uid")
    var participateUid: String?,
    @SerializedName("participate_avatar")
    var participateAvatar: String?,
    @SerializedName("participate_nick")
    var participateNick: String?,
    @SerializedName("participate_aid")
    var participateAid: String?,
    @SerializedName("participate_article_type")
    var participateArticleType: String?,
    @SerializedName("participate_title")
    var participateTitle: String?,
    @SerializedName("participate_votes")
    var participateVotes: String?,
    @SerializedName("participate_cover_url")
    var participateCoverUrl: String?,
    @SerializedName("dead_line")
    var deadLine: String?,
    @SerializedName("dead_line_timestamp")
    var deadLineTimestamp: String?,
    @SerializedName("dead_line_times")
    var deadLineTimes: String?,
    @SerializedName("users")
    var users: String?,
    @SerializedName("is_voted")
    var isVoted: Boolean?,
    @SerializedName("voted_view")
    var votedView: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("win_view")
    var winView: String?,
    @SerializedName("user_voted_origin")
    var userVotedOrigin: String?,
    @SerializedName("user_voted_particapate")
    var userVotedParticapate: String?,
    @SerializedName("subject_id")
    var subjectId: String?,
    @SerializedName("race_track")
    var raceTrack: String?,
    @SerializedName("race_track_name")
    var raceTrackName: String?,
    @SerializedName("origin_is_like")
    var originIsLike: String?,
    @SerializedName("origin_idtype")
    var originIdType: String?,
    @SerializedName("origin_article_like_num")
    var originArticleLikeNum: String?,
    @SerializedName("origin_article_comment_num")
    var originArticleCommentNum: String?,
    @SerializedName("origin_article_comment")
    var originArticleComment: ArticleDetailCommentInfo?,
    @SerializedName("origin_article_desc")
    var originArticleDesc: String?,
    @SerializedName("origin_article_banner")
    var originArticleBanner: List<ImageInfo>?,
    @SerializedName("origin_article_video")
    var originArticleVideo: VideoInfo?,
    @SerializedName("participate_is_like")
    var participateIsLike: String?,
    @SerializedName("participate_article_like_num")
    var participateArticleLikeNum: String?,
    @SerializedName("participate_article_comment_num")
    var participateArticleCommentNum: String?,
    @SerializedName("participate_article_comment")
    var participateArticleComment: ArticleDetailCommentInfo?
) : Parcelable {

    // Gives a blank instance: string properties become empty strings, isVoted becomes false, and
    // the two comment objects, the banner list and the video stay null.
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, "", "", "", "", "", "", "", "", "", "", "", "", null, "", null, null, "", "", "", null)

    // Writes the 43 properties in declaration order; strings go through writeString, which can
    // carry null, while the Boolean and the list need their own markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeId)
        parcel.writeString(challengeSubject)
        parcel.writeString(originUid)
        parcel.writeString(originAvatar)
        parcel.writeString(originNick)
        parcel.writeString(originAid)
        parcel.writeString(originArticleType)
        parcel.writeString(originTitle)
        parcel.writeString(originVotes)
        parcel.writeString(originCoverUrl)
        parcel.writeString(participateUid)
        parcel.writeString(participateAvatar)
        parcel.writeString(participateNick)
        parcel.writeString(participateAid)
        parcel.writeString(participateArticleType)
        parcel.writeString(participateTitle)
        parcel.writeString(participateVotes)
        parcel.writeString(participateCoverUrl)
        parcel.writeString(deadLine)
        parcel.writeString(deadLineTimestamp)
        parcel.writeString(deadLineTimes)
        parcel.writeString(users)
        // A Boolean? cannot be written directly, so a presence int comes first; true writes 1 then
        // 1, false writes 1 then 0, and null writes only 0, which createFromParcel checks before
        // reading a second int.
        if (isVoted == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVoted!!) 1 else 0)
        }
        parcel.writeString(votedView)
        parcel.writeString(status)
        parcel.writeString(winView)
        parcel.writeString(userVotedOrigin)
        parcel.writeString(userVotedParticapate)
        parcel.writeString(subjectId)
        parcel.writeString(raceTrack)
        parcel.writeString(raceTrackName)
        parcel.writeString(originIsLike)
        parcel.writeString(originIdType)
        parcel.writeString(originArticleLikeNum)
        parcel.writeString(originArticleCommentNum)
        // writeParcelable also accepts null, and readParcelable then returns null for that slot,
        // so no extra presence marker is written here.
        parcel.writeParcelable(originArticleComment, flags)
        parcel.writeString(originArticleDesc)
        // The list is stored as a presence int, then its size, then each element; for two images
        // the Parcel gets 1, 2, image, image, and for a null list only 0.
        if (originArticleBanner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(originArticleBanner!!.size)
            originArticleBanner!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // Same null handling as the comment objects; the reader pulls this slot right after the
        // banner list.
        parcel.writeParcelable(originArticleVideo, flags)
        parcel.writeString(participateIsLike)
        parcel.writeString(participateArticleLikeNum)
        parcel.writeString(participateArticleCommentNum)
        parcel.writeParcelable(participateArticleComment, flags)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Creator through a static field called CREATOR, which naming the companion
    // object CREATOR provides.
    companion object CREATOR : Parcelable.Creator<VsDetailInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VsDetailInfo {
            // Arguments are evaluated left to right, so each read here lines up positionally with
            // the matching write in writeToParcel and with the constructor parameter at that
            // position.
            return VsDetailInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(VsDetailInfo::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Reached only when the presence int was non-zero; the next int is the element
                    // count that writeToParcel stored.
                    val size = parcel.readInt()
                    val list = ArrayList<ImageInfo?>(size)
                    for (i in 0 until size) {
                        // Uses this class's class loader so the reader can resolve the ImageInfo
                        // elements, which are read one at a time in the order they were written.
                        list.add(parcel.readParcelable<ImageInfo>(VsDetailInfo::class.java.classLoader))
                    }
                    // The list is built as ArrayList<ImageInfo?> and cast to List<ImageInfo>; the
                    // element type goes unchecked at runtime, which is why the method carries the
                    // UNCHECKED_CAST suppression.
                    list as List<ImageInfo>
                },
                parcel.readParcelable(VsDetailInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(VsDetailInfo::class.java.classLoader)
            )
        }

        /**
         * Supplies an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<VsDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
