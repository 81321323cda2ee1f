/*
 * Shows a ranking block as a three-column grid built from the SpecialInfo passed to newInstance,
 * along with a title and a "look all" entry. newInstance stores that SpecialInfo in the arguments
 * under "KEY_CONTENT", and bindView reads it back, sets up the adapter and grid, then fills them.
 * Tapping a grid item or the look-all view opens a page through
 * PushIntentService.handleActionOpenPage with the tapped object's extras. Each tap is also
 * recorded with SaDataHelper.clickBlockCard.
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
import com.lanridex.android.data.response.SpecialInfo
import com.lanridex.android.module.block.specialblock.adapter.BlockBoardAdapter
import com.lanridex.android.module.push.PushIntentService
import java.util.concurrent.TimeUnit

/**
 * 榜单
 */
class BlockBoardModuleFragment: BaseKtFragment() {
    /**
     * Stays null when the arguments are missing or lack "KEY_CONTENT". In that case the title, the
     * list contents and the look-all click are all left unset.
     */
    private var specialInfo: SpecialInfo?= null
    private lateinit var mBlockBoardAdapter: BlockBoardAdapter

    companion object {
        @JvmStatic
        fun newInstance(specialInfo: SpecialInfo): BlockBoardModuleFragment {
            val fragment = BlockBoardModuleFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_CONTENT", specialInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_block_board_module
    }

    /**
     * Calls requireView(), so it must run after the fragment's view exists; otherwise requireView
     * throws IllegalStateException.
     */
    override fun bindView(root: View?) {
        arguments?.apply {
            specialInfo= getParcelable("KEY_CONTENT")
        }
        mBlockBoardAdapter= BlockBoardAdapter()
        val manager= GridLayoutManager(mContext,3)
        requireView().findViewById<RecyclerView>(R.id.mRvBoard).layoutManager= manager
        requireView().findViewById<RecyclerView>(R.id.mRvBoard).adapter= mBlockBoardAdapter
        mBlockBoardAdapter.setOnItemClickListener { _, _, position ->
            mBlockBoardAdapter.getItem(position)?.apply {
                context?.apply {
                    PushIntentService.handleActionOpenPage(this,
                        SaDataHelper.nextSaPageInfo(this@BlockBoardModuleFragment),
                        extras)
                    SaDataHelper.clickBlockCard("2712","card_1201",extras?.strId)
                }
            }
        }
        specialInfo?.apply {
            // throttleFirst lets the first click through and drops further clicks for one second,
            // so a double tap opens the page once. bindToLifecycle ends the subscription with the
            // fragment's lifecycle.
            RxView.clicks(requireView().findViewById(R.id.mTvLookAll))
                .compose(this@BlockBoardModuleFragment.bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                    ErrorSubscriber.log {
                        context?.apply {
                            PushIntentService.handleActionOpenPage(this,
                                SaDataHelper.nextSaPageInfo(this@BlockBoardModuleFragment),
                                extras)
                            SaDataHelper.clickBlockCard("2712","card_1101","")
                        }
                    }
                )
            requireView().findViewById<TextView>(R.id.mTvTitle).text= title
            mBlockBoardAdapter.setNewInstance(content?.toMutableList())
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }
}
