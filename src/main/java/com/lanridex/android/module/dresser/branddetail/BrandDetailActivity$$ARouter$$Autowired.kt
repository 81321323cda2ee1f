/*
 * When ARouter injection runs, this copies Intent extras into the public fields of
 * BrandDetailActivity. Every field uses its current value as the default. So a missing extra, or
 * for string fields a missing extras Bundle, leaves the field unchanged.
 */
package com.lanridex.android.module.dresser.branddetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BrandDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The cast makes this injector usable only for BrandDetailActivity; any other object type
     * throws ClassCastException.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as BrandDetailActivity
        // String fields are read only when the extras Bundle exists; getString with a default
        // returns the current field value when the key is absent.
        substitute.cateId =
            if (substitute.intent.extras == null) substitute.cateId else substitute.intent.extras!!
                .getString("KEY_ID", substitute.cateId)
        substitute.brandId =
            if (substitute.intent.extras == null) substitute.brandId else substitute.intent.extras!!
                .getString("KEY_BOSRD_ID", substitute.brandId)
        // The boolean fields use getBooleanExtra, which falls back to the given default without
        // the Bundle null check.
        substitute.isFromPublish =
            substitute.intent.getBooleanExtra("from_page", substitute.isFromPublish!!)
        substitute.brandName =
            if (substitute.intent.extras == null) substitute.brandName else substitute.intent.extras!!
                .getString("KEY_BRAND_NAME", substitute.brandName)
        substitute.seriesId =
            if (substitute.intent.extras == null) substitute.seriesId else substitute.intent.extras!!
                .getString("KEY_SERIES_ID", substitute.seriesId)
        substitute.isFromUserLike =
            substitute.intent.getBooleanExtra("KEY_IS_FROM_USER_LIKE", substitute.isFromUserLike)
    }
}
