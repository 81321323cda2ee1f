/*
 * A dialog fragment that shows vote rules as scrollable text with a close button. The text passed
 * to newInstance is kept in ruleDesc, written to the saved state and read back in onCreate, so it
 * survives the fragment being recreated. onCreateView inflates the layout, binds the views and
 * shows the text. Each lifecycle override wraps its super call in paired NBS tracing begin and end
 * calls.
 */
package com.lanridex.android.common.view

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.view.dialog.LossStateDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import io.reactivex.functions.Consumer

class VoteRuleDialogFragment: LossStateDialogFragment() {

    companion object {

        /**
         * Bundle key under which ruleDesc is saved and restored across recreation.
         */
        private const val KEY_RULE_DESC = "ruleDesc"

        /**
         * The text lives in the ruleDesc field and the saved state, not in the arguments, so it
         * must be set before onCreateView runs.
         */
        fun newInstance(ruleDesc: String): VoteRuleDialogFragment {
            val voteSuccessDialogFragment = VoteRuleDialogFragment()
            voteSuccessDialogFragment.ruleDesc = ruleDesc
            return voteSuccessDialogFragment
        }
    }

    /**
     * Exposed as a plain public Java field without getter or setter.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var resultListener: Consumer<View?>? = null

    fun setResultListener(resultListener: Consumer<View?>?) {
        this.resultListener = resultListener
    }

    @BindView(R.id.ivVoteSuccessClose)
    lateinit var ivVoteSuccessClose: ImageView

    @BindView(R.id.tvVoteRuleDesc)
    lateinit var tvVoteRuleDesc: TextView

    /**
     * Starts as an empty string, so a fragment recreated with no saved text shows an empty body.
     */
    var ruleDesc: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.lanridex.android.common.view.VoteRuleDialogFragment", container)

        val view = inflater.inflate(R.layout.vote_rule_fragment, container, false)
        // Binding must run right after inflation and before the lateinit views are touched;
        // reading them earlier throws UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)

        ivVoteSuccessClose.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            this.dismiss()
        }

        // ScrollingMovementMethod lets the TextView scroll long rule text itself, without a
        // surrounding ScrollView.
        tvVoteRuleDesc.movementMethod = ScrollingMovementMethod.getInstance()
        tvVoteRuleDesc.text = ruleDesc

        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.lanridex.android.common.view.VoteRuleDialogFragment")
        return view
    }

    /**
     * The dialog uses the NoBackgroundDialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialog



    }



    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        // The text is replaced only when the key holds a non-null string. A saved null leaves the
        // "" default of the recreated instance in place.
        savedInstanceState?.getString(KEY_RULE_DESC)?.let { ruleDesc = it }
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving after super keeps ruleDesc in the bundle that onCreate later reads.
        outState.putString(KEY_RULE_DESC, ruleDesc)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.lanridex.android.common.view.VoteRuleDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.lanridex.android.common.view.VoteRuleDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.lanridex.android.common.view.VoteRuleDialogFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.lanridex.android.common.view.VoteRuleDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
