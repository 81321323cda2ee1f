/*
 * Shows a bottom-sheet form for creating or editing a list with a name and a recommendation text,
 * and passes both strings to a ResultListener when the user confirms. newInstance stores type,
 * name and text in fields and in the arguments bundle, and onCreate reads them back so they
 * survive re-creation. Type 0 is edit mode: the title changes and both inputs are prefilled.
 * onCreateView binds the views and wires clicks and the recommendation counter. onViewCreated adds
 * the name watcher that keeps the name counter and the confirm button in step. onStart fixes the
 * sheet's height, stops dragging and opens the keyboard. The NBS calls bracket each lifecycle step
 * for tracing.
 */
package com.lanridex.android.module.xwjgravitation.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class CreateListDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.etCreateListListName)
    EditText etCreateListListName;

    @BindView(R.id.tvCreateListCancle)
    TextView tvCreateListCancle;
    @BindView(R.id.tvCreateListListRecommendationNumber)
    TextView tvCreateListListRecommendationNumber;
    @BindView(R.id.tvCreateListListNumber)
    TextView tvCreateListListNumber;
    @BindView(R.id.tvCreateListSure)
    TextView tvCreateListSure;
    @BindView(R.id.etCreateListListRecommendation)
    EditText etCreateListListRecommendation;
    @BindView(R.id.tvCreateListTitle)
    TextView tvCreateListTitle;

    /**
     * Set through setResultListener and called only from the confirm branch of onClick.
     */
    private ResultListener resultListener;

    private String listName;
    private String recommendationText;
    /**
     * 0 selects edit mode in onViewCreated; any other value keeps the title and empty inputs from
     * the layout.
     */
    private int type;


    /**
     * The fields are set directly and copied into the arguments bundle; onCreate later overwrites
     * the fields from that bundle.
     */
    public static CreateListDialogFragment newInstance(@Nullable SaPageInfo data, int type, String listName, String recommendationText) {
        CreateListDialogFragment fragment = new CreateListDialogFragment();
        fragment.recommendationText= recommendationText;
        fragment.listName= listName;
        fragment.type= type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("listName", listName);
        args.putString("recommendationText", recommendationText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // If the bundle has no type, the current field value is kept. A missing listName or
            // recommendationText becomes null.
            type = args.getInt("type", type);
            listName = args.getString("listName");
            recommendationText = args.getString("recommendationText");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetEdit;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment", this);
        super.onStart();
        // The dialog and its design_bottom_sheet container exist only once the dialog is shown, so
        // this code runs after super.onStart.
        Dialog d = getDialog();
        if (d != null) {
            View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // The existing params object is changed in place; setLayoutParams is not called
                // here.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // Posted so it runs after layout, when the fragment view has its CoordinatorLayout
            // parent and that parent's behavior is attached.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // 251dp is used both as the sheet's height and as its peek height, so the
                // collapsed state shows the whole sheet. Example: at density 3 this is about
                // 753px.
                int peekHeight = DisplayUtil.dip2px(parent.getContext(), 251);
                params.height = peekHeight;
                //使背景透明
                parent.setLayoutParams(params);
                parent.setBackgroundColor(0);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                    //防止拖动
                    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // Any drag that starts is snapped back to collapsed; since the peek
                            // height equals the sheet's height, the sheet stays where it is.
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

        // 将光标设置到文本末尾
        etCreateListListName.postDelayed(() -> {
            // Runs 100 ms later. The null check skips the work if the binding was cleared during
            // that delay.
            if (etCreateListListName != null) {
                // Puts the cursor after any prefilled name, for example at index 4 for a
                // four-character name.
                etCreateListListName.setSelection(etCreateListListName.getText().toString().length());
                etCreateListListName.requestFocus();
                KeyboardUtils.openSoftKeyboard(getContext(), etCreateListListName);
            }
        }, 100);
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment", container);
        View inflate = inflater.inflate(R.layout.dialog_create_list, container, false);
        // The views must be bound before setListener attaches listeners to them.
        ButterKnife.bind(this, inflate);
        setListener();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment");
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is attached before the edit-mode setText, so prefilling also updates the
        // counter and the confirm button. In create mode the watcher first fires when the user
        // types.
        etCreateListListName.addTextChangedListener(new FolderNameTextWatcher());
        if (type==0){
            tvCreateListTitle.setText("编辑清单");
            etCreateListListName.setText(listName);
            etCreateListListRecommendation.setText(recommendationText);
        }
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
                // Shows the current length out of 88, for example "12/88". It only reports the
                // count and does not limit input.
                tvCreateListListRecommendationNumber.setText(TextUtils.isEmpty(s)?"0/88":s.length()+"/88");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.tvCreateListCancle:
                KeyboardUtils.hideSoftKeyboard(getActivity(), etCreateListListName);
                dismissAllowingStateLoss();
                break;
            case R.id.tvCreateListSure:
                // An empty name leaves the dialog open. The click trace is exited before returning
                // so enter and exit calls stay paired.
                if (TextUtils.isEmpty(etCreateListListName.getText().toString())) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                KeyboardUtils.hideSoftKeyboard(getActivity(), etCreateListListName);
                // The dialog is dismissed before the listener runs. If setResultListener was not
                // called, the input is not passed on.
                dismissAllowingStateLoss();
                if (resultListener != null) {
                    resultListener.resultCallBack(etCreateListListName.getText().toString(),
                            etCreateListListRecommendation.getText().toString());
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private void changeSaveBtnEnabled(CharSequence charSequence) {
        tvCreateListSure.setEnabled(!TextUtils.isEmpty(charSequence));
        // The colour is read from the enabled state set just above, so the colour and the state
        // always match.
        tvCreateListSure.setTextColor(tvCreateListSure.isEnabled() ? getResources().getColor(R.color.color_05B0A8) : getResources().getColor(R.color.color_999999));
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public interface ResultListener {
        /**
         * name is never empty here, because onClick returns early on an empty name; recommendation
         * may be empty.
         */
        void resultCallBack(String name, String recommendation);
    }

    private class FolderNameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses the same counter format as the recommendation field, but out of 20.
            tvCreateListListNumber.setText(TextUtils.isEmpty(s)?"0/20":s.length()+"/20");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so clearing the name disables the confirm button again.
            changeSaveBtnEnabled(s);
        }
    }
}
