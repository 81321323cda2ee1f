/*
 * One pager page of the notes dialog, showing text fetched for a room. The room id arrives through
 * arguments read in onCreate. loadData requests the room's prompt and writes the returned content
 * into a single text view. It runs once when the base class binds the view, and again each time
 * the page is reported visible.
 */
package com.lanridex.android.module.livebroadcast.dialog.notes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class LiveNotesNoticeFragment extends BaseFragment {


    private String roomId;

    @BindView(R.id.note_content)
    TextView noteContent;

    public static LiveNotesNoticeFragment newInstance(String roomId) {
        LiveNotesNoticeFragment fragment = new LiveNotesNoticeFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ID", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading arguments is only logged, which leaves roomId null for the
        // request.
        try {
            Bundle args = getArguments();
            if (args != null) {
                roomId = args.getString("KEY_ID");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected void bindView(View view) {
        loadData();
    }

    private void loadData() {
        // The request is tied to this fragment's lifecycle through bindToLifecycle before the
        // scheduler transform is applied.
        ApiHelper.getLiveApis().getPrompt(roomId,0,0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(baseResponse -> {
                    // A response without data leaves the previous text in place.
                    if(baseResponse.data!=null){
                        noteContent.setText(baseResponse.data.content);
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches every time this page becomes visible, so the text is refreshed whenever the
        // user returns to this tab.
        if(isVisibleToUser){
            loadData();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_notes_notice;
    }
}
