/*
 * Fragment that lists recommended users under two headings and lets the user tick some and follow
 * them in one batch. bindView reads tag ids and a type from the arguments, wires the buttons and
 * the list, and requests users only when ids are present. onGetLoggersResponse then rebuilds the
 * rows and ticks everyone. Three lists share the state: mLoggerData holds the heading and user
 * rows for the controller, loggers holds every user, and mCheckedList holds the ticked users,
 * which updateButton reads for its labels. Skip, or follow with nothing ticked, hands control to
 * the callback given to setListener.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.RecommendedUsers;
import com.lanridex.android.data.response.SelectInteretLoggerItem;
import com.lanridex.android.data.response.X5jLogger;
import com.lanridex.android.module.interestlabel.InterestlableCallback;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class SelectBloggerFragment extends BaseMvpFragment<SelectBloggerContract.View, SelectBloggerPresenter> implements SelectBloggerContract.View, View.OnClickListener {
    public static final String PAGE_TAG = SelectBloggerFragment.class.getSimpleName();
    @BindView(R.id.id_selectrblogger_jump_over_tv)
    TextView mTvSkip;
    @BindView(R.id.id_selectblogger_selectall_tv)
    TextView mTvSelectAll;
    @BindView(R.id.id_selectblogger_attention_people_tv)
    TextView mTvAttention;
    @BindView(R.id.id_selectrblogger_sv)
    SimpleRefreshRecyclerView mRvLogger;
    public static final String EXTRA_IDS = "ids";
    public static final String EXTRA_TYPE = "type";
    /**
     * Rows passed to the controller: type 1 carries a heading string and type 2 wraps a user.
     */
    private List<SelectInteretLoggerItem> mLoggerData = new ArrayList<>();
    /**
     * Ticked users. The row click handler and setAllChecked keep this list in step with each
     * user's checked flag.
     */
    private List<X5jLogger> mCheckedList = new ArrayList<>();
    /**
     * All users from the last response, in display order: recommended users first, then interest
     * users.
     */
    private List<X5jLogger> loggers = new ArrayList<>();
    private SelectLoggerControl controller;
    private InterestlableCallback mCallback;
    private List<String> ids;
    private String type;

    public SelectBloggerFragment() {
    }

    /**
     * The ids and the type travel in the arguments bundle, so bindView can read them back.
     */
    public static SelectBloggerFragment newInstance(SaPageInfo pageInfo, ArrayList<String> ids, String type) {
        SelectBloggerFragment fragment = new SelectBloggerFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRA_IDS, ids);
        bundle.putString(EXTRA_TYPE, type);
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void bindView(View view) {
        if (getArguments() != null) {
            ids = getArguments().getStringArrayList(EXTRA_IDS);
            // type falls back to "2" when the bundle lacks it.
            type = getArguments().getString(EXTRA_TYPE, "2");
        }
        mTvSkip.setOnClickListener(this);
        mTvSelectAll.setOnClickListener(this);
        mTvAttention.setOnClickListener(this);
        initRecycleView();
        // Called before any data arrives, so the labels start as select-all and a follow count of
        // 0.
        updateButton();
        // With no ids, no request is sent and the list stays empty.
        if (ids != null && ids.size() > 0) {
            loading("", false);
            presenter.getIntereLoggers(ids, type);
        }
    }

    private void initRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvLogger.setLayoutManager(mLayoutManager);
        // Toggles a user using the flag as it was before the click. For example, a row with
        // checked=true is removed from mCheckedList, its flag becomes false, and the models are
        // rebuilt.
        controller = new SelectLoggerControl(mLoggerData, (model, holder, view, position) -> {
            boolean selection = model.logger.checked;
            List<X5jLogger> loggers = mCheckedList;
            X5jLogger item = model.logger;
            if (selection) {
                loggers.remove(item);
            } else {
                loggers.add(item);
            }
            // Reads only mCheckedList, so the labels already show the new count even though the
            // flag is flipped afterwards.
            updateButton();
            model.logger.checked = !selection;
            controller.requestModelBuild();
        });
        mRvLogger.setController(controller);
    }

    @Override
    protected SelectBloggerPresenter createPresenter(Context context) {
        return new SelectBloggerPresenter();
    }

    @Override
    public void onClick( View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.id_selectrblogger_jump_over_tv:
                SaDataHelper.trackViewAppClick(v, "9521", null, null, null, "9595");
                if (mCallback != null) {
                    mCallback.skip();
                }
                break;
            case R.id.id_selectblogger_selectall_tv:
                // If not every user is ticked, this ticks all of them; otherwise it clears all.
                // For example, 3 of 5 ticked leads to setAllChecked(true).
                setAllChecked(mCheckedList.size() != loggers.size());
                break;
            case R.id.id_selectblogger_attention_people_tv:
                // Following with nothing ticked behaves like skip.
                if (mCheckedList.size() > 0) {
                    SaDataHelper.trackViewAppClick(v, "9522", null, null, null, "9595");
                    presenter.submitInteretLoggers(getCheckId(), mCheckedList.size());
                } else {
                    if (mCallback != null) {
                        mCallback.skip();
                    }
                }
                break;
            default:break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Joins the ticked users' uids with commas; for example, uids 7 and 9 give "7,9", and an empty
     * list gives "".
     */
    private String getCheckId() {
        StringBuilder ids = new StringBuilder();
        if (mCheckedList.size() > 0) {
            for (X5jLogger item : mCheckedList) {
                if (ids.toString().isEmpty()) {
                    ids.append(item.getUid());
                } else {
                    ids.append(",").append(item.getUid());
                }
            }
        }
        return ids.toString();
    }

    @Override
    public void showErrorView(CharSequence message, int errorTag) {

    }

    @Override
    public void followBatchResult(String msg) {
        showMsg(msg);
        getActivity().finish();
    }

    @Override
    public void onGetLoggersResponse( RecommendedUsers recommendedUsers) {
        // Both lists are cleared first, so a repeated response does not duplicate rows.
        dismissLoading();
        mLoggerData.clear();
        loggers.clear();
        if (recommendedUsers != null) {
            // Both headings are added whenever the response is non-null, even if the user list
            // under a heading is null.
            mLoggerData.add(new SelectInteretLoggerItem(1, getString(R.string.text_rec)));
            if (recommendedUsers.recUsers != null) {
                loggers.addAll(recommendedUsers.recUsers);
                for (X5jLogger item : recommendedUsers.recUsers) {
                    mLoggerData.add(new SelectInteretLoggerItem(2, item));
                }
            }
            mLoggerData.add(new SelectInteretLoggerItem(1, getString(R.string.text_interet)));
            if (recommendedUsers.intereUsers != null) {
                loggers.addAll(recommendedUsers.intereUsers);
                for (X5jLogger item : recommendedUsers.intereUsers) {
                    mLoggerData.add(new SelectInteretLoggerItem(2, item));
                }
            }
        }
        controller.setData(mLoggerData);
        // Every user starts ticked. If the response was null, loggers is empty and this call does
        // nothing.
        setAllChecked(true);
    }

    private void setAllChecked(boolean checked) {
        // With no users this is a no-op, and the labels keep their current text.
        if (loggers != null && loggers.size() > 0) {
            for (X5jLogger item : loggers) {
                item.checked = checked;
            }
            // A rebuild is needed because the checked flags live on the same user objects the rows
            // display.
            controller.requestModelBuild();
            mCheckedList.clear();
            if (checked) {
                mCheckedList.addAll(loggers);
            }
            updateButton();
        }
    }

    private void updateButton() {
        // The label offers select-all unless every user is ticked. With zero users the first test
        // keeps it on select-all.
        if (mCheckedList.size() == 0 || mCheckedList.size() != loggers.size()) {
            mTvSelectAll.setText(R.string.select_all);
        } else {
            mTvSelectAll.setText(R.string.text_cancel_selectall);
        }
        // The count is passed as a string into the format resource.
        mTvAttention.setText(getString(R.string.text_attention_desc, mCheckedList.size() + ""));
    }

    public void setListener( InterestlableCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_selectblogger;
    }
}
