/*
 * Shows a block's Content items as an auto-playing image banner and opens the matching page when a
 * slide is tapped. newInstance puts the SpecialInfo into the arguments under "KEY_CONTENT", and
 * bindView reads it back, configures the banner in initBanner, then hands it the content list. The
 * image loader draws each slide from the Content object it receives. The banner listener maps the
 * tapped position back into specialInfo.content to find the extras and id used for navigation and
 * click logging.
 */
package com.lanridex.android.module.block.specialblock.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtFragment
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.data.response.Content
import com.lanridex.android.data.response.SpecialInfo
import com.lanridex.android.module.push.PushIntentService
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

/**
 * Banner：展示主题内容，点击跳转对应页面
 */
class BlockTopicModuleFragment: BaseKtFragment() {
    private var specialInfo: SpecialInfo?= null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_block_topic_module
    }

    companion object {
        @JvmStatic
        fun newInstance(specialInfo: SpecialInfo): BlockTopicModuleFragment {
            val fragment = BlockTopicModuleFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_CONTENT", specialInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * initBanner runs before update, so the banner already has its loader and listener when
     * content arrives. With no specialInfo, the banner receives no data; requireView() also means
     * the view must already exist.
     */
    override fun bindView(root: View?) {
        arguments?.apply {
            specialInfo= getParcelable("KEY_CONTENT")
        }
        initBanner()
        specialInfo?.apply {
            requireView().findViewById<Banner>(R.id.mBanner).update(content)

        }
    }

    private fun initBanner(){
        requireView().findViewById<Banner>(R.id.mBanner).setIndicatorGravity(6)
        requireView().findViewById<Banner>(R.id.mBanner).setBannerStyle(1)
        requireView().findViewById<Banner>(R.id.mBanner).setBannerAnimation(Transformer.Default)
        // Slides advance every 5000 ms, which is five seconds per slide.
        requireView().findViewById<Banner>(R.id.mBanner).setDelayTime(5000)
        requireView().findViewById<Banner>(R.id.mBanner).start()
        // Reads the banner's private "indicator" field by reflection to clear its padding and set
        // a bottom margin of 6.getDp(). If the field is missing, or its layout params are not
        // margin params, the exception is caught and ignored, and the indicator keeps its default
        // spacing. A value that is not a LinearLayout is skipped without an exception.
        try {
            // 通过反射调整指示器的底部间距
            val indicatorField = Banner::class.java.getDeclaredField("indicator")
            indicatorField.isAccessible = true
            val tempValue = indicatorField[requireView().findViewById<Banner>(R.id.mBanner)]
            if (tempValue is LinearLayout) {
                val indicator: LinearLayout = tempValue
                val params= indicator.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 6.getDp()
                indicator.setPadding(0,0,0,0)
                indicator.setLayoutParams(params)
            }
        } catch (e: Exception) {
        }
        requireView().findViewById<Banner>(R.id.mBanner).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
                // Only Content objects are drawn. A null or empty pic is passed as an empty URL,
                // with error_item_image as the placeholder and an image radius of 8.
                if (path != null && path is Content){
                    GlideUtils.getInstance()
                        .loadRoundTransImage(context, ImageConfigImpl.builder()
                            .imageRadius(8)
                            .url(if (!TextUtils.isEmpty(path.pic)) path.pic else "")
                            .placeholder(R.mipmap.error_item_image)
                            .imageView(imageView)
                            .build());
                }
            }
        })
        // position indexes specialInfo.content, the same list given to update, so each slide lines
        // up with its list entry. Nothing happens if the fragment has no context or the list or
        // entry is null.
        requireView().findViewById<Banner>(R.id.mBanner).setOnBannerListener { position ->
            context?.let { context ->
                specialInfo?.content?.get(position)?.apply {
                    PushIntentService.handleActionOpenPage(context,
                        SaDataHelper.nextSaPageInfo(this@BlockTopicModuleFragment),
                        extras)
                    SaDataHelper.clickBlockCard("2712", "card_1201",id)
                }
            }
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }
}
