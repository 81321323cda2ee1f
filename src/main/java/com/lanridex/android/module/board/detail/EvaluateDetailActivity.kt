/*
 * Screen showing one evaluation's detail. bindView builds a vertical list and its paging
 * controller, wires the back button and asks the presenter to load data for gid. The presenter
 * answers through showEvaluationDetail, which stores the bean, works out a label width, then adds
 * a score header and one score item per Center entry. The controller must exist before that answer
 * arrives, since it is lateinit. onStart and onStop add up the time the screen is visible, and
 * onDestroy reports that total as a viewing-duration event. The other lifecycle callbacks bracket
 * the base calls with NBS instrumentation marks.
 */
package com.lanridex.android.module.board.detail

import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.lanridex.android.data.response.Center
import com.lanridex.android.data.response.EvaluateDetailBean
import com.lanridex.android.module.board.detail.view.EvaluateDetailContract
import com.lanridex.android.module.board.score.ScoreHeaderItem_
import com.lanridex.android.module.board.score.ScoreHolderBaseItem_
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

/**
 * 评测详情
 */
@Route(path = EvaluateDetailActivity.ROUTE_PATH)
class EvaluateDetailActivity : BaseKtMvpActivity<EvaluateDetailContract.View, EvaluateDetialPresenter>(), EvaluateDetailContract.View {
    override fun createPresenter(): EvaluateDetialPresenter {
        return EvaluateDetialPresenter()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_evaluate_detail
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true;
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var loadingHelpers: RxEndlessLoadingHelpers

    /**
     * Assigned only when data arrives; getEvaluationDetailHeaderItem reads it, so the header must
     * not be built before then.
     */
    lateinit var detailBean: EvaluateDetailBean

    /**
     * Filled by ARouter injection from the route's KEY_ID argument and stays empty if none is
     * passed; it is sent both as the request id and in the duration event.
     */
    @Autowired(name = "KEY_ID")
    @JvmField
    var gid: String = ""

    @Autowired(name = "KEY_TITLE")
    @JvmField
    var goodsName: String = ""

    /**
     * Adds the time since the last onStart, so several visible spells add up: for example, 5000 ms
     * and then 3000 ms give a durationTime of 8000 ms.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        // Skips the sum when no onStart has yet set startTime.
        if (startTime > 0) {
            durationTime += SystemClock.elapsedRealtime() - startTime
        }
        super.onStop()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        // Reset on every start, so time spent stopped is not counted.
        startTime = SystemClock.elapsedRealtime()
        NBSAppInstrumentation.activityStartEndIns()
    }

    private var startTime: Long = 0
    private var durationTime: Long = 0L
    /**
     * Reports only if some visible time was recorded and FormatUtils.formatDurationSeconds turns
     * it into a positive number of seconds.
     */
    override fun onDestroy() {
        super.onDestroy()
        //上报评测详情浏览时长事件
        if (durationTime > 0) {
            val seconds = FormatUtils.formatDurationSeconds(durationTime)
            if (seconds > 0) {
                SaDataHelper.onEvaluationDetailsDurationEnd(
                    gid, goodsName, seconds, SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex())
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the end mark follows it, so the base class's
        // creation work falls inside the measured span.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Turns off pull-to-refresh. buildModelsIndexed returns the controller that later receives the
     * header and list; it maps each Center, with its position, to a model.
     */
    private fun initTopRecycler() {
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<SimpleRecyclerView>(R.id.evaluationdetail_recyclerview).setLayoutManager(linearLayoutManager)
        findViewById<SimpleRecyclerView>(R.id.evaluationdetail_recyclerview).setRefreshEnabled(false)

        controller = findViewById<SimpleRecyclerView>(R.id.evaluationdetail_recyclerview).buildModelsIndexed(Center::class.java) { index: Int, centerInfo: Center ->
            getEvaluationDetailModel(index, centerInfo)
        }
    }

    private fun getEvaluationDetailHeaderItem(): ScoreHeaderItem_ {
        // The header has a fixed id and reads detailBean, so it may be built only after
        // setEvaluationDetail has assigned the bean.
        return ScoreHeaderItem_().id("0_header").topInfo(detailBean.top)
    }

    lateinit var controller: SimplePagingController
    private fun getEvaluationDetailModel(index: Int, centerInfo: Center): EpoxyModel<*> {
        // The id comes from the position: index 3 gives "3_baseItem". Ids are therefore unique per
        // row and cannot clash with "0_header".
        return ScoreHolderBaseItem_().id("$index" + "_baseItem").centerInfo(centerInfo)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Must run before the request, because the response handler uses controller.
        initTopRecycler()
        findViewById<ImageView>(R.id.ivEvaluateDetailBack).setOnClickListener { finish() }
        // gid may be set to null by the router injector
        gid?.let { presenter.evaluationInfo(it) }
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    /**
     * Widest percent label found so far, in pixels; setEvaluationDetail sets 40 as the floor
     * before measuring.
     */
    var textWidth: Float? = 0F
    override fun showEvaluationDetail(detailBean: EvaluateDetailBean) {
        setEvaluationDetail(detailBean)
    }

    /**
     * Measures each entry's "second%" label at a 10 dp text size and keeps the widest. If "100%"
     * measures 52 px, it beats the floor of 40, so textWidth and top.textWidth both become 52. If
     * no label exceeds 40, top.textWidth is left unchanged.
     */
    private fun setEvaluationDetail(detailBean: EvaluateDetailBean) {

        this.detailBean = detailBean
        textWidth = 40F
        detailBean?.top?.totalScoreList?.toList()?.forEach {
            var s = "${it.second}%"
            val paint = Paint()
            paint.textSize = ScreenUtils.dp2px(this, 10F).toFloat()
            val w = paint.measureText(s)
            if (textWidth!! < w) {
                textWidth = w
                detailBean?.top?.textWidth = textWidth
            }
        }
        // The header is created before the list is appended; appendList maps each Center through
        // getEvaluationDetailModel.
        controller.createHeader { getEvaluationDetailHeaderItem() }
        controller.appendList(detailBean.center)
    }

    companion object {
        const val ROUTE_PATH = "/board/detail/EvaluateDetailActivity"
    }
}
