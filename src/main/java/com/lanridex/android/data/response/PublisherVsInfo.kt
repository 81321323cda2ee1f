/*
 * Holds a challenge subject's settings, read from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and createFromParcel must read them back in exactly that order, so the two
 * methods have to change together. Each race track entry is written and read inline in the same
 * stream by RaceTrackInfo's own parcel methods.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PublisherVsInfo(
    @SerializedName("subject_title") var subjectTitle: String?,
    @SerializedName("titlePlaceholder") var titlePlaceholder: String?,
    @SerializedName("raceTrack") var raceTrack: List<RaceTrackInfo>?,
    @SerializedName("subjectId") var subjectId: String?,
    @SerializedName("point_max") var pointMax: Int?,
    @SerializedName("challengeSubjectPlaceholder") var challengeSubjectPlaceholder: String?,
    @SerializedName("challengeSubjectMaxLen") var challengeSubjectMaxLen: Int?
) :Parcelable{

    /**
     * Strings go straight through writeString, which accepts null, so only the list and the two
     * Int fields need a flag. Example: two tracks and a pointMax of 10 give the ints 1, 2, then
     * both tracks' fields, and after subjectId the ints 1, 10.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectTitle)
        parcel.writeString(titlePlaceholder)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val tracks = raceTrack
        if (tracks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tracks.size)
            for (info in tracks) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(subjectId)
        val max = pointMax
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
        parcel.writeString(challengeSubjectPlaceholder)
        val maxLen = challengeSubjectMaxLen
        if (maxLen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxLen)
        }
    }

    /**
     * 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublisherVsInfo> {
        override fun createFromParcel(parcel: Parcel): PublisherVsInfo {
            val subjectTitle = parcel.readString()
            val titlePlaceholder = parcel.readString()
            // A 0 flag restores null rather than an empty list, so the two cases stay distinct
            // across the round trip.
            val raceTrack: List<RaceTrackInfo>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RaceTrackInfo>(size)
                for (i in 0 until size) {
                    list.add(RaceTrackInfo.createFromParcel(parcel))
                }
                list
            }
            val subjectId = parcel.readString()
            // The flag is read first, and the value is read only when the flag is nonzero,
            // mirroring the write side.
            val pointMax = if (parcel.readInt() == 0) null else parcel.readInt()
            val challengeSubjectPlaceholder = parcel.readString()
            val challengeSubjectMaxLen = if (parcel.readInt() == 0) null else parcel.readInt()
            return PublisherVsInfo(subjectTitle, titlePlaceholder, raceTrack, subjectId, pointMax,
                    challengeSubjectPlaceholder, challengeSubjectMaxLen)
        }

        override fun newArray(size: Int): Array<PublisherVsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
