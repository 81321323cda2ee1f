/*
 * Callback given the clicked view and the Opt tied to it.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.lanridex.android.data.response.Opt;

public interface OnClickUnLikeListener {
    void onClick(View v, Opt opt);
}
