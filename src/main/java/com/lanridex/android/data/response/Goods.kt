/*
 * Carries a Gson-mapped goods response, a content list and a total, across Android components by
 * writing it to a Parcel; CREATOR reads the fields back in the same order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Goods(

	@SerializedName("content")
	val content: List<ContentInfo>?,

	@SerializedName("total")
	val total: Int? = 0
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A presence flag precedes each nullable field, 0 for null and 1 otherwise, so null and
		// empty lists stay distinct: a two-entry list writes 1, 2, then each entry's fields.
		if (content == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(content.size)
			for (t in content) {
				t.writeToParcel(dest, flags)
			}
		}
		if (total == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(total)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Goods> {
			override fun createFromParcel(source: Parcel): Goods {
				val content = if (source.readInt() != 0) {
					val c = source.readInt()
					val tmpContent = ArrayList<ContentInfo>(c)
					for (i in 0 until c) {
						tmpContent.add(ContentInfo.CREATOR.createFromParcel(source))
					}
					tmpContent
				} else {
					null
				}
				val total = if (source.readInt() != 0) source.readInt() else null
				return Goods(content, total)
			}

			override fun newArray(size: Int): Array<Goods?> {
				return arrayOfNulls(size)
			}
		}
	}
}
