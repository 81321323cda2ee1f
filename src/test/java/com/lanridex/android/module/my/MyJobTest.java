package com.lanridex.android.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.ShareBottomDialogFragment;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.settings.SettingsActivity;
import com.lanridex.backend.BackendStandIn;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;

import java.io.File;

/** Jobs of the "me" part: the Me tab, follows and fans, collections, medals and pendants, digital collectibles, creator comments, the treasure cabinet. */
public class MyJobTest extends JobTest {

    @Before
    public void signedIn() {
        logIn();
    }

    @Test
    public void followListShowsFollowedUsers() {
        RouterHelper.openFollowUserList(app(), null, 10001L, 0);
        Activity page = started();

        // Both lists are asked for at once for the user whose page it is, each filling its own tab.
        assertNotNull(screenText(page), await(page, "我关注的阿树"));
        assertNotNull(findText(page, "我的粉丝小雨"));
        assertEquals("10001", backend.requests("/user/follow").get(0).fields.get("userid"));
        assertEquals("10001", backend.requests("/user/fans").get(0).fields.get("userid"));
        // the followed user's row loads the avatar its record carries
        android.view.ViewGroup avatar = ((View) findText(page, "我关注的阿树").getParent()).findViewById(R.id.user_avatar);
        String loaded = String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) avatar.getChildAt(0)).getController());
        assertTrue(loaded, loaded.contains(backend.url() + "avatar/20003.png"));

        // A followed user opens their own page.
        tap(page, "我关注的阿树");
        shows(started(), "ID：20003");
    }

    @Test
    public void meTabShowsTheUsersOwnProfile() {
        // The server answers for the signed-in user as the login does (session and activation time
        // included): the answer becomes the kept user, which the tab's header shows.
        backend.serve("/users/getUserHomeData", "{\"uid\":\"10001\",\"session_id\":\"s-10001\","
                + "\"activation_time\":\"1767225600\",\"nick\":\"街角的阿林\",\"anum1\":\"27\",\"like_fav_comment_num\":\"128\"}");
        // own articles with no scheduled ones, whose card would take the small screen's room
        backend.serve("/community/userArticle", "{\"page\":{\"currentPageNo\":1},\"pageContent\":[{\"id\":\"901\",\"title\":\"周末的咖啡馆\",\"type\":1,\"pict_url\":{\"src\":\"\"}}]}");
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        tap(home, "我的账号");

        assertFalse(fragment(home, MyAccountFragment.class).isHidden());
        assertNotNull(screenText(home), await(home, "街角的阿林"));
        assertNotNull(findText(home, "27"));
        assertNotNull(findText(home, "ID：10001"));
        assertEquals("10001", backend.requests("/users/getUserHomeData").get(0).fields.get("uid"));
        // Under the header, the pager lists the user's own articles.
        assertNotNull(screenText(home), await(home, "周末的咖啡馆"));
        assertEquals("10001", backend.requests("/community/userArticle").get(0).fields.get("id"));

        tap(home, "获赞");
        assertNotNull(screenText(home), await(home, "街角的阿林共获得128个赞与收藏"));
        tap(home, "确认");

        // The user's own folders start with the create tile, which the server allows (creatfolder).
        tap(home, "我的收藏");
        assertNotNull(screenText(home), await(home, "旅行收藏夹"));
        // A folder's editor (its page's edit icon → 编辑专辑) with 公开 turned off saves it private; the tab's list asks again.
        tap(home, "旅行收藏夹");
        Activity folder = started();
        touch(folder.findViewById(R.id.id_collection_edit_iv));
        touch(fragment((FragmentActivity) folder, ShareBottomDialogFragment.class).getDialog().findViewById(R.id.item_collection_edit));
        Activity editor = started();
        touch(editor, "公开");
        touch(editor, "保存");
        assertEquals("1", requests("/collect/folderEdit", 1).get(0).fields.get("isPrivate"));
        requests("/collect/userCollectArticle", 2);
        tap(home, "新建专辑");
        assertNotNull(findText(started(), "新建专辑"));

        // The header's more button opens the drawer, whose rows lead on.
        View settings = home.findViewById(R.id.layout_settings);
        assertFalse(settings.isShown());
        home.findViewById(R.id.account_more).performClick();
        idle();
        home.drawer.computeScroll(); // the frame that a draw would run slides the drawer open
        assertTrue(settings.isShown() && settings.getHeight() > 0);
        settings.performClick();
        idle();
        assertEquals(SettingsActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user's own punished note, from the Me tab, says so, and its share button offers 申诉, 编辑 and 删除; 编辑 opens the publisher with it, whose 发布 brings the offer to appeal. */
    @Test
    public void ownPunishedNoteSharesAsAppealEditAndDelete() throws Exception {
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        touch(home, "我的账号");
        scrollAndTouch(await(home, "旧款口红试色"));
        Activity note = started();
        assertNotNull(await(note, "笔记违规下架"));
        assertEquals("1", ((TextView) note.findViewById(R.id.article_detail_comment_num)).getText().toString()); // its one comment
        touch(roots(note).get(0).findViewById(R.id.dialog_close));
        touch(note.findViewById(R.id.share));
        for (String word : new String[] {"申诉", "编辑", "删除"}) {
            assertTrue(word, findText(note, word) != null && findText(note, word).getHeight() > 0);
        }
        // 编辑 opens the publisher holding the note, its picture fetched from the stand-in
        touch(note, "编辑");
        for (long end = System.currentTimeMillis() + 20_000; shadowOf(app()).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        Activity publisher = started();
        assertNotNull(findText(publisher, "旧款口红试色"));
        assertEquals(1, com.lanridex.android.module.x5jpublisher.bean.TimelineData.instance().getLocalMedia().size());
        // 发布 sends the edit; once it is up, the note offers the appeal in a notice that says so once
        touch(publisher, "发布");
        com.lanridex.android.module.x5jpublisher.PublisherJobTest.runQueuedUpload();
        assertFalse(await(note, "笔记修改完成，是否立即申诉？").getRootView().findViewById(R.id.dialog_content2).isShown());
    }

    @Test
    public void collectionFolderShowsItsArticles() {
        RouterHelper.openCollectionList(app(), null, 41L, null, "10001");
        Activity page = started();

        // The folder that the Me tab's tile shows (旅行收藏夹, one item): its title, count and item.
        assertNotNull(findText(page, "海边小镇攻略"));
        assertNotNull(screenText(page), findText(page, "Tester · 1篇内容"));
        assertEquals("41", backend.requests("/collect/collectArticleList").get(0).fields.get("folder"));
        // The owner sees 编辑 alone; edit mode swaps it for 完成, which ends it.
        assertNull(findText(page, "完成"));
        tap(page, "编辑");
        assertNull(findText(page, "编辑"));
        // its 添加笔记 offers the default folder's own notes, not this folder's
        touch(page, "添加笔记");
        Activity pick = shows(started(), "平价好物");
        assertNull(findText(pick, "海边小镇攻略"));
        pick.finish();
        // the picked article's 移动 → 新建专辑 opens the new-folder sheet, whose switch reads 公开 (checked, as it starts,
        // is public): turned off, a name typed and 保存 tapped, the folder is sent private and the sheet closes
        tap(page, "海边小镇攻略");
        tap(page, "移动");
        touch(await(page, "新建专辑"));
        touch(page, "公开");
        // at the name's limit (12 Chinese characters count 24) a character typed over a selected one takes its place
        android.widget.EditText name = (android.widget.EditText) findText(page, "请输入收藏夹名称");
        name.setText("一二三四五六七八九十壹贰");
        name.getText().replace(11, 12, "叁");
        assertEquals("一二三四五六七八九十壹叁", name.getText().toString());
        name.setText("咖啡店合集");
        touch(page, "保存");
        assertEquals("1", requests("/collect/folderAdd", 1).get(0).fields.get("isPrivate"));
        assertNull(findText(page, "新建收藏夹"));
        // the note moved: the new folder (the notice's tap opens it) holds it, the list that this page asks again does not
        touch(page.findViewById(R.id.id_snack_collection_notice_warrper_ll));
        Activity cafe = shows(started(), "咖啡店合集");
        assertNotNull(findText(cafe, "海边小镇攻略"));
        assertNull(findText(page, "海边小镇攻略"));
        tap(page, "完成");
        assertNotNull(findText(page, "编辑"));

        // The owner's edit icon (here the new folder's) opens the share sheet (once the folder's share_content is in), whose edit entry opens the editor.
        touch(cafe.findViewById(R.id.id_collection_edit_iv));
        touch(fragment((FragmentActivity) cafe, ShareBottomDialogFragment.class).getDialog().findViewById(R.id.item_collection_edit));
        Activity editor = started();
        assertNotNull(findText(editor, "编辑专辑"));
        // the editor's public switch reads 公开 too, and its name field carries the sheet's hint
        assertNotNull(findText(editor, "公开"));
        assertNotNull(findText(editor, "请输入收藏夹名称"));

        // Another user's folder has no edit controls.
        RouterHelper.openCollectionList(app(), null, 43L, null, "20002");
        assertNull(findText(shows(started(), "篇内容"), "编辑"));
        // The user's folder lists (here the live room's pick) list the new folder with its note, and 旅行收藏夹 with none.
        RouterHelper.openLiveCollectionActivity(app(), null, "99");
        Activity lists = shows(started(), "咖啡店合集");
        assertNotNull(findText(lists, "1篇内容"));
        assertNotNull(findText(lists, "0篇内容"));

        // A second new folder (the Me tab's 新建专辑) is listed beside the first.
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        touch(home, "我的账号");
        tap(home, "我的收藏");
        tap(home, "新建专辑");
        Activity second = started();
        name = (android.widget.EditText) findText(second, "请输入收藏夹名称"); // the editor's name takes it so too
        name.setText("一二三四五六七八九十壹贰");
        name.getText().replace(11, 12, "叁");
        assertEquals("一二三四五六七八九十壹叁", name.getText().toString());
        name.setText("周末去处");
        touch(second, "确认");
        assertNotNull(await(home, "周末去处"));
        assertNotNull(findText(home, "咖啡店合集"));
        // Deleting the first (its editor's 删除专辑 → 确认) takes it off the list; its note stays among the collected
        // notes that 添加笔记 offers.
        touch(editor, "删除专辑");
        touch(editor, "确认");
        touch(page, "编辑");
        touch(page, "添加笔记");
        shows(started(), "海边小镇攻略");
        assertNotNull(await(home, "周末去处"));
        assertNull(findText(home, "咖啡店合集"));
    }

    @Test
    public void medalsAndPendantsShowWhatTheUserHas() {
        RouterHelper.openMyMedalActivity(app(), null);
        Activity medals = started();
        assertNotNull(findText(medals, "早起达人"));
        // A medal opens its page on the web host.
        tap(medals, "早起达人");
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("/app/dist/medalActivity.html"));

        // a finger's path to the pendants: Me tab avatar, the own page's avatar, 更换挂件
        RouterHelper.openHome(app(), null);
        HomeActivity home = started();
        tap(home, "我的账号");
        touch(home.findViewById(R.id.account_mine_avatar));
        Activity own = shows(started(), "爱拍照的上班族");
        touch(own.findViewById(R.id.account_user_avatar));
        touch(started(), "更换挂件");
        Activity pendants = started();
        assertNotNull(findText(pendants, "樱花挂件"));
        // The worn pendant's button takes it off.
        tap(pendants, "樱花挂件");
        tap(pendants, "取消佩戴");
        BackendStandIn.Posted op = requests("/pendant/opPendant", 1).get(0);
        assertEquals("11", op.fields.get("id"));
        assertEquals("2", op.fields.get("status"));
        // Taken off, it has no button left: the button's box is hidden.
        idle();
        assertNull(screenText(pendants), findText(pendants, "取消佩戴"));
        // each tab shows its own pendants, the user's expired ones too
        assertNotNull(findText(pendants, "百篇笔记"));
        assertNotNull(findText(pendants, "年度达人"));
        touch(pendants, "我的"); // the dark title bar's 我的 opens the user's own pendants
        assertNotNull(await(started(), "圣诞挂件"));
    }

    @Test
    public void digitalCollectiblesShowTheServedPiece() {
        RouterHelper.openWallet(app(), null); // the wallet's entry to the user's collectibles
        tap(shows(started(), "123.45"), "我的数字藏品");
        FragmentActivity page = started();

        assertNotNull(findText(page, "数字藏品·春"));
        assertNotNull(findText(page, "阿林"));
        // The piece becomes the user's avatar: the server's answer is the kept user.
        tap(page, "设为我的头像");
        assertEquals("31", requests("/user/uploadPic", 1).get(0).fields.get("id"));
        idle();
        assertEquals(backend.url() + "digital/31.png", UserHelper.getInstance().getUserInfo().avatar);
        assertTrue(UserHelper.getInstance().checkLogin());
        // the arrow pages to the user's next piece
        tap(page, "下一个");
        assertNotNull(findText(page, "数字藏品·夏"));

        // 分享 shows the piece's poster; its 保存图片 saves that poster box, at 1.5 times (not a blank 8dp square)
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        touch(page.findViewById(R.id.share_btn));
        touch(page, "保存图片");
        View poster = page.getSupportFragmentManager().findFragmentByTag("showShareDigitalPosterDialog").getView().findViewById(R.id.share_image_stub);
        assertEquals("数字藏品·夏 | #0002", ((TextView) poster.findViewById(R.id.mTvTitle)).getText().toString());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("x5j_share_"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(poster.getWidth() * 1.5, picture.getWidth(), 1);
        assertEquals(poster.getHeight() * 1.5, picture.getHeight(), 1);
        assertNotNull(poster.findViewById(R.id.mIvDigitalPic));
    }

    @Test
    public void creatorCommentManagerShowsCountsAndComments() {
        RuntimeEnvironment.setQualifiers("h800dp"); // the counts fill a small screen before the list
        RouterHelper.openCreaterCenterCommentManagerActivity(app(), null, 801L, null);
        Activity page = started();

        assertNotNull(findText(page, "我的第一篇笔记"));
        assertNotNull(findText(page, "写得真好"));
        assertEquals("801", backend.requests("/creator/creCommentNum").get(0).fields.get("articleId"));
        // The fans tab reloads the first page, which replaces the list rather than adding to it.
        page.findViewById(R.id.comment_fans).performClick();
        assertEquals("2", requests("/creator/creCommentList", 2).get(1).fields.get("tab"));
        idle();
        assertEquals(screenText(page), 2, screenText(page).split("写得真好").length);
        // 时间 sorts by time the other way (sort 1 to 2)
        tap(page, "时间");
        assertEquals("2", requests("/creator/creCommentList", 3).get(2).fields.get("sort"));
    }
}
