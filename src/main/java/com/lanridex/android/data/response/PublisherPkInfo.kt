/*
 * Gson-mapped publishing configuration with a subject, placeholders, length limits, a list of
 * RaceTrackInfo and an optional PublisherVsInfo, all parcelable. writeToParcel emits the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in that exact order, so the two must
 * change together. Strings go in directly, while the nullable numbers, the list and the nested
 * object each carry a presence flag. Nested items are written and read by their own Parcelable
 * code.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublisherPkInfo(
    @SerializedName("subject_title")
    var subjectTitle: String?,
    @SerializedName("subject_id")
    var subjectId: String?,
    @SerializedName("activityStatus")
    var activityStatus: Int?,
    @SerializedName("title_placeholder")
    var titlePlaceholder: String?,
    @SerializedName("point_placeholder")
    var pointPlaceholder: String?,
    @SerializedName("title_max")
    var titleMax: Int?,
    @SerializedName("point_max")
    var pointMax: Int?,
    @SerializedName("raceTrack")
    var raceTrack: List<RaceTrackInfo>?,
    @SerializedName("challengeConfig")
    var vsInfo: PublisherVsInfo?
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag, since writeString already records null.
        parcel.writeString(subjectTitle)
        parcel.writeString(subjectId)
        activityStatus.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, an activityStatus of 3 writes 1 then 3, while null writes just 0.
                parcel.writeInt(it)
            }
        }
        parcel.writeString(titlePlaceholder)
        parcel.writeString(pointPlaceholder)
        titleMax.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        pointMax.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        raceTrack.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the items so the reader knows how many to rebuild; an empty
                // list writes 1 then 0 and reads back as an empty list, not null.
                parcel.writeInt(it.size)
                it.forEach { n -> n.writeToParcel(parcel, flags) }
            }
        }
        vsInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object's fields follow inline, so PublisherVsInfo's read order must
                // match its own write order.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublisherPkInfo> {
        override fun createFromParcel(parcel: Parcel): PublisherPkInfo {
            return PublisherPkInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<RaceTrackInfo>(size)
                        for (i in 0 until size) {
                            // Each element is read in place by RaceTrackInfo's own creator,
                            // consuming exactly what its writeToParcel wrote.
                            list.add(RaceTrackInfo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                },
                parcel.readInt().let { if (it != 0) PublisherVsInfo.CREATOR.createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<PublisherPkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
