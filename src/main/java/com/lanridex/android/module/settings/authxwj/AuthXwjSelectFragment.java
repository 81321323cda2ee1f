/*
 * Lets the user choose at most two authentication fields from a two-level tag list, then submits
 * them. bindView requests the top level with pid "0". Choosing a top-level tag loads its children
 * by that tag's id. Choosing children, or a top-level tag that has no children, adds entries to
 * selectedTagInfos. refreshSelectedTag trims the set to its first two entries, locks both tag
 * layouts once two are held, enables the auth button and mirrors the set into a horizontal list,
 * where a delete icon removes an entry. Submitting serializes the set with upid, and success
 * replaces this page with AuthXwjResultFragment.
 */
package com.lanridex.android.module.settings.authxwj;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.flowlayout.FlowTagLayout;
import com.lanridex.android.common.view.flowlayout.OnTagSelectListener;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.UserAuthInfo;
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;
import com.lanridex.android.data.response.UserAuthTagInfo;
import com.lanridex.android.data.response.UserAuthTagSubmitInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AuthXwjSelectFragment extends BaseMvpFragment<AuthXwjContract.View, AuthXwjPresenter> implements AuthXwjContract.View {

    public static final String PAGE_TAG = "SettingAuthXwjSelectFragment";
    @BindView(R.id.tv_select_interest_area)
    TextView interestAreaTv;
    @BindView(R.id.select_interest_area)
    FlowTagLayout interestAreaTagLayout;
    @BindView(R.id.tv_select_child_area)
    TextView childAreaTv;
    @BindView(R.id.select_child_area)
    FlowTagLayout childAreaTagLayout;
    @BindView(R.id.show_select_interest_area)
    View showSelectInterestArea;
    @BindView(R.id.select_interest_list)
    SimpleRecyclerView selectInterestRecyclerView;
    @BindView(R.id.button_auth)
    TextView authButton;

    /**
     * interestTagAdapter fills the top-level layout and childTagAdapter the second level; both are
     * created in bindView before anything is loaded.
     */
    private TagAdapter<UserAuthTagInfo> interestTagAdapter;
    private TagAdapter<UserAuthTagInfo> childTagAdapter;
    private SettingFragmentInterception mListener;
    /**
     * upid is read from the "KEY_ID" argument and sent unchanged as the first field of the submit
     * payload.
     */
    private int upid;

    //已选择领域
    private LinkedHashSet<UserAuthTagInfo> selectedTagInfos = new LinkedHashSet<>();

    /**
     * A list copy of selectedTagInfos, rebuilt on every refresh. The set keeps insertion order,
     * and that order decides which two entries survive trimming.
     */
    private List<UserAuthTagInfo> selectedTagInfoList;
    /**
     * Created in bindView; it draws the selected-tag list from selectedTagInfoList.
     */
    private SimplePagingController selectedTagController;

    //兴趣领域
    private UserAuthTagInfo interestTagInfo;


    public AuthXwjSelectFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_auth_xwj_select;
    }

    /**
     * The id is stored under "KEY_ID" and read back in onCreate.
     */
    public static AuthXwjSelectFragment newInstance(SaPageInfo pageInfo, int upid) {
        AuthXwjSelectFragment fragment = new AuthXwjSelectFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_ID", upid);
        fragment.setArguments(args, pageInfo);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle !=null) {
            // With no arguments, or no such key, upid keeps the int default of 0.
            upid = bundle.getInt("KEY_ID");
        }
    }

    @Override
    public void showErrorView(CharSequence text, int imageRes) {
        showMsg(text);
    }

    @Override
    public void delXwjAuthSuccess(String delId) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // mListener is set in onAttach, which the fragment lifecycle runs before onResume.
        mListener.updateActivityTitle(R.string.account_xwj_authentication, 0, null);
    }

    @Override
    public void showXwjAuthTags(String pid, List<UserAuthTagInfo> list) {
        // Both levels show a loading indicator before their request, so it is dismissed for either
        // level.
        dismissLoading();
        if (ListHelper.isEmpty(list)) {
            // An empty top level leaves nothing to choose, so the whole selection area is hidden.
            if (TextUtils.equals("0", pid)) {
                interestAreaTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(interestAreaTv, View.GONE);
                interestAreaTagLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(interestAreaTagLayout, View.GONE);
                childAreaTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(childAreaTv, View.GONE);
                childAreaTagLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(childAreaTagLayout, View.GONE);
                showSelectInterestArea.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(showSelectInterestArea, View.GONE);
            } else {
                // An empty child list means the chosen top-level tag itself is the selection. It
                // is added only while fewer than two are held. For example, with one child already
                // chosen, tapping a top-level tag that has no children makes it the second entry.
                childAreaTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(childAreaTv, View.GONE);
                childAreaTagLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(childAreaTagLayout, View.GONE);
                //直接添加
                if (interestTagInfo != null && selectedTagInfos.size() < 2) {
                    selectedTagInfos.add(interestTagInfo);
                    refreshSelectedTag();
                }
            }
            return;
        }

        // For a non-empty list, the level named by pid is shown and its adapter contents are
        // replaced.
        if (TextUtils.equals("0", pid)) {
            interestAreaTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(interestAreaTv, View.VISIBLE);
            interestAreaTagLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(interestAreaTagLayout, View.VISIBLE);
            interestTagAdapter.clearAndAddAll(list);
        } else {
            childAreaTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(childAreaTv, View.VISIBLE);
            childAreaTagLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(childAreaTagLayout, View.VISIBLE);
            childTagAdapter.clearAndAddAll(list);
        }
    }

    @Override
    public void showAuthResult() {
        // With no fragment manager, for example after detach, nothing happens.
        FragmentManager fragmentManager = getFragmentManager();
        if(fragmentManager!=null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
            AuthXwjResultFragment fragment = AuthXwjResultFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
            // The result page replaces this one in R.id.setting_content and goes on the back stack
            // under PAGE_TAG, so Back returns here. VdsAgent is told about the replace with the
            // same arguments and the returned transaction.
            FragmentTransaction replaceTransaction = transaction.replace(R.id.setting_content, fragment, AuthXwjResultFragment.PAGE_TAG);
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment, AuthXwjResultFragment.PAGE_TAG, replaceTransaction);
            replaceTransaction
                .addToBackStack(AuthXwjResultFragment.PAGE_TAG)
                .commit();
        }
    }

    @Override
    protected void bindView(View view) {
        interestTagAdapter = new TagAdapter<>(getActivity());
        childTagAdapter = new TagAdapter<>(getActivity());

        // The two layouts are given different checked modes, 1 for the top level and 2 for
        // children.
        interestAreaTagLayout.setTagCheckedMode(1);
        childAreaTagLayout.setTagCheckedMode(2);

        interestAreaTagLayout.setAdapter(interestTagAdapter);
        childAreaTagLayout.setAdapter(childTagAdapter);

        interestAreaTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
                                                         @Override
                                                         public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                                                             // If several positions arrive, the loop leaves
                                                             // interestTagInfo at the last one.
                                                             if (selectedList != null && selectedList.size() > 0) {
                                                                 for (int position : selectedList) {
                                                                     interestTagInfo = (UserAuthTagInfo) parent.getAdapter().getItem(position);
                                                                 }
                                                                 if (interestTagInfo !=null) {
                                                                     // The old child tags are removed before the new
                                                                     // request, so they are not shown for the wrong
                                                                     // parent while loading.
                                                                     childAreaTagLayout.removeAllViews();
                                                                     loading("", true);
                                                                     presenter.getXwjAuthTagList(interestTagInfo.id);
                                                                 }

                                                             } else {
                                                                 // Deselecting clears the chosen top-level tag and
                                                                 // hides the child area. Entries already in
                                                                 // selectedTagInfos stay.
                                                                 interestTagInfo = null;
                                                                 childAreaTv.setVisibility(View.GONE);
                                                                 VdsAgent.onSetViewVisibility(childAreaTv, View.GONE);
                                                                 childAreaTagLayout.setVisibility(View.GONE);
                                                                 VdsAgent.onSetViewVisibility(childAreaTagLayout, View.GONE);
                                                             }
                                                         }

                                                         @Override
                                                         public void showMessage(String message) {
                                                             showMsg(message);
                                                         }
                                                     });
        childAreaTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Picks are added on top of what the set already holds, and refreshSelectedTag
                // then keeps only the first two in insertion order. For example, with {A} held,
                // selecting B and C gives {A, B, C}, which is trimmed to {A, B}.
                List<UserAuthTagInfo> selectedTags = new ArrayList<>();

                if (selectedList != null && selectedList.size() > 0) {
                    for (int position : selectedList) {
                        selectedTags.add((UserAuthTagInfo) parent.getAdapter().getItem(position));
                    }
                    if (ListHelper.hasData(selectedTags)) {
                        selectedTagInfos.addAll(selectedTags);
                        refreshSelectedTag();
                    }
                }
            }

            @Override
            public void showMessage(String message) {
                showMsg(message);
            }
        });

        selectInterestRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        selectInterestRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
        // One AuthSelectTagItem_ is built per selected tag through getSelectTagItem.
        selectedTagController = selectInterestRecyclerView.buildModels(UserAuthTagInfo.class, this::getSelectTagItem);

        //认证
        RxView.clicks(authButton)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(click -> auth()));

        //获取一级
        loading("", true);
        // The top level is requested with pid "0". showXwjAuthTags compares against the same "0"
        // to know which level arrived.
        presenter.getXwjAuthTagList("0");
    }

    private void refreshSelectedTag() {
        // Copies the set, keeps its first two entries, and makes that the new set, so any entry
        // beyond two is dropped.
        List<UserAuthTagInfo> tagInfos = Stream.ofNullable(new ArrayList<>(selectedTagInfos)).limit(2).collect(Collectors.toList());
        selectedTagInfos = new LinkedHashSet<>(tagInfos);
        selectedTagInfoList = new ArrayList<>(selectedTagInfos);

        // At two selections, checking is turned off on both layouts. Falling below two, for
        // example after a delete, turns it back on.
        if (selectedTagInfoList.size() >= 2) {
            interestAreaTagLayout.setTagCheckEnable(false);
            childAreaTagLayout.setTagCheckEnable(false);
        } else {
            interestAreaTagLayout.setTagCheckEnable(true);
            childAreaTagLayout.setTagCheckEnable(true);
        }

        // The auth button and the selected-tag area are active only while at least one tag is
        // held.
        if (selectedTagInfoList.size()>0) {
            authButton.setEnabled(true);
            showSelectInterestArea.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(showSelectInterestArea, View.VISIBLE);
        } else {
            authButton.setEnabled(false);
            showSelectInterestArea.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(showSelectInterestArea, View.GONE);
        }

        // The controller is created late in bindView, so a refresh before then only updates the
        // set and the views.
        if (selectedTagController !=null) {
            selectedTagController.refreshList(selectedTagInfoList);
        }
    }

    private AuthSelectTagItem_ getSelectTagItem(UserAuthTagInfo userAuthTagInfo) {
        // The tag id is used as the model id for the list.
        return new AuthSelectTagItem_()
                .id(userAuthTagInfo.id)
                .userAuthTagInfo(userAuthTagInfo)
                .clickListener((
                        item_,
                        holder,
                        view,
                        position) -> {
                    if (item_ == null) {
                        return;
                    }
                    // Only taps on the delete icon change the selection; other taps on the item
                    // are ignored.
                    if (view.getId() == R.id.auth_select_del_image) {
                        UserAuthTagInfo userAuthTagInfo1 = item_.userAuthTagInfo();
                        if (userAuthTagInfo1 != null) {
                            //移除选中后刷新数据
                            Iterator<UserAuthTagInfo> iterator = selectedTagInfos.iterator();
                            // Removing through the iterator lets entries leave the set during the
                            // loop without a ConcurrentModificationException.
                            while (iterator.hasNext()) {
                                UserAuthTagInfo userAuthTagInfo2 = iterator.next();
                                if (userAuthTagInfo2 != null && userAuthTagInfo2.id == userAuthTagInfo1.id) {
                                    iterator.remove();
                                }
                            }

                            // Refreshing after removal re-enables the tag layouts when fewer than
                            // two remain, and hides the area and disables the button when none
                            // remain.
                            refreshSelectedTag();
                        }
                    }
                });
    }

    private void auth() {
        // The auth button is throttled to the first tap per second and tied to the fragment
        // lifecycle. This guard also stops a submit when nothing is selected.
        if (ListHelper.isEmpty(selectedTagInfos)) {
            return;
        }
        List<UserAuthTagSubmitInfo.UserAuthTagCateInfo> tagCateInfos = new ArrayList<>();
        Stream.ofNullable(selectedTagInfos).forEach(userAuthTagInfo -> {
            if (userAuthTagInfo!=null) {
                // An empty pid, id or honorId becomes 0; a non-numeric string makes parseInt throw
                // NumberFormatException. For example, pid "3", id "12" and honorId "" produce (3,
                // 12, 0).
                int pid = !TextUtils.isEmpty(userAuthTagInfo.pid) ? Integer.parseInt(userAuthTagInfo.pid) : 0;
                int first = !TextUtils.isEmpty(userAuthTagInfo.id) ?  Integer.parseInt(userAuthTagInfo.id) : 0;
                int second = !TextUtils.isEmpty(userAuthTagInfo.honorId) ? Integer.parseInt(userAuthTagInfo.honorId) : 0;

                UserAuthTagSubmitInfo.UserAuthTagCateInfo tagCateInfo = new UserAuthTagSubmitInfo.UserAuthTagCateInfo(pid, first, second);
                tagCateInfos.add(tagCateInfo);
            }
        });

        // The payload pairs upid with one category entry per selected tag, in the set's insertion
        // order.
        UserAuthTagSubmitInfo userAuthTagSubmitInfo = new UserAuthTagSubmitInfo(upid, tagCateInfos);
        Gson gson = new Gson();
        // Serialization goes through NBSGsonInstrumentation with a plain Gson instance.
        String json = NBSGsonInstrumentation.toJson(gson, userAuthTagSubmitInfo);

        presenter.xwjAuth(json);
    }

    @Override
    public void onDetach() {
        // Clears the host reference so the activity is not held after detach.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement SettingFragmentInterception makes attach throw, so
        // onResume can rely on mListener.
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    protected AuthXwjPresenter createPresenter(Context context) {
        return new AuthXwjPresenter();
    }

    @Override
    public void setAuthStatus(UserAuthInfo userAuthInfo) {

    }

    @Override
    public void showXwjAuthApplyedList(List<UserAuthTagApplyedInfo> list) {

    }
}
