/*
 * Shows an evaluation block as a three-column grid of Content items taken from the SpecialInfo
 * passed to newInstance, along with a title and a "look all" entry. The SpecialInfo travels
 * through the arguments under "KEY_CONTENT" and is read back in bindView, which creates the
 * adapter, wires both click paths and fills the grid. An item tap goes through openXhsGoodsDetail
 * to open a page from that item's extras and logs its skuId. The look-all tap opens a page from
 * the SpecialInfo's own extras.
 */
package com.lanridex.android.module.block.specialblock.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.data.response.Content
import com.lanridex.android.data.response.SpecialInfo
import com.lanridex.android.module.block.specialblock.adapter.BlockEvaluationAdapter
import com.lanridex.android.module.push.PushIntentService
import java.util.concurrent.TimeUnit

/**
 * 测评
 */
class BlockEvaluationModuleFragment:BaseKtFragment() {
    private var specialInfo: SpecialInfo?= null
    private lateinit var mBlockEvaluationAdapter: BlockEvaluationAdapter

    companion object {
        @JvmStatic
        fun newInstance(specialInfo: SpecialInfo): BlockEvaluationModuleFragment {
            val fragment = BlockEvaluationModuleFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_CONTENT", specialInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_block_evaluation_module
    }

    /**
     * Needs the fragment's view to exist because it calls requireView(). If specialInfo is null,
     * the grid stays empty, the title is not set and look-all gets no handler.
     */
    override fun bindView(root: View?) {
        arguments?.apply {
            specialInfo= getParcelable("KEY_CONTENT")
        }
        mBlockEvaluationAdapter= BlockEvaluationAdapter()
        val manager= GridLayoutManager(mContext,3)
        requireView().findViewById<RecyclerView>(R.id.mRvCePing).layoutManager= manager
        requireView().findViewById<RecyclerView>(R.id.mRvCePing).adapter= mBlockEvaluationAdapter
        mBlockEvaluationAdapter.setOnItemClickListener { _, _, position ->
            mBlockEvaluationAdapter.getItem(position)?.apply {
                openXhsGoodsDetail(this)
                // Logging runs after the page-open call and uses card_1201 with the item's skuId.
                // The look-all tap below logs card_1101 with an empty id instead.
                SaDataHelper.clickBlockCard("2712", "card_1201",skuId)
            }
        }
        specialInfo?.apply {
            // Only the first click in each one-second window passes, and the subscription is bound
            // to the fragment's lifecycle. ErrorSubscriber.log wraps the handler that opens the
            // page.
            RxView.clicks(requireView().findViewById(R.id.mTvLookAll))
                .compose(this@BlockEvaluationModuleFragment.bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                    ErrorSubscriber.log {
                        context?.apply {
                            PushIntentService.handleActionOpenPage(this,
                                SaDataHelper.nextSaPageInfo(this@BlockEvaluationModuleFragment),
                                extras)
                            SaDataHelper.clickBlockCard("2712", "card_1101","")
                        }
                    }
                )
            requireView().findViewById<TextView>(R.id.mTvTitle).text= title
            mBlockEvaluationAdapter.setNewInstance(content?.toMutableList())
        }
    }

    /**
     * Does nothing when the fragment has no context, so a tap that arrives while it is detached is
     * dropped.
     */
    private fun openXhsGoodsDetail(e: Content){
        context?.apply {
            PushIntentService.handleActionOpenPage(this,
                SaDataHelper.nextSaPageInfo(this@BlockEvaluationModuleFragment),
                e.extras)
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }
}
