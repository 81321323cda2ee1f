package com.lanridex.android.module.settings;

import android.view.View;

/**
 * The hosting activity implements this so a settings fragment can change the title bar, hide back
 * and shadow, and route back presses.
 */
public interface SettingFragmentInterception {
    /**
     * 修改标题 , 登陆状态修改按钮状态 ,
     * 返回title . title按钮 , 功能
     *
     * @param titleResource
     * @param imgResource
     * @param listener
     *
     * activity 实现 要和 fragment联通
     */
    void updateActivityTitle(int titleResource, int imgResource, View.OnClickListener listener);

    /**
     * 修改标题状态 ,
     *
     * @param titleBtnShow
     *
     */
    void updateTitleBtnState(boolean titleBtnShow );

    /**
     *
     *  不显示back
     */
    void hideBack( );

    /**
     *
     *  不显示阴影
     */
    void hideShadow( );

    /**
     * 在fragment中 ,用于拦截back的点击事件 ,
     * 在加载fragment后 , 可以在activity显示的地方判断  当前 的页面 ,
     * 如果当前被 某些子fragment显示 , 则触发fragment的back
     */
    void backMethod( );
}
