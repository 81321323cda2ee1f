/*
 * Shows a bottom-sheet form for building a two-option PK: a title, two option texts and one race
 * track picked from a tag grid. Setup data arrives as a parcelable in the arguments. Any PK
 * already being edited is read from the shared publisher model and prefilled in onViewCreated.
 * Every text watcher and tag click goes through setOkBtnStatus, which enables the OK button only
 * when the lengths and the selection are valid. However the sheet closes, onDismiss packs the
 * fields into a new PkDetailInfo and passes it to the result listener, with a flag that says
 * whether OK was pressed.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.data.response.PkDetailInfo;
import com.lanridex.android.data.response.PkOptionInfo;
import com.lanridex.android.data.response.PublisherPkInfo;
import com.lanridex.android.data.response.RaceTrackInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Its limits, prefill and selection state all depend on publisherPkInfo. When the arguments carry
 * none, the form is left unconfigured and nothing is reported on dismiss.
 */
public class PublisherPkDialogFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.pk_tip_layout)
    View pkTipLayout;
    @BindView(R.id.pk_tip_iv)
    ImageView pkTipIv;
    @BindView(R.id.pk_tip_tv)
    TextView pkTipTv;
    @BindView(R.id.pk_tip_close)
    ImageView pkTipClose;
    @BindView(R.id.id_pk_title_edt)
    ClearButtonEditText idPkTitleEdt;
    @BindView(R.id.id_publisher_point1_edt)
    ClearButtonEditText idPublisherPoint1Edt;
    @BindView(R.id.id_publisher_point2_edt)
    ClearButtonEditText idPublisherPoint2Edt;
    @BindView(R.id.select_tag)
    EpoxyRecyclerView selectTag;
    @BindView(R.id.button_layout)
    View btnLayout;
    @BindView(R.id.button_ok)
    TextView okBtn;

    /**
     * Four-column grid for the race-track tags, created only when the setup data lists at least
     * one track.
     */
    private GridLayoutManager layoutManager;
    /**
     * Renders the race-track tags and keeps its own copy of the highlighted id, separate from
     * selectRaceTrackId.
     */
    private PublisherPkTagController controller;
    private PublisherPkInfo publisherPkInfo;
    private X5jPublisherModel mPublisherData;
    /**
     * Receives (okPressed, result) from onDismiss. If it stays null, the built result is simply
     * dropped.
     */
    private BiConsumer<Boolean, PkDetailInfo> resultListener;
    /**
     * Chosen race track id. 0 means nothing is chosen, which keeps the OK button disabled.
     */
    private int selectRaceTrackId = 0;
    /**
     * Character limits for the title and for each option. The defaults hold unless the setup data
     * gives a non-empty placeholder together with a positive max for that field.
     */
    private int titleMax = 15, pointMax = 6;
    /**
     * Set only by the OK button, so onDismiss can tell a confirm apart from a back press or any
     * other dismissal.
     */
    private boolean isClickEditDone = false;

    /**
     * The info is stored under "KEY_CONTENT", the same key onCreate reads it back from.
     */
    public static PublisherPkDialogFragment newInstance(SaPageInfo saPageInfo, PublisherPkInfo info) {
        Bundle args = new Bundle();
        PublisherPkDialogFragment fragment = new PublisherPkDialogFragment();
        args.putParcelable("KEY_CONTENT", info);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    public void setResultListener(BiConsumer<Boolean, PkDetailInfo> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading the arguments is logged rather than thrown. publisherPkInfo then
        // stays null, so onViewCreated skips all setup and onDismiss reports nothing.
        try {
            Bundle b = getArguments();
            if (b != null) {
                publisherPkInfo = b.getParcelable("KEY_CONTENT");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherPkDialogFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the sheet container fill its parent, so the peek height set below, not the
            // content size, decides how much shows.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // Posted so it runs after layout, when the view's parent and its CoordinatorLayout
            // params, including the sheet behavior, are in place.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                int screenHeight = DisplayUtil.screenHeightPx(parent.getContext()) / 2;
                int defaultPeekTop = DisplayUtil.dip2px(parent.getContext(), 200);
                // Half the screen height plus 200dp, used as both container height and peek
                // height. For example, on a 2000 px screen where 200dp converts to 600 px, both
                // values are 1000 + 600 = 1600 px.
                int peekHeight = defaultPeekTop + screenHeight;
                params.height = peekHeight;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherPkDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherPkDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_publisher_pk, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherPkDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared publisher model is the source of any PK already attached to the note being
        // edited. Its pkDetail is null when there is none.
        mPublisherData = TimelineData.instance().getPublisherModel();
        // 编辑pk内容
        PkDetailInfo pkDetailInfo = mPublisherData.pkDetail;
        if (publisherPkInfo != null) {
            // articleId 0 picks the green tip used for a new note. Any other value picks the
            // yellow warning tip for editing existing content.
            if (mPublisherData.articleId == 0) {
                pkTipIv.setImageResource(R.mipmap.ic_pk_tip_green);
                pkTipTv.setText("发布笔记，组件将在评论区展示");
            } else {
                pkTipIv.setImageResource(R.mipmap.ic_pk_tip_yellow);
                pkTipTv.setText("如改动已有内容，则当前结果会被清空，请谨慎编辑");
            }
            idPkTitleEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setOkBtnStatus();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    setOkBtnStatus();
                }
            });

            // The server placeholder and limit are used only together. If either is missing or
            // invalid, the default limit is kept and a default hint that quotes it is shown.
            if (!TextUtils.isEmpty(publisherPkInfo.getTitlePlaceholder()) && publisherPkInfo.getTitleMax() > 0) {
                idPkTitleEdt.setHint(publisherPkInfo.getTitlePlaceholder());
                titleMax = publisherPkInfo.getTitleMax();
            } else {
                idPkTitleEdt.setHint("请填写PK标题，不超过" + titleMax +"个字");
            }
            // The filter is installed before the prefill below, so a prefilled title also passes
            // through it and is cut to titleMax.
            idPkTitleEdt.setFilters(new InputFilter[]{new MaxTextNormalLengthFilter(titleMax)});
            if (pkDetailInfo != null) {
                idPkTitleEdt.setText(pkDetailInfo.getTitle());
            }

            idPublisherPoint1Edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setOkBtnStatus();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    setOkBtnStatus();

                }
            });

            idPublisherPoint2Edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setOkBtnStatus();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    setOkBtnStatus();

                }
            });

            // Both option fields share one placeholder and one limit.
            if (!TextUtils.isEmpty(publisherPkInfo.getPointPlaceholder()) && publisherPkInfo.getPointMax() > 0) {
                idPublisherPoint1Edt.setHint(publisherPkInfo.getPointPlaceholder());
                idPublisherPoint2Edt.setHint(publisherPkInfo.getPointPlaceholder());
                pointMax = publisherPkInfo.getPointMax();
            } else {
                idPublisherPoint1Edt.setHint("请填写选项，不超过" + pointMax + "个字");
                idPublisherPoint2Edt.setHint("请填写选项，不超过" + pointMax + "个字");
            }
            idPublisherPoint1Edt.setFilters(new InputFilter[]{new MaxTextNormalLengthFilter(pointMax)});
            idPublisherPoint2Edt.setFilters(new InputFilter[]{new MaxTextNormalLengthFilter(pointMax)});
            if (pkDetailInfo != null) {
                if (ListHelper.hasData(pkDetailInfo.getOption())) {
                    // Only the first two options are prefilled. Null entries are skipped and any
                    // further entries are ignored.
                    Stream.ofNullable(pkDetailInfo.getOption())
                            .forEachIndexed((i, e) -> {
                                if (e != null) {
                                    if (i == 0) {
                                        idPublisherPoint1Edt.setText(e.getTitle());
                                    } else if (i == 1) {
                                        idPublisherPoint2Edt.setText(e.getTitle());
                                    }
                                }
                            });
                }
            }

            if (ListHelper.hasData(publisherPkInfo.getRaceTrack())) {
                // The grid, controller and default selection are built only when tracks exist.
                // With no tracks, selectRaceTrackId stays 0 and OK can never be enabled.
                layoutManager = new GridLayoutManager(getActivity(), 4);
                selectTag.setLayoutManager(layoutManager);
                // A tag click records the clicked track id and mirrors it into the controller,
                // then rechecks the OK button.
                controller = new PublisherPkTagController(publisherPkInfo.getRaceTrack(), (model, holder, view1, position) -> {
                    if (model != null && model instanceof PublisherPkTagItem_) {
                        if (model.info != null) {
                            selectRaceTrackId = model.info.getId();
                            controller.setSelect(selectRaceTrackId);
                        }

                        setOkBtnStatus();
                    }
                });
                selectTag.setController(controller);
                controller.requestModelBuild();
                // An existing PK's track takes priority. Only when that gives 0 is the first
                // listed track chosen. If that first entry is null, the id stays 0.
                if (pkDetailInfo != null) {
                    selectRaceTrackId = pkDetailInfo.getRaceTrackId();
                }
                if (selectRaceTrackId == 0) {
                    RaceTrackInfo info = publisherPkInfo.getRaceTrack().get(0);
                    if (info != null) {
                        selectRaceTrackId = info.getId();
                    }
                }
                // The controller starts at -1, so this call highlights selectRaceTrackId rather
                // than toggling it off.
                controller.setSelect(selectRaceTrackId);

            }
        }
        // Runs even when publisherPkInfo is null. With no track chosen, the button then stays
        // disabled.
        setOkBtnStatus();
    }

    /**
     * Every condition must hold: all three texts are non-empty, the title is within titleMax, each
     * option is within pointMax, and a track is chosen. For example, title "abc", options "x" and
     * "y" with track 3 enable the button. Clearing either option disables it again.
     */
    private void setOkBtnStatus() {
        okBtn.setEnabled(
                !TextUtils.isEmpty(idPkTitleEdt.getText())
                        && idPkTitleEdt.getText().length() <= titleMax
                        && !TextUtils.isEmpty(idPublisherPoint1Edt.getText())
                        && idPublisherPoint1Edt.getText().length() <= pointMax
                        && !TextUtils.isEmpty(idPublisherPoint2Edt.getText())
                        && idPublisherPoint2Edt.getText().length() <= pointMax
                        && selectRaceTrackId != 0);
    }

    @OnClick({R.id.button_ok, R.id.back_btn, R.id.pk_tip_close})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.button_ok:
                // Marks the dismissal as a confirm before dismissing, because onDismiss reads this
                // flag.
                isClickEditDone = true;
                // Allowing state loss lets the sheet close even after the host has saved its
                // instance state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
            case R.id.back_btn:
                // Closes without setting isClickEditDone, so the listener receives false.
                dismissAllowingStateLoss();
                break;
            case R.id.pk_tip_close:
                pkTipLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(pkTipLayout, View.GONE);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Matches the skipped setup in onViewCreated: with no setup data there is nothing to
        // report.
        if (publisherPkInfo == null) {
            return;
        }
        List<PkOptionInfo> options = new ArrayList<>();
        options.add(new PkOptionInfo(idPublisherPoint1Edt.getText().toString(), "0"));
        options.add(new PkOptionInfo(idPublisherPoint2Edt.getText().toString(), "0"));
        // A result is built on every dismissal, including cancels. The listener uses the boolean
        // to decide whether to keep it. Options always number exactly two, even when empty.
        PkDetailInfo pkDetailInfo = new PkDetailInfo(publisherPkInfo.getSubjectId(),
                idPkTitleEdt.getText().toString(),
                options, "0", "", selectRaceTrackId, 0);
        if (resultListener != null) {
            // Any exception from the listener is logged, so it cannot escape the dismiss callback.
            try {
                resultListener.accept(isClickEditDone, pkDetailInfo);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
    }

    /**
     * Caps a field at mMaxLength characters, counting the kept existing text plus the typed
     * source. When input would go over the limit, it trims what is inserted and shows a limit
     * message.
     */
    public class MaxTextNormalLengthFilter implements InputFilter {

        private int mMaxLength;

        public MaxTextNormalLengthFilter(int maxLength) {
            this.mMaxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // count tracks characters of dest that survive the edit. dindex walks dest and stops
            // once count passes the limit.
            int dindex = 0;
            int count = 0;

            // Counts the existing text up to one past the limit. The range being replaced does not
            // count.
            while (count <= mMaxLength && dindex < dest.length()) {
                if (dindex < dstart || dindex >= dend) {
                    count++;
                }
                dindex++;
            }

            // The kept existing text alone is already over the limit. A prefix of the existing
            // text is returned in place of the source.
            if (count > mMaxLength) {
                showMsg("不超过" + mMaxLength + "个字符");
                return dest.subSequence(0, dindex - 1);
            }

            // Takes source characters one by one until the total would pass the limit. For
            // example, with limit 6, 4 kept characters and source "xyz": sindex reaches 3 with
            // count 7.
            int sindex = 0;
            while (count <= mMaxLength && sindex < source.length()) {
                sindex++;
                count++;
            }

            // Backs off the one character that crossed the limit. In that example, sindex drops to
            // 2, so "xy" is inserted and the field ends at exactly 6 characters.
            if (count > mMaxLength) {
                sindex--;
                showMsg("不超过" + mMaxLength + "个字符");
            }

            // When nothing crossed the limit, sindex equals source.length() and the whole source
            // is accepted.
            return source.subSequence(0, sindex);
        }

    }

    @Override
    public String getDurationName() {
        return "PublishPk";
    }

    @Override
    public void onPause() {
        // The lifecycle overrides below only add tracing calls around the superclass behavior.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherPkDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherPkDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
