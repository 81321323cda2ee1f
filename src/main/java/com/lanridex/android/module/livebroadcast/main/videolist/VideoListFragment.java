/*
 * Shows live rooms in a two-column refreshable grid and opens a chosen room for watching. The room
 * list is fetched through the presenter on every resume and on each tap of the title-bar refresh
 * text, and the results come back through onRoomListResult. Tapping a card, or opening the
 * fragment with a non-empty room id in its arguments, requests that room's details.
 * onRoomInfoResult then stores the room as a one-element list on the shared MLVBLiveRoom instance
 * before opening the audience screen. The loading indicator shown before each room request is
 * dismissed on the result path, the null path and the error path.
 */
package com.lanridex.android.module.livebroadcast.main.videolist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.LivingRoom;
import com.lanridex.android.data.response.X5jRoomInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.MLVBLiveRoom;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.RoomInfo;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseMvpFragment<VideoListContract.View, VideoListPresenter>
        implements VideoListContract.View, View.OnClickListener {
    public static final String PAGE_TAG = VideoListFragment.class.getSimpleName();
    public final static int START_LIVE_PLAY = 100;
    @BindView(com.lanridex.android.R.id.id_videolist_srv)
    SimpleRefreshRecyclerView mSrvVideoList;
    @BindView(com.lanridex.android.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.lanridex.android.R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.back)
    ImageView mIvBack;
    protected SimplePagingController controller;

    /**
     * The room id goes into the argument bundle under the "roomid" key, which bindView reads back.
     * The page info is passed alongside to the two-argument setArguments.
     */
    public static Fragment newInstance(SaPageInfo saPageInfo,String roomid){
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomid",roomid);
        fragment.setArguments(bundle,saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindView(View view) {
        Bundle bundle = getArguments();
        mTvTitle.setText(com.lanridex.android.R.string.text_c5zhibo);
        mTvTitleRight.setText("刷新");
        mTvTitleRight.setOnClickListener(this);
        mIvBack.setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        mSrvVideoList.setLayoutManager(layoutManager);
        // The model id joins the position and the room id as text with a ":" between them. For
        // example, position 3 with room id "88" gives "3:88".
        controller = mSrvVideoList.buildModelsIndexed(
                LivingRoom.class,(i,livingRoom)-> getRecordModel(i,livingRoom));
        controller.setLoadingMessage(com.lanridex.android.R.string.loading,com.lanridex.android.R.string.the_end,com.lanridex.android.R.string.notify_null);
        // Opening with a room id skips straight to that room. The loading indicator goes up at
        // once, and the details request runs when a 450 ms timer fires. The timer callback checks
        // that presenter exists before using it.
        if(bundle!=null){
            String roomid = bundle.getString("roomid");
            if(!TextUtils.isEmpty(roomid)){
                loading("",false);
                new RxTimer().timer(450L, (long number) -> {
                     if(presenter!=null){
                         presenter.getRoomInfo(roomid);
                     }
                });
            }
        }
    }

    /**
     * Builds one grid card per room, showing its title and cover image. Tapping a card whose room
     * id is non-empty shows loading and requests that room's details; tapping a card with an empty
     * id does nothing.
     */
    private EpoxyModel getRecordModel(int i, LivingRoom livingRoom){
        return new LivingRoomListItem_()
                .id(i+":"+livingRoom.getRoom_id())
                .name(livingRoom.getTitle())
                .picUrl(livingRoom.getCover()).listener((itemModel1, holder, view1, position) -> {
                    if(!TextUtils.isEmpty(livingRoom.getRoom_id())){
                        loading("",false);
                        presenter.getRoomInfo(livingRoom.getRoom_id());
                    }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page of up to 50 rooms every time the fragment resumes, including when
        // it comes back from another screen.
        presenter.getRoomList(1,50);
    }

    @Override
    public void showErrorView(CharSequence contentRes, int retryCount) {
        showMsg(contentRes);
    }

    @Override
    protected VideoListPresenter createPresenter(Context mContext) {
        return new VideoListPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return com.lanridex.android.R.layout.fragment_videolists;
    }

    @Override
    public void onRoomListResult(List<LivingRoom> roomInfoList) {
        dismissLoading();
        // A null or empty result clears the grid and shows a wait message, so no old cards stay on
        // screen.
        if(roomInfoList!=null&&roomInfoList.size()>0){
            controller.refreshList(roomInfoList);
        }else{
            showMsg("直播还未开始，请耐心等待~");
            controller.clearList();
        }
    }

    @Override
    public void onRoomInfoResult(X5jRoomInfo livingRoom) {
        // A null body still has to dismiss the loading indicator here; on the non-null path
        // startLivePlay does that.
        if(livingRoom!=null){
            MLVBLiveRoom.sharedInstance(getActivity()).setRoomList(convertToRoomInfo(livingRoom));
            startLivePlay(livingRoom);
        }else{
            dismissLoading();
        }
    }

    public void startLivePlay(X5jRoomInfo roomInfo) {
        // The loading indicator is dismissed only after the audience screen has been requested,
        // and the room details go along with the request.
        RouterHelper.openTCAudienceActivity(getActivity(), SaDataHelper.nextSaPageInfo(this),roomInfo);
        dismissLoading();
    }

    /**
     * Method Description：加载出错时调用
     *
     * @param e 错误
     */
    @Override
    public void onError(Throwable e) {
        dismissLoading();
        showMsg(e.getMessage());
    }

    /**
     * Returns an empty list for null input, otherwise a single entry. The creator field is the
     * user's uid turned into text by string concatenation, so a uid of 42 becomes "42".
     */
    private  ArrayList<RoomInfo> convertToRoomInfo(X5jRoomInfo livingRoom){
        ArrayList<RoomInfo> roomlist = new ArrayList<RoomInfo> ();
        if(livingRoom!=null){
            RoomInfo tRoomInfo = new RoomInfo();
            tRoomInfo.roomID =livingRoom.getRoom_id();
            tRoomInfo.roomName = livingRoom.getTitle();
            tRoomInfo.roomCreator = ""+livingRoom.getUser().getUid();
            tRoomInfo.mixedPlayURL = livingRoom.getPlay_flv_url();
            tRoomInfo.audienceCount = livingRoom.getView_nums();
            roomlist.add(tRoomInfo);
        }
        return roomlist;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int id = view.getId();
        // Only the back icon and the right title text are handled. Back finishes the hosting
        // activity, and refresh requests page 1 with 50 items, the same as onResume. The
        // instrumentation enter and exit calls bracket the whole switch.
        switch (id){
            case R.id.back:{
                getActivity().finish();
            } break;
            case com.lanridex.android.R.id.tv_title_right:{
                presenter.getRoomList(1,50);
            }break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
