/*
 * Copies an AMap search PoiItem into the app's X5jPoiItem field by field, so search results can
 * travel as the app's own type. The single-item converter builds nested AMapGeoPoint,
 * AMapIndoorData and AMapImage values from the source's sub-objects. The list overload maps each
 * element through the single-item converter and keeps the input order. No state is held, and both
 * converters are companion functions that need no instance.
 */
package com.lanridex.android.module.x5jpublisher.util

import com.amap.api.services.core.PoiItem
import com.lanridex.android.data.response.AMapGeoPoint
import com.lanridex.android.data.response.AMapImage
import com.lanridex.android.data.response.AMapIndoorData
import com.lanridex.android.data.response.X5jPoiItem

/**
 * PoiItem - X5jPoiItem
 */
class X5jLocationHelper {

    companion object {

        /**
         * 转换AMapItem - X5jPoiItem
         * @param PoiItem
         */
        @JvmStatic
        fun converToAmapPoiItem(PoiItem: PoiItem): X5jPoiItem {
            // The nested wrappers are always created: when latLonPoint, enter, exit or indoorData
            // is null, the wrapper is still built, with null arguments, rather than left null.
            val amapItem = X5jPoiItem()
            amapItem.uid = PoiItem.poiId
            amapItem.name = PoiItem.title
            amapItem.type = PoiItem.typeDes
            amapItem.typecode = PoiItem.typeCode
            amapItem.location = AMapGeoPoint(
                PoiItem.latLonPoint?.latitude, PoiItem.latLonPoint?.longitude
            )
            amapItem.address = PoiItem.snippet
            amapItem.tel = PoiItem.tel
            amapItem.distance = PoiItem.distance
            amapItem.parkingType = PoiItem.parkingType
            amapItem.shopID = PoiItem.shopID
            amapItem.postcode = PoiItem.postcode
            amapItem.website = PoiItem.website
            amapItem.email = PoiItem.email
            amapItem.province = PoiItem.provinceName
            amapItem.pcode = PoiItem.provinceCode
            amapItem.city = PoiItem.cityName
            amapItem.citycode = PoiItem.cityCode
            amapItem.district = PoiItem.adName
            amapItem.adcode = PoiItem.adCode
            amapItem.enterLocation = AMapGeoPoint(
                PoiItem.enter?.latitude,
                PoiItem.enter?.longitude
            )
            amapItem.exitLocation = AMapGeoPoint(
                PoiItem.exit?.latitude,
                PoiItem.exit?.longitude
            )
            amapItem.direction = PoiItem.direction
            amapItem.hasIndoorMap = PoiItem.isIndoorMap
            amapItem.businessArea = PoiItem.businessArea
            amapItem.indoorData = AMapIndoorData(
                PoiItem.indoorData?.floor,
                PoiItem.indoorData?.floorName,
                PoiItem.indoorData?.poiId
            )

            // images is assigned only when the source has photos, and otherwise keeps X5jPoiItem's
            // own default. Each photo's title and url become one AMapImage, in source order.
            if (!PoiItem.photos.isNullOrEmpty()) {
                val images: MutableList<AMapImage> = ArrayList()
                for (IPostItemElement in PoiItem.photos.iterator()) {
                    val amapPhoto = AMapImage(IPostItemElement.title, IPostItemElement.url)
                    images.add(amapPhoto)
                }
                amapItem.images = images
            }
            return amapItem
        }

        /**
         * 转换AMapItem - X5jPoiItem
         * @param PoiItemList
         */
        fun converToAmapPoiItem(PoiItemList: List<PoiItem>?): List<X5jPoiItem> {
            // Null or empty input gives a fresh empty list, never null. Otherwise the result is
            // presized and index-aligned, so three PoiItems give three X5jPoiItems in the same
            // positions.
            var amapPoiItemList: List<X5jPoiItem> = ArrayList()
            if (!PoiItemList.isNullOrEmpty()) {
                val amapPois = ArrayList<X5jPoiItem>(PoiItemList.size)
                for (PoiItem in PoiItemList) {
                    amapPois.add(converToAmapPoiItem(PoiItem))
                }
                amapPoiItemList = amapPois
            }
            return amapPoiItemList
        }
    }

}
