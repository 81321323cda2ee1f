/*
 * Connects BlockModuleBannerItem.Holder to its views. The constructor finds the optional
 * R.id.banner view and stores it in the holder. unbind clears it again.
 */
package com.lanridex.android.module.starselect.blockmodule

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lanridex.android.R
import com.lanridex.android.common.view.banner.Banner
import com.lanridex.android.data.response.AdContentInfo

class `BlockModuleBannerItem$Holder_ViewBinding`(target: BlockModuleBannerItem.Holder?, view: View?) : Unbinder {
  private var target: BlockModuleBannerItem.Holder? = null

  init {
    this.target = target
    target!!.banner = Utils.findOptionalViewAsType(view, R.id.banner, "field 'banner'", Banner::class.java) as Banner<AdContentInfo, BlockModuleBannerItem.AdImageAdapter>?
  }

  override fun unbind() {
    val target = this.target
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.banner = null
  }
}
