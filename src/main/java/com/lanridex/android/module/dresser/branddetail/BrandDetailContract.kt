/*
 * Sets the MVP contract for the brand detail screen. The presenter loads a brand's cosmetic
 * categories and the pages of its goods. The view receives each result, including null on failure,
 * together with the page number it asked for.
 */
package com.lanridex.android.module.dresser.branddetail

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.BrandDetailBean
import com.lanridex.android.data.response.DresserCateListInfo
import com.lanridex.android.data.response.PageData

interface BrandDetailContract {
    interface View : IViewKt {
        /**
         * 展示品牌详情列表
         */
        fun showBrandDetailGoodsList(list: PageData<BrandDetailBean>?, pageNo: Int)

        /**
         * 展示分类列表
         */
        fun showCategoryList(list: List<DresserCateListInfo>?)
    }


    /**
     * BrandDetailActivity starts pageNo at 1 and passes empty strings for missing ids.
     */
    interface Presenter : IPresenter {
        /**
         * 品牌详情列表
         */
        fun getBrandDetailGoodsList(
            brandId: String,
            cateId: String,
            pageNo: Int,
            sourceSeries: String?
        )

        /**
         * 获取化妆品的品类目录
         */
        fun getCategoryList(brandId: String)
    }
}
