/*
 * Shows a small dialog whose text is built from a user name and a like/favorite count, with one OK
 * button that closes it. newInstance puts both strings into the arguments bundle together with the
 * page info. onCreate reads them back into fields. onCreateView inflates the layout and binds the
 * views, and onViewCreated then formats the message. Because onCreate runs before the view is
 * built, the fields are already set when the text is formatted. Each lifecycle override wraps its
 * super call in NBS tracing and session calls.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowLikeFavNumDialogFragment extends LossStateDialogFragment{
    /**
     * Both fields are filled in onCreate from the arguments; they stay null if there are no
     * arguments or reading them fails.
     */
    private String userName;
    private String likeFavNum;

    /**
     * These keys must match in newInstance and onCreate, or the values are lost.
     */
    private static final String USER_NAME = "USER_NAME";
    private static final String NUM = "NUM";

    public NBSTraceUnit _nbs_trace;

    /**
     * Set by the view-binding class while onCreateView runs; it is null before that and after
     * unbind.
     */
    @BindView(R.id.tv_show_like_fav)
    TextView showLikeFavText;

    @BindView(R.id.tv_ok)
    TextView confirm;

    /**
     * Example: newInstance(info, "user1", "12") stores {USER_NAME: "user1", NUM: "12"}, which
     * onCreate copies into userName and likeFavNum.
     */
    public static ShowLikeFavNumDialogFragment newInstance(SaPageInfo pageInfo, String userName, String likeFavNum) {
        Bundle bundle = new Bundle();
        bundle.putString(USER_NAME, userName);
        bundle.putString(NUM, likeFavNum);
        ShowLikeFavNumDialogFragment fragment = new ShowLikeFavNumDialogFragment();
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the arguments are read, so the
        // traced span covers both.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Any failure is logged at warning level and the fragment goes on with null fields, so the
        // message is simply not set.
        try {
            Bundle args = getArguments();
            if (args != null) {
                userName = args.getString(USER_NAME);
                likeFavNum = args.getString(NUM);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty or null name the text view keeps its layout default; the count is passed
        // as it is, even when it is null.
        if (!TextUtils.isEmpty(userName)) {
            showLikeFavText.setText(getString(R.string.like_fav_num, userName, likeFavNum));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowLikeFavNumDialogFragment", container);
        // The view is not attached to the container here, because the dialog attaches it itself;
        // binding must happen before onViewCreated uses showLikeFavText.
        View view = inflater.inflate(R.layout.dialog_show_like_fav, container,false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowLikeFavNumDialogFragment");
        return view;
    }

    /**
     * Called through the binding's debouncing click listener on the OK view.
     */
    @OnClick(R.id.tv_ok)
    void onClose(){
        dismiss();
    }


    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * The session is paused before super.onPause, while resume and start wrap their super calls
     * with begin/end calls.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowLikeFavNumDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowLikeFavNumDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowLikeFavNumDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowLikeFavNumDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
