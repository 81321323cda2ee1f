package com.lanridex.android.module.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.CommunityJobTest;
import com.lanridex.android.module.block.specialblock.ui.activity.SpecialBlockDetailsActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Test;

/** Block jobs: browse and join a block, find and pin blocks, pets. */
public class BlockJobTest extends CommunityJobTest {

    @Test
    public void blockTagOpensTheServedBlockAndJoinPostsIt() {
        StringBuilder posts = new StringBuilder(); // a list longer than a screen, for the join bar
        for (int i = 0; i < 6; i++) {
            posts.append(i == 0 ? "" : ",").append("{\"id\":").append(8101 + 10 * i).append(",\"uid\":\"20002\",\"nick\":\"阿山\",\"desc\":\"帐篷搭在湖边，夜里能看到星星\",\"type\":1,\"banner\":[{\"src\":\"\",\"w\":300,\"h\":400}]}");
        }
        backend.serve("/jiequ/articleList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[" + posts + "]}");
        RouterHelper.openBlockHomeActivity(host(), null, 12, "露营生活");
        Activity block = started();
        assertEquals(BlockListActivity.class, block.getClass());
        assertNotNull(screenText(block), findText(block, "街主：阿山"));
        assertNotNull(findText(block, "周末去哪儿露营"));
        // the block's articles, /jiequ/articleList
        requests("/jiequ/articleList", 1);
        idle();
        org.junit.Assert.assertTrue(listText(block), listText(block).contains("帐篷搭在湖边，夜里能看到星星"));
        // its picture, the first of a three-wide grid, is as high as it is wide (BlockImage6Item sets that ratio)
        android.view.View picture = block.findViewById(com.lanridex.android.R.id.item_focus_image_i1);
        org.junit.Assert.assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() > 0 && picture.getHeight() == picture.getWidth());
        // the header scrolls away over the article pager, which takes the page below the tabs
        int page = block.findViewById(com.lanridex.android.R.id.swipe_layout).getHeight();
        int tabs = block.findViewById(com.lanridex.android.R.id.tab_layout).getHeight();
        assertEquals(page - tabs, block.findViewById(com.lanridex.android.R.id.topic_content).getHeight());

        // scrolled past one screen, the join bar rises from the bottom: its 加入街区 joins by a finger
        int before = backend.requests("/tags/addFollow").size();
        for (androidx.recyclerview.widget.RecyclerView list : lists(block.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            for (int i = 0; list.getId() == com.lanridex.android.R.id.block_article_list && i < 8; i++) {
                list.scrollBy(0, 400);
            }
        }
        idle();
        touch(block.findViewById(com.lanridex.android.R.id.bottom_jiequ_btn));
        BackendStandIn.Posted joined = sentSince("/tags/addFollow", before);
        assertEquals("2", joined.fields.get("type"));
        assertEquals("12", joined.fields.get("typeid"));

        // a special block (is_special 1), tapped in the blocks list, opens its own page, with its 精选 list
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the list's second row passes a small screen
        RouterHelper.openFindBlockActivity(host(), null, 0, "", "", false, false);
        tap(started(), "街头摄影");
        Activity special = started();
        assertEquals(SpecialBlockDetailsActivity.class, special.getClass());
        assertEquals("27", requests("/jiequ/articleListNew", 1).get(0).fields.get("jqid"));
        org.junit.Assert.assertTrue(listText(special), listText(special).contains("傍晚的老街光影"));
        org.junit.Assert.assertTrue(special.findViewById(com.lanridex.android.R.id.mIvBack).getHeight() > 0);
        // the header (its description) stands above the 精选/最新 bar, and the bar above the list
        int[] desc = new int[2], bar = new int[2], list = new int[2];
        special.findViewById(com.lanridex.android.R.id.mTvJqDesc).getLocationInWindow(desc);
        special.findViewById(com.lanridex.android.R.id.mTabLayout).getLocationInWindow(bar);
        special.findViewById(com.lanridex.android.R.id.mViewPager).getLocationInWindow(list);
        org.junit.Assert.assertTrue(desc[1] + " " + bar[1] + " " + list[1], desc[1] < bar[1] && bar[1] < list[1]);
        tap(special, "傍晚的老街光影"); // its post opens as itself
        shows(started(), "夕阳落在石板路上");
        // its 最新 tab, dark on the light page, turns under a finger
        touch(special, "最新");
        assertEquals(1, ((com.flyco.tablayout.SlidingTabLayout) special.findViewById(com.lanridex.android.R.id.mTabLayout)).getCurrentTab());

        // on a screen that holds the header, the block's 最新 shows the sort switch at 回复时间: a finger turns it to
        // 发布时间, asking the list by publish time; 发布 opens the publisher
        RouterHelper.openBlockHomeActivity(host(), null, 12, "露营生活");
        Activity again = started();
        touch(again, "最新");
        int asked = backend.requests("/jiequ/articleList").size();
        touch(again, "回复时间");
        assertEquals("0", requests("/jiequ/articleList", asked + 1).get(asked).fields.get("sort"));
        touch(again, "发布");
        assertEquals(com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelectorActivity.class, started().getClass());

        // the tea-party page (the web bridge's): its title bar above the blocks, and no 重新加载 beside them
        RouterHelper.openBlockHomePageActivity(host(), "", "", null);
        Activity tea = started();
        assertNotNull(await(tea, "露营生活"));
        int[] title = new int[2], below = new int[2];
        tea.findViewById(com.lanridex.android.R.id.title_name).getLocationInWindow(title);
        tea.findViewById(com.lanridex.android.R.id.container).getLocationInWindow(below);
        org.junit.Assert.assertTrue(title[1] + " " + below[1], title[1] < below[1]);
        org.junit.Assert.assertFalse(tea.findViewById(com.lanridex.android.R.id.mTvRefresh).isShown());
        org.junit.Assert.assertTrue(tea.findViewById(com.lanridex.android.R.id.mAppBarLayout).getHeight() < 3 * tea.findViewById(com.lanridex.android.R.id.mIvTopicPic).getHeight()); // two rows of cards, each as high as its picture
    }

    /** A special block's board module, a grid three wide, shows its boards' goods, a rank badge on the first. */
    @Test
    public void specialBlockBoardShowsItsBoards() {
        StringBuilder boards = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            boards.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"pic\":\"\",\"product\":{\"product_pic\":\"\",\"product_title\":\"好物").append(i).append("\"}}");
        }
        backend.serve("/jiequ/showInfo", "{\"jqid\":27,\"jqname\":\"街头摄影\",\"is_special\":1,\"special_info\":{\"type\":\"board\",\"title\":\"好物榜\",\"content\":[" + boards + "]}}");
        RouterHelper.openBlockHomeActivity(host(), null, 27, "街头摄影");
        Activity special = shows(shows(started(), "好物榜"), "好物4");
        android.view.View first = ((androidx.recyclerview.widget.RecyclerView) special.findViewById(com.lanridex.android.R.id.mRvBoard)).getChildAt(0);
        assertEquals(special.getDrawable(com.lanridex.android.R.mipmap.icon_block_board_top_1).getConstantState(),
                ((android.widget.ImageView) first.findViewById(com.lanridex.android.R.id.mIvBoardTop)).getDrawable().getConstantState());
    }

    /** 加入 joins the block; its 已加入, tapped next, asks before leaving instead of joining again. */
    @Test
    public void aJustJoinedBlockAsksBeforeLeaving() throws InterruptedException {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the header's 加入 passes a small screen
        RouterHelper.openBlockHomeActivity(host(), null, 12, "露营生活");
        Activity block = shows(started(), "街主：阿山");
        int before = backend.requests("/tags/addFollow").size();
        touch(block.findViewById(com.lanridex.android.R.id.block_follow_btn));
        requests("/tags/addFollow", before + 1);
        Thread.sleep(1100); // the button takes taps a second apart
        touch(shows(block, "已加入").findViewById(com.lanridex.android.R.id.block_follow_btn));
        assertNotNull(screenText(block), findText(block, "确认取关街区？"));
        assertEquals(before + 1, backend.requests("/tags/addFollow").size());
    }

    @Test
    public void findBlockListsTheServedBlocksAndPinnedOnesUnpin() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the joined blocks' rows, with their icons, pass a small screen
        RouterHelper.openFindBlockActivity(host(), null, 0, "", "", false, false);
        Activity find = started();
        String rows = listText(find);
        org.junit.Assert.assertTrue(rows, rows.contains("露营生活"));
        org.junit.Assert.assertTrue(rows, rows.contains("户外"));
        org.junit.Assert.assertTrue(find.findViewById(com.lanridex.android.R.id.find_block_recycler).getHeight() > 0);
        tap(find, "我加入的");
        requests("/jiequ/mine", 1);
        idle();
        org.junit.Assert.assertTrue(listText(find), listText(find).contains("咖啡馆"));
        // a joined block opens as itself, joined: 已加入 asks before leaving it
        tap(find, "咖啡馆");
        Activity cafe = started();
        shows(cafe, "已加入");
        shows(cafe, "周末在咖啡馆坐了一下午"); // its own posts
        // leaving a block asks first; 好的 leaves it
        int left = backend.requests("/tags/delFollow").size();
        tap(cafe, "已加入");
        assertNotNull(screenText(cafe), findText(cafe, "确认取关街区？"));
        tap(cafe, "好的");
        assertEquals("15", sentSince("/tags/delFollow", left).fields.get("typeid"));
        cafe.finish();

        RouterHelper.openBlockTopManager(find, null);
        Activity pinned = started();
        int before = backend.requests("/jiequ/delRoof").size();
        shownRow(pinned, "咖啡馆").findViewById(com.lanridex.android.R.id.top_manager_cancel_icon).performClick();
        idle();
        assertEquals("15", sentSince("/jiequ/delRoof", before).fields.get("jqid"));

        // the topics side: a topic's 订阅 subscribes to it, and 我订阅的 lists the user's topics
        RouterHelper.openFindBlockActivity(host(), null, 0, null, "", true, false);
        Activity topics = started();
        before = backend.requests("/tags/addFollow").size();
        tap(topics, "订阅");
        assertEquals("7", sentSince("/tags/addFollow", before).fields.get("typeid"));
        tap(topics, "我订阅的");
        requests("/subject/mySubscribeSubject", 1);
        idle();
        org.junit.Assert.assertTrue(listText(topics), listText(topics).contains("早起打卡"));
    }

    @Test
    public void joinedBlocksRowsUnpinAndPageOnInTheJoinedList() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the row's pin button passes a small screen
        // a joined block whose second tag is missing, with a second page to come
        backend.serve("/jiequ/mine", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":2},\"pageContent\":["
                + "{\"jqid\":15,\"jqname\":\"咖啡馆\",\"count\":\"56\",\"tips\":\"人已加入\",\"isFollow\":true,\"tags\":[{\"title\":\"官方\"},null]}]}");
        RouterHelper.openFindBlockActivity(host(), null, -1, "", "", false, false);
        Activity find = started();
        // the list asks the joined blocks for their next page, not the category list
        assertEquals("2", requests("/jiequ/mine", 2).get(1).fields.get("pageNo"));
        idle();
        int before = backend.requests("/jiequ/delRoof").size();
        touch(shownRow(find, "咖啡馆").findViewById(com.lanridex.android.R.id.find_block_top_btn));
        assertEquals("15", sentSince("/jiequ/delRoof", before).fields.get("jqid"));
    }

    @Test
    public void addPetOffersToPickItsPicture() {
        RouterHelper.openPetsAddActivity(host(), null);
        Activity pets = started();
        assertNotNull(findText(pets, "添加宠物"));

        pets.findViewById(com.lanridex.android.R.id.avatarIv).performClick();
        idle();
        assertNotNull("the app's avatar sheet", findText(pets, "从相册选择"));
        assertNotNull(findText(pets, "拍照"));
    }

    @Test
    public void blockListPageKeepsItsPagingThroughAParcel() {
        com.lanridex.android.data.response.FindBlockInfo info = com.lanridex.android.data.http.ApiHelper.gson.fromJson("{\"page\":{\"currentPageNo\":1,\"nextPageNo\":2},"
                + "\"pageContent\":[{\"jqid\":15,\"jqname\":\"咖啡馆\"}],\"category\":[{\"id\":3,\"title\":\"户外\"}]}",
                com.lanridex.android.data.response.FindBlockInfo.class);
        com.lanridex.android.data.response.FindBlockInfo copy = throughParcel(info);
        assertEquals(2, copy.page.nextPageNo);
        assertEquals("咖啡馆", copy.pageContent.get(0).jqName);
    }
}
