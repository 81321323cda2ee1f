/*
 * Reads the signed-in user's id, nickname, avatar and honour from UserHelper on every call, so the
 * values follow sign-in and sign-out without any cached copy here. It also keeps the anchor's
 * chosen cover picture in one shared instance. The getters return null, or 0 for honour, while no
 * user info is loaded.
 */
package com.lanridex.android.module.livebroadcast.login;

import android.text.TextUtils;

import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;

/**
 * The signed-in user as the live screens see them (the app's own account), and the cover picture
 * chosen for the anchor's room.
 */
public class TCUserMgr {

    public interface Callback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    /**
     * Built eagerly when the class loads, so getInstance needs no lock or null check.
     */
    private static final TCUserMgr INSTANCE = new TCUserMgr();

    private String mCoverPic;

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    private TCUserMgr() {
    }

    public boolean hasUser() {
        return UserHelper.getInstance().checkLogin();
    }

    private ResUserInfo user() {
        return UserHelper.getInstance().getUserInfo();
    }

    public String getUserId() {
        return UserHelper.getInstance().getUserId();
    }

    public String getNickname() {
        ResUserInfo user = user();
        return user != null ? user.nick : null;
    }

    public String getAvatar() {
        ResUserInfo user = user();
        return user != null ? user.avatar : null;
    }

    public int getHonor() {
        ResUserInfo user = user();
        return user != null ? user.honor : 0;
    }

    public String getHonorPic() {
        ResUserInfo user = user();
        return user != null ? user.honorPic : null;
    }

    public String getCoverPic() {
        return mCoverPic;
    }

    /**
     * Stores the picture even when it is null or empty. The callback then gets code -1 for an
     * empty value and success for anything else. A null callback means the value is only stored.
     */
    public void setCoverPic(String pic, Callback callback) {
        mCoverPic = pic;
        if (callback != null) {
            if (TextUtils.isEmpty(pic)) {
                callback.onFailure(-1, "封面为空");
            } else {
                callback.onSuccess();
            }
        }
    }
}
