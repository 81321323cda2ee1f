package com.lanridex.android.module.livebroadcast.common.widget.danmaku;

import android.content.Context;

import master.flame.danmaku.controller.IDanmakuView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's flying comments ("弹幕"): each added comment is queued for the danmaku view
 * while the room is showing; pausing stops taking them, destroying drops them. The danmaku view of
 * this build draws nothing, so the queue is what there is.
 */
public class TCDanmuMgr {

    /**
     * One comment: who sent it and what.
     */
    public static class Danmu {
        public final String avatar;
        public final String name;
        public final String msg;

        Danmu(String avatar, String name, String msg) {
            this.avatar = avatar;
            this.name = name;
            this.msg = msg;
        }
    }

    private static final int MAX_QUEUED = 100;

    private final Context mContext;
    private IDanmakuView mDanmakuView;
    private final List<Danmu> mQueue = new ArrayList<>();
    private boolean mPaused;
    private boolean mDestroyed;

    public TCDanmuMgr(Context context) {
        mContext = context;
    }

    public void setDanmakuView(IDanmakuView view) {
        mDanmakuView = view;
    }

    public void addDanmu(String avatar, String name, String msg) {
        if (mDestroyed || mPaused || mDanmakuView == null) {
            return;
        }
        if (mQueue.size() >= MAX_QUEUED) {
            mQueue.remove(0);
        }
        mQueue.add(new Danmu(avatar, name, msg));
    }

    public List<Danmu> getQueued() {
        return new ArrayList<>(mQueue);
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void destroy() {
        mDestroyed = true;
        mQueue.clear();
        mDanmakuView = null;
    }
}
