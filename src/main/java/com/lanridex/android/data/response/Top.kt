/*
 * Holds a ranked entry's strings, a mutable text width and three optional collections decoded from
 * JSON, and copies them through a Parcel. Every nullable non-string field, each collection
 * included, is written as a presence flag of 0 or 1 followed by its data, and the Parcel
 * constructor reads the same sequence back. Each collection is stored as its size and then its
 * elements. List items use their own writeToParcel and CREATOR, which must consume exactly what
 * they write.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Top(@SerializedName("collection")
               val collection: String? = "",
               @SerializedName("cpnumStr")
               val cpnum: String? = "",
               @SerializedName("cpscore")
               val cpscore: String? = "",
               @SerializedName("id")
               val id: String? = "",
               @SerializedName("textWidth")
               var textWidth: Float? = 0f,
               @SerializedName("option_socre")
               val optionSocre: List<OptionSocre>?,
               @SerializedName("total_score_list")
               val totalScoreList: Map<String, String>?,
               @SerializedName("comment_info")
               val commentInfo: List<CommentInfo>?) : Parcelable {
    /**
     * Arguments are read in declaration order, and each block reads its flag first, then reads its
     * size and items only when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else {
                val optionSocreSize = parcel.readInt()
                // The list is presized from the written count, and an empty list arrives as flag 1
                // with size 0, which stays distinct from null.
                ArrayList<OptionSocre>(optionSocreSize).also{list ->
                    for(index in 0 until optionSocreSize){
                        list.add(OptionSocre.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if(parcel.readInt() == 0) null else {
                val scoreListSize = parcel.readInt()
                // Entries are read as written, without null checks
                @Suppress("UNCHECKED_CAST")
                (LinkedHashMap<String?, String?>(scoreListSize).also { map ->
                    for (index in 0 until scoreListSize) {
                        map.put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>)
            },
            if (parcel.readInt() == 0) null else {
                val commentInfoSize = parcel.readInt()
                ArrayList<CommentInfo>(commentInfoSize).also { list ->
                    for (index in 0 until commentInfoSize) {
                        list.add(CommentInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collection)
        parcel.writeString(cpnum)
        parcel.writeString(cpscore)
        parcel.writeString(id)
        if (textWidth == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(textWidth!!)
        }
        // For two options this writes 1, then 2, then each option's own fields in list order.
        if(optionSocre == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(optionSocre.size)
            optionSocre.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (totalScoreList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(totalScoreList.size)
            // Writes the key and then the value of each entry, matching the paired readString
            // calls in the constructor.
            totalScoreList.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        if (commentInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(commentInfo.size)
            commentInfo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Top> {
        override fun createFromParcel(parcel: Parcel): Top {
            return Top(parcel)
        }

        override fun newArray(size: Int): Array<Top?> {
            return arrayOfNulls(size)
        }
    }

}
