/*
 * Shows a vote-success dialog with a positive button and a close icon. Clicking the positive
 * button passes the clicked view to an optional listener, then dismisses the dialog. Clicking the
 * close icon only dismisses. The listener is kept in a plain field rather than in the fragment
 * arguments.
 */
package com.lanridex.android.common.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lanridex.android.R

import io.reactivex.functions.Consumer

/**
 * 投票成功弹窗
 */
open class VoteSuccessDialogFragment : LossStateDialogFragment() {

    @BindView(R.id.dialog_positive)
    lateinit var dialogPositive: TextView

    @BindView(R.id.ivVoteSuccessClose)
    lateinit var ivVoteSuccessClose: ImageView



    /**
     * While this is null, the positive button only dismisses the dialog.
     */
    private var resultListener: Consumer<View>? = null

    open fun setResultListener(resultListener: Consumer<View>?) {
        this.resultListener = resultListener
    }

    companion object {
        fun newInstance(): VoteSuccessDialogFragment {
            return VoteSuccessDialogFragment()
        }
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.vote_success_fragment, container, false)
        // Binding has to happen before the lateinit fields below are used. Otherwise setting the
        // click listeners would throw on the uninitialized properties.
        ButterKnife.bind(this, view)
        dialogPositive.setOnClickListener {
            // The listener runs before dismiss and receives the clicked button as its view.
            resultListener?.accept(it)
            dismiss()
        }

        ivVoteSuccessClose.setOnClickListener {
            dismiss()
        }
        return view
    }
}
