/*
 * Shows a bottom-sheet editor for a recommendation text, prefills it from newInstance, and passes
 * the edited text to a CreateListDialogFragment.ResultListener on confirm. onCreateView inflates
 * and binds the layout and attaches the listeners. onViewCreated then fills the title, hint and
 * text, and onStart sizes the sheet and opens the keyboard. A TextWatcher keeps a length counter
 * and the confirm button's enabled state in step with the text. The NBS calls wrap each lifecycle
 * method with start and end marks for tracing.
 */
package com.lanridex.android.module.xwjgravitation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class RecommendationDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.llCreateListListName)
    LinearLayout llCreateListListName;
    @BindView(R.id.tvCreateListCancle)
    TextView tvCreateListCancle;
    @BindView(R.id.tvCreateListTitle)
    TextView tvCreateListTitle;
    @BindView(R.id.tvCreateListSure)
    TextView tvCreateListSure;
    @BindView(R.id.tvCreateListListRecommendationNumber)
    TextView tvCreateListListRecommendationNumber;
    @BindView(R.id.etCreateListListRecommendation)
    EditText etCreateListListRecommendation;

    /**
     * Text placed in the editor by onViewCreated. It is held only in a field, not in the fragment
     * arguments, so only newInstance sets it.
     */
    private String recommendationText;
    private int type;

    /**
     * Set through setResultListener. It is read only when confirm is tapped, so it may be set
     * before or after the dialog is shown.
     */
    private CreateListDialogFragment.ResultListener resultListener;


    /**
     * The values go straight into fields before any lifecycle method runs.
     */
    public static RecommendationDialogFragment newInstance(int type, String recommendationText, SaPageInfo saPageInfo){
        RecommendationDialogFragment recommendationDialogFragment = new RecommendationDialogFragment();
        recommendationDialogFragment.type = type;
        recommendationDialogFragment.recommendationText = recommendationText;
        return recommendationDialogFragment;
    }

    @Override
    public void onStart() {
        // Opens the NBS session before super.onStart; fragmentStartEnd closes it as the last step.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.lanridex.android.module.xwjgravitation.dialog.RecommendationDialogFragment",this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the sheet container from the Material bottom-sheet layout to full height.
            // The null check covers a dialog without that view.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if(view != null){
            // Posted so it runs after the view is attached, when its parent has CoordinatorLayout
            // params and a behavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Chained assignment: the sheet height and the peek height get the same pixel
                // value, converted from 199 dp, so the collapsed sheet shows the whole 199 dp
                // sheet.
                int peek = params.height = DisplayUtil.dip2px(parent.getContext(),  199);
                parent.setLayoutParams(params);
                // Color 0 is fully transparent, so the dialog layout supplies the visible
                // background.
                parent.setBackgroundColor(0);
                if (behavior != null) {
                    behavior.setPeekHeight(peek);
                    // 拖动时保持折叠状态
                    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        }
                    });
                }
            });
        }
        // This dialog does not use the layout's list-name row, so the row is hidden and VdsAgent
        // is told of the visibility change.
        llCreateListListName.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) llCreateListListName, View.GONE);
        // The 100 ms delay makes focus and the soft keyboard be requested after the dialog is on
        // screen. The null check covers fields cleared by unbinding before the delay ends.
        etCreateListListRecommendation.postDelayed(()->{
            if(etCreateListListRecommendation != null){
                etCreateListListRecommendation.requestFocus();
                // Puts the cursor after the last character, e.g. at index 12 for a 12-character
                // prefilled text.
                etCreateListListRecommendation.setSelection(etCreateListListRecommendation.getText().toString().length());
                KeyboardUtils.openSoftKeyboard(getContext(),etCreateListListRecommendation);
            }
        },100);
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.lanridex.android.module.xwjgravitation.dialog.RecommendationDialogFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCreateListTitle.setText("编辑宝贝推荐语");
        etCreateListListRecommendation.setHint("写一下推荐理由吧~");
        // setListener already ran in onCreateView, so this setText fires the TextWatcher and the
        // counter and confirm button match the prefilled text. A null text is set as empty, which
        // gives "0/88" and a disabled button.
        etCreateListListRecommendation.setText(recommendationText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String className = getClass().getName();
        NBSFragmentSession.fragmentOnCreateViewBegin(className,"com.lanridex.android.module.xwjgravitation.dialog.RecommendationDialogFragment",container);
        View view = inflater.inflate(R.layout.dialog_create_list, container, false);
        // Binding must come before setListener, which uses the bound button and editor fields.
        ButterKnife.bind(this,view);
        setListener();
        NBSFragmentSession.fragmentOnCreateViewEnd(className,"com.lanridex.android.module.xwjgravitation.dialog.RecommendationDialogFragment");
        return view;
    }

    private void setListener() {
        tvCreateListSure.setOnClickListener(this);
        tvCreateListCancle.setOnClickListener(this);
        etCreateListListRecommendation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 88, e.g. "12/88" after twelve
                // characters; an empty text shows "0/88".
                tvCreateListListRecommendationNumber.setText(TextUtils.isEmpty(s)?"0/88":s.length()+"/88");
                changeSaveBtnEnabled(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only the cancel and confirm views are registered for clicks; any other id only closes
        // the click event.
        switch (view.getId()){
            case R.id.tvCreateListCancle:
                KeyboardUtils.hideSoftKeyboard(getActivity(),etCreateListListRecommendation);
                dismissAllowingStateLoss();
                break;
            case R.id.tvCreateListSure:
                // Confirm with an empty text is ignored and the dialog stays open. The event exit
                // is recorded here because the method returns early.
                if(TextUtils.isEmpty(etCreateListListRecommendation.getText().toString())){
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                KeyboardUtils.hideSoftKeyboard(getActivity(),etCreateListListRecommendation);
                // Dismissal is requested before the listener runs, so the callback should not rely
                // on this dialog still being shown.
                dismissAllowingStateLoss();
                // The listener gets an empty first argument and the edited text. If
                // setResultListener was not called, the text is not passed on.
                if (resultListener != null) {
                    resultListener.resultCallBack("",etCreateListListRecommendation.getText().toString());
                }
                break;
            default:break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    public void setResultListener(CreateListDialogFragment.ResultListener resultListener) {
        this.resultListener = resultListener;
    }
    /**
     * 改变保存按钮的颜色和点击事件
     */
    private void changeSaveBtnEnabled(CharSequence text) {
        // Enabled only for non-empty text. The color is then picked from the new enabled state:
        // color_05B0A8 when enabled, color_999999 otherwise.
        tvCreateListSure.setEnabled(!TextUtils.isEmpty(text));
        tvCreateListSure.setTextColor(tvCreateListSure.isEnabled()?getResources().getColor(R.color.color_05B0A8):getResources().getColor(R.color.color_999999));
    }

    @Override
    public int getTheme() {
        // Theme used when the dialog window is created.
        return  R.style.BottomSheetEdit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that all of creation is inside it;
        // fragmentOnCreateEnd closes it afterwards.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        String className = getClass().getName();
        NBSFragmentSession.getInstance().fragmentSessionPause(className,this);
        super.onPause();
    }

    @Override
    public void onResume() {
        String className = getClass().getName();
        NBSFragmentSession.fragmentSessionResumeBegin(className,"com.lanridex.android.module.xwjgravitation.dialog.RecommendationDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(className,"com.lanridex.android.module.xwjgravitation.dialog.RecommendationDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        String className = getClass().getName();
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,className);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
