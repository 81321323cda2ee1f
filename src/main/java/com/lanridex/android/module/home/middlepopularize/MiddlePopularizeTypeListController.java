/*
 * Builds up to four ranked rows for the middle popularize panel from either a topic list or a
 * jiequ list, never both at once. Each setter stores its list, clears the other one and asks Epoxy
 * to rebuild. buildModels then checks subject first, numbers rows from 1 and gives every row the
 * shared click listener.
 */
package com.lanridex.android.module.home.middlepopularize;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

public class MiddlePopularizeTypeListController extends EpoxyController {

    private List<TopicInfo> subject;
    private List<PopularizeMiddleInfo.PopularizeContentRightOneBlock> jiequ;

    /**
     * Supplied once in the constructor and attached to every row model this controller builds.
     */
    private OnModelClickListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> clickListener;

    public MiddlePopularizeTypeListController(OnModelClickListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> clickListener) {
        this.clickListener = clickListener;
    }


    public void setSubject(List<TopicInfo> subject) {
        this.subject = subject;
        // Clearing the other list makes the next build show topics only.
        this.jiequ = null;
        requestModelBuild();
    }

    public void setJiequ(List<PopularizeMiddleInfo.PopularizeContentRightOneBlock> jiequInfoList) {
        this.subject = null;
        this.jiequ = jiequInfoList;
        requestModelBuild();
    }


    @Override
    protected void buildModels() {
        // Topics win whenever subject has data; if neither list has data, no models are added and
        // the panel is empty.
        if (ListHelper.hasData(subject)){
            //话题
            Stream.ofNullable(subject)
                    .limit(4)
                    .forEachIndexed(this::getTopicModel);
        }else if (ListHelper.hasData(jiequ)){
            //街区
            Stream.ofNullable(jiequ)
                    .limit(4)
                    .forEachIndexed(this::getJiequModel);
        }
    }

    private void getTopicModel(int index, TopicInfo topicInfo) {
        if (topicInfo != null) {
            // The topic code becomes the Epoxy id and index + 1 becomes the displayed rank,
            // starting at 1.
            new MiddlePopularizeTypeListItem_()
                    .id(topicInfo.code)
                    .index(index + 1)
                    .title(topicInfo.title)
                    .nums(topicInfo.articleNums)
                    .topicInfo(topicInfo)
                    .listener(clickListener)
                    .addTo(this);
        }
    }

    private void getJiequModel(int index, PopularizeMiddleInfo.PopularizeContentRightOneBlock jiequInfo) {
        if (jiequInfo != null) {
            // jiequ rows use id and numbers where topic rows use code and articleNums.
            new MiddlePopularizeTypeListItem_()
                    .id(jiequInfo.id)
                    .index(index + 1)
                    .title(jiequInfo.title)
                    .nums(jiequInfo.numbers)
                    .jiequ(jiequInfo)
                    .listener(clickListener)
                    .addTo(this);
        }
    }

}
