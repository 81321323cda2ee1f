/*
 * Empty row model whose only contribution is its own empty holder type.
 */
package com.lanridex.android.module.video;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class VideoNoCommentItem extends EpoxyModelWithHolder<VideoNoCommentItem.Holder> {

    static class Holder extends BaseEpoxyHolder{

    }

}
