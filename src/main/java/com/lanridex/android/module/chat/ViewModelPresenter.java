/*
 * Presenter adding nothing to BasePresenter; all behaviour comes from that base.
 */
package com.lanridex.android.module.chat;

import com.lanridex.android.common.base.BasePresenter;

public class ViewModelPresenter extends BasePresenter {

}
