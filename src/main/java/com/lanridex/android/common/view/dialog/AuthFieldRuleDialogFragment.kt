/*
 * Shows a dialog listing the tags returned by getXwjAuthTagList("0"), each with a checked or
 * unchecked icon. The layout is inflated in onCreateView, and the request starts in onViewCreated
 * once the views are bound. The response arrives on the main thread and the subscription is tied
 * to the fragment lifecycle. When the response holds data, the field_box TagLayout is cleared and
 * refilled with one inflated item per entry. The OK button only dismisses the dialog.
 */
package com.lanridex.android.common.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.lanridex.android.R
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.TagLayout
import com.lanridex.android.data.http.ApiHelper

class AuthFieldRuleDialogFragment: LossStateDialogFragment() {
    companion object {
        fun newInstance(): AuthFieldRuleDialogFragment {
            return AuthFieldRuleDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_auth_field_rule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        view?.findViewById<TextView>(R.id.ok_btn)?.setOnClickListener {
            dismiss()
        }
        // netToMain is composed before bindToLifecycle, so the subscription runs under the
        // lifecycle binding. The success lambda touches the views only on the main thread.
        ApiHelper.getApis().getXwjAuthTagList("0").compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log { res ->
                    if (ListHelper.hasData(res.data)) {
                        // Clearing first means a new response replaces the shown tags instead of
                        // appending copies of them.
                        view?.findViewById<TagLayout>(R.id.field_box)?.removeAllViews()
                        val size = ListHelper.size(res.data)
                        if (size > 0) {
                        for (i in 0 until size) {
                            // The item is inflated with no parent, so it joins the layout only
                            // through addView below.
                            val childTag = View.inflate(context, R.layout.item_auth_field_tag, null)
                            childTag?.let {
                                childTag.findViewById<TextView>(com.lanridex.android.R.id.title)?.let {
                                    it.text = res.data?.get(i)?.title
                                }

                                val imageView= childTag.findViewById<ImageView>(com.lanridex.android.R.id.pic)
                                // Only light == 1 counts as selected. A value of 0, any other
                                // number or a null entry shows the unchecked icon.
                                val selected =res.data?.get(i)?.light == 1
                                if(selected){
                                    imageView?.setImageResource(R.mipmap.ic_auth_checked)
                                }else{
                                    imageView?.setImageResource(R.mipmap.ic_auth_unchecked)
                                }
                            }
                            // field_box is looked up again for each item. If it is missing, the
                            // items are silently dropped.
                            view?.findViewById<TagLayout>(R.id.field_box)?.addView(childTag)
                        }
                        }
                    }
                })
    }
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialog
    }
}
