/*
 * Shows a guide overlay inside the photo or video editor that plays a looping Lottie animation and
 * offers a skip action and an add-treasure action. bindView first pushes the skip button below the
 * status bar. It then loads the animation through an Rx chain and binds it to the view once it
 * arrives. Both buttons end by asking the host activity to hide this fragment, but only when the
 * host is a VideoEditActivity or a PhotoEditActivity. The add action first opens the goods brand
 * list.
 */
package com.lanridex.android.module.x5jpublisher

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.module.x5jpublisher.photoedit.PhotoEditActivity
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditActivity

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import kotlinx.android.synthetic.main.add_treasure_guide_fragment.*

class AddTreasureGuideFragment : BaseKtFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.add_treasure_guide_fragment
    }

    override fun bindView(root: View?) {
        val lp = tvTreasureSkip.layoutParams as RelativeLayout.LayoutParams
        // Status bar height plus 20dp, so the skip button never sits under the status bar whatever
        // the device's bar height.
        lp.topMargin = ScreenUtils.getStatusHeight(activity) + 20.dp

        tvTreasureSkip.layoutParams = lp
        // fromAssetSync parses on whatever thread netToMain subscribes on. A null composition
        // emits nothing, so the view stays blank. bindToLifecycle drops delivery after the
        // fragment's lifecycle ends, and errors are only logged by ErrorSubscriber.
        Observable.create(ObservableOnSubscribe<LottieComposition> { emitter ->
            val composition = LottieCompositionFactory.fromAssetSync(App.getApp() as Context, "treasure_guide.json").value
            if (composition != null) emitter.onNext(composition)
        }).compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log({ composition ->
            if (composition != null) {
                lavTreasureGuide.setComposition(composition)
                // INFINITE keeps the guide animation looping for as long as the overlay is shown.
                lavTreasureGuide.repeatCount = LottieDrawable.INFINITE
                lavTreasureGuide.playAnimation()
            }
        }, {}))

        // Skip only dismisses the guide. Any host other than the two edit activities ignores the
        // tap.
        tvTreasureSkip.setOnClickListener {
            if (activity is VideoEditActivity) {
                (activity as VideoEditActivity).hideFragment()
            }
            if (activity is PhotoEditActivity) {
                (activity as PhotoEditActivity).hideFragment()
            }
        }

        llTreasureAddTreasure.setOnClickListener {
            // The brand list opens with empty strings and 1, and takes the next page info derived
            // from this fragment. The guide is hidden afterwards, so it is gone when the user
            // comes back.
            RouterHelper.openGoodsBrandListActivity(activity, "", "", 1, SaDataHelper.nextSaPageInfo(this@AddTreasureGuideFragment))
            if (activity is VideoEditActivity) {
                (activity as VideoEditActivity).hideFragment()
            }
            if (activity is PhotoEditActivity) {
                (activity as PhotoEditActivity).hideFragment()
            }
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    companion object {

        /**
         * Takes no arguments and sets none; all setup happens in bindView.
         */
        fun getInstance(): AddTreasureGuideFragment {

            val fragment = AddTreasureGuideFragment()
            return fragment
        }
    }

}
