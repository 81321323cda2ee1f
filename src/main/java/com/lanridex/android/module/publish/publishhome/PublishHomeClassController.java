/*
 * Builds one Epoxy row model per PublishHomeListInfo item in the inherited dataList and marks at
 * most one row as playing. setPlayingId stores a subject id and requests a rebuild, and
 * generateModels then re-derives each row's isPlaying flag by comparing that id with the item's
 * subjectId. The fragment that owns this controller supplies the click listener that every row
 * shares.
 */
package com.lanridex.android.module.publish.publishhome;

import android.text.TextUtils;

import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.PublishHomeListInfo;

import java.util.List;

public class PublishHomeClassController extends EndlessLoadingController {

    private PublishHomeClassContract.View iView;
    private OnModelClickListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> clickListener;

    /**
     * -1 means no row is playing; it is compared as the string "-1", so it matches only an item
     * whose subjectId is literally "-1".
     */
    private long playingId = -1L;

    public PublishHomeClassController(PublishHomeClassContract.View iView, OnModelClickListener<PublishHomeClassListItem_, PublishHomeClassListItem.Holder> clickListener){
        super();
        this.iView = iView;
        this.clickListener = clickListener;
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public <T> List<T> getList() {
        return dataList;
    }

    /**
     * requestModelBuild reruns generateModels, which recomputes isPlaying on every row, so
     * changing the id moves the highlight.
     */
    public void setPlayingId(long playingId) {
        this.playingId = playingId;
        requestModelBuild();
    }

    @Override
    protected void generateModels(List dataList) {
        if(ListHelper.hasData(dataList)){
            // Items that are not PublishHomeListInfo are skipped silently, while the index i still
            // advances for them.
            Stream.ofNullable(dataList).forEachIndexed(this::getModel);
        }
    }

    private void getModel(int i, Object item) {
        if(item instanceof PublishHomeListInfo){
            PublishHomeListInfo x = (PublishHomeListInfo)item;
            // The model id is the list index, so ids follow position rather than content; with
            // playingId 42, a row whose subjectId is "42" gets isPlaying true and every other row
            // gets false.
            new PublishHomeClassListItem_()
                    .id(i)
                    .jumpType(x.jumpType)
                    .tagType(x.tagtype)
                    .isClock(x.isClock)
                    .bgUrl(x.bgUrl)
                    .tag(x.desc)
                    .title(x.subjectTitle)
                    .articleNum(x.articleNumStr)
                    .commentNum(x.commentNumStr)
                    .recTip(x.recTips)
                    .article(x.article)
                    .isPlaying(TextUtils.equals(String.valueOf(playingId), x.subjectId))
                    .info(x)
                    .clickListener(this.clickListener)
                    .addTo(this);
        }
    }

}
