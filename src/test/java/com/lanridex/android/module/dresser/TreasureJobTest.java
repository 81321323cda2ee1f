package com.lanridex.android.module.dresser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The dresser (product box) and the treasure lists. */
public class TreasureJobTest extends JobTest {

    private Activity home;

    @Before
    public void setUp() {
        logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the saved card's pixels
    public void dresserWithNoCategoryShowsTheServedOnesAndLoadsTheFirst() throws Exception {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        RouterHelper.openDresserActivity(home, null, "10001", false, new SaPageInfo("UserPage"));
        Activity dresser = started();
        assertNotNull(screenText(dresser), findText(dresser, "口红"));
        assertEquals("3", lastFields("/dresser/clist").get("cate_id"));
        android.view.View title = findText(dresser, "菁纯口红 1..."), cell = (android.view.View) title.getParent().getParent(); // a goods cell: its picture in the cover, its title under it, over the cell's tab
        showsWithin(cell, cell.findViewById(com.lanridex.android.R.id.goods_image), title);
        assertTrue(within(cell.findViewById(com.lanridex.android.R.id.tab_img), cell.findViewById(com.lanridex.android.R.id.goods_image))); // over its tab
        com.lanridex.android.module.board.BoardJobTest.click(dresser, com.lanridex.android.R.id.topShare);
        assertNotNull(screenText(dresser), findText(dresser, "朋友圈")); // the goods page's share_content opens the share sheet

        RouterHelper.openBrandDetailActivity(dresser, "", "31", "兰蔻", false, null, false, new SaPageInfo("Dresser"));
        Activity brand = shows(started(), "菁纯口红 196"); // the brand's goods, with their first tag
        assertNotNull(findText(brand, "显白"));

        touch(fragment((androidx.fragment.app.FragmentActivity) dresser, com.lanridex.android.common.view.dialog.ShareBottomDialogFragment.class).getView().findViewById(com.lanridex.android.R.id.item_share_treasureboard));
        Activity share = started();
        assertNotNull(screenText(share), await(share, "已收藏2个宝贝"));
        assertNotNull(await(share, "小棕瓶精华")); // the grid binds its rows once it is laid out in the scrolling card
        assertEquals("10001", lastFields("/commerdity/shareDresser").get("uid"));
        android.view.View card = share.findViewById(com.lanridex.android.R.id.board_view);
        assertTrue(card.getWidth() + "x" + card.getHeight(), card.getHeight() > 100 && card.findViewById(com.lanridex.android.R.id.id_sharedresser_nick_tv) != null);
        // 保存 keeps the card as a picture: its goods' pictures over their tabs, and the QR code of the served share_content
        android.view.View goods = ((android.view.ViewGroup) share.findViewById(com.lanridex.android.R.id.board_list)).getChildAt(0);
        assertEquals("https://mqa.appshare.example/d/10001", saveCard(share, card, goods.findViewById(com.lanridex.android.R.id.goods_image)));

        // 添加宝贝: the brand list's search shows what it finds, and the way to submit what it doesn't
        tap(dresser, "添加宝贝");
        Activity brands = started();
        assertNotNull(await(brands, "兰蔻"));
        org.junit.Assert.assertNull(brands.findViewById(com.lanridex.android.R.id.container).getBackground()); // the empty search container hides no brand
        touch(brands.findViewById(com.lanridex.android.R.id.mTvSearch)); // a finger on the search box (its hint 搜索品牌、宝贝) opens the search
        ((android.widget.EditText) brands.findViewById(com.lanridex.android.R.id.mEdtSearch)).setText("菁纯");
        assertTrue(await(brands, "菁纯口红 196").getHeight() > 0); // the results take the room below the search box
        touch(brands, "菁纯口红 196"); // a finger on the goods row opens the goods' page
        assertTrue(started() instanceof com.lanridex.android.module.board.detail.LipstickShopDetailActivity);
        Thread.sleep(400); // the page takes taps 350 ms apart
        androidx.recyclerview.widget.RecyclerView found = brands.findViewById(com.lanridex.android.R.id.treasureSearchList);
        found.scrollToPosition(found.getAdapter().getItemCount() - 1);
        tap(shows(brands, "没找到「菁纯」？去提交"), "没找到「菁纯」？去提交");
        Activity submit = started();
        com.lanridex.android.module.board.BoardJobTest.click(submit, com.lanridex.android.R.id.select_cate_layout);
        android.view.ViewGroup decor = (android.view.ViewGroup) submit.getWindow().getDecorView();
        android.view.View picker = decor.getChildAt(decor.getChildCount() - 1); // the picker lies over the form
        com.lanridex.android.module.board.BoardJobTest.find(picker, com.lanridex.android.R.id.tv_ok).performClick();
        idle();
        assertNotNull(screenText(submit), findText(submit, "彩妆/口红"));

        // a picture picked from the gallery is cropped on uCrop's screen and shows on the form
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.lanridex.android.module.x5jpublisher.PublisherJobTest.phoneHas("IMG_1.png", "image/png", 0);
        submit.findViewById(com.lanridex.android.R.id.image_layout).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从相册选择
        idle();
        org.robolectric.Shadows.shadowOf(submit).receiveResult(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity(), Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        Activity crop = started();
        crop.findViewById(com.lanridex.android.R.id.menu_crop).performClick();
        for (long end = System.currentTimeMillis() + 20_000; !crop.isFinishing() && System.currentTimeMillis() < end; ) {
            idle();
        }
        org.robolectric.Shadows.shadowOf(submit).receiveResult(crop.getIntent(), org.robolectric.Shadows.shadowOf(crop).getResultCode(), org.robolectric.Shadows.shadowOf(crop).getResultIntent());
        assertTrue(submit.findViewById(com.lanridex.android.R.id.good_image).isShown());
    }

    @Test
    public void treasureListsShowTheServedList() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // its rows now show their pictures at a size: a taller screen lays out the later rows
        RouterHelper.openTreasureListActivity(home, new SaPageInfo("Push"));
        Activity lists = started();
        assertNotNull(screenText(lists), findText(lists, "秋冬唇膏清单"));
        assertNotNull(findText(lists, "3款"));
        assertTrue(lists.findViewById(com.lanridex.android.R.id.rvThreeImage).isShown()); // its three goods' pictures
        assertNotNull(findText(lists, "8人收藏"));
        assertEquals("1", ((android.widget.TextView) lists.findViewById(com.lanridex.android.R.id.tvTreasureListTreasureNumber)).getText().toString());
        tap(lists, "我的清单");
        shows(lists, "2026-12-01"); // the user's own lists say when they were made

        // 新建清单 creates a list, and the counts and the user's lists are loaded again
        int totals = backend.requests("/treasure/getListTotal").size();
        tap(lists, "新建清单");
        android.app.Dialog create = fragment((androidx.fragment.app.FragmentActivity) lists,
                com.lanridex.android.module.xwjgravitation.dialog.CreateListDialogFragment.class).getDialog();
        ((android.widget.EditText) create.findViewById(com.lanridex.android.R.id.etCreateListListName)).setText("通勤清单");
        create.findViewById(com.lanridex.android.R.id.tvCreateListSure).performClick();
        assertEquals("通勤清单", requests("/treasure/doAdd", 1).get(0).fields.get("title"));
        requests("/treasure/getListTotal", totals + 1);

        // the signed-in user's own list: its detail narrows the title for the edit icon, its share sheet's 删除清单 deletes it
        tap(lists, "秋冬唇膏清单");
        Activity detail = started();
        assertEquals("21", requests("/treasure/topShow", 1).get(0).fields.get("id"));
        assertTrue(await(detail, "秋冬唇膏清单") != null && detail.findViewById(com.lanridex.android.R.id.ivTreasureDetailEdit).isShown());
        touch(await(detail, "添加宝贝")); // the owner's 添加宝贝 opens the brand list to pick a good from
        assertEquals(com.lanridex.android.module.dresser.goodsbrandlist.ui.GoodsBrandListActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        touch(detail.findViewById(com.lanridex.android.R.id.ivTreasureDetailShare));
        assertNotNull(screenText(detail), await(detail, "删除清单"));
        touch(detail, "删除清单");
        touch(detail, "确定删除"); // the list is deleted, and the answer's words shown
        assertEquals("21", requests("/treasure/deleteTreasure", 1).get(0).fields.get("id"));
        idle();
        assertEquals("清单已删除", toast());

        // another user's list (阿青's): its header's 收藏 collects it
        backend.reset();
        RouterHelper.openTreasureHourseDetailActivity(lists, "1", new SaPageInfo("Push"));
        Activity other = started();
        tap(shows(other, "创建者：阿青"), "收藏");
        assertTrue(!other.findViewById(com.lanridex.android.R.id.llTreasureDetailAddTreasure).isShown()); // not a visitor's to add to
        assertTrue(!other.findViewById(com.lanridex.android.R.id.ivTreasureDetailEdit).isShown()); // nor to edit
        ((androidx.recyclerview.widget.RecyclerView) other.findViewById(com.lanridex.android.R.id.treasureList)).scrollToPosition(1);
        shows(other, "8.60"); // its goods' score
        assertEquals("1", requests("/collect/addCollect", 1).get(0).fields.get("id"));
        shows(other, "已收藏");

        // the remover (the own list's share sheet opens it): a ticked goods goes by a finger on 移除
        RouterHelper.openDeleteTreasureActivity(lists, "21", new SaPageInfo("Push"));
        Activity remover = shows(started(), "兰蔻 菁纯口红 196");
        assertTrue(!findText(remover, "移除").isEnabled()); // nothing picked yet
        tap(remover, "兰蔻 菁纯口红 196");
        touch(remover, "移除");
        assertEquals("21", requests("/treasure/deleteGoods", 1).get(0).fields.get("id"));
        idle();
        assertEquals("删除成功", toast());

        RouterHelper.openGravitationSearchActivity(lists, null, new SaPageInfo("Push"));
        Activity search = started();
        ((android.widget.EditText) search.findViewById(com.lanridex.android.R.id.mEdtSearch)).setText("菁纯");
        tap(shows(search, "菁纯口红"), "菁纯口红"); // a suggestion searches with its title
        shows(search, "菁纯口红 196");
        assertEquals("菁纯口红", lastFields("/evaluation/searchGoods").get("keyword"));
    }

    @Test
    public void unCollectingTheOnlyCollectedListLeavesMyCollectionsEmpty() {
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp");
        backend.serve("/treasure/getTreasureList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[{\"id\":\"1\",\"title\":\"阿青的唇膏清单\","
                + "\"goods_num\":\"3\",\"favorite_num\":\"8\",\"nick\":\"阿青\",\"create_time\":\"2026-12-01 10:00:00\",\"goodsList\":[]}]}");
        backend.serve("/treasure/topShow", "{\"id\":\"1\",\"title\":\"阿青的唇膏清单\",\"nick\":\"阿青\",\"uid\":\"10002\",\"goods_num\":\"3\",\"favorite_num\":\"8\",\"favorite_status\":\"1\"}");
        RouterHelper.openTreasureListActivity(home, new SaPageInfo("Push"));
        Activity lists = shows(started(), "阿青的唇膏清单");
        tap(lists, "我的收藏");
        android.view.View decor = lists.getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888))); // the screen's next frame: the pages have slid to the tab
        idle();
        android.view.View collections = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) lists).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lanridex.android.module.xwjgravitation.ui.fragment.TreasureListFragment
                    && ((com.lanridex.android.module.xwjgravitation.ui.fragment.TreasureListFragment) f).getTabIndex() == 1) {
                collections = f.getView();
            }
        }
        touch(com.lanridex.android.module.board.BoardJobTest.find(collections, com.lanridex.android.R.id.tvTreasureListTitle)); // the collected list's row
        Activity detail = started();
        backend.serve("/treasure/getTreasureList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":[]}"); // nothing collected any more
        tap(shows(detail, "已收藏"), "已收藏"); // un-collects it: 我的收藏 loads again and gets an empty page
        assertEquals("1", requests("/collect/delCollect", 1).get(0).fields.get("id"));
        assertNotNull(await(lists, "您还没有收藏任何清单哦"));
        idle();
        org.junit.Assert.assertNull(screenText(lists), com.lanridex.android.module.board.BoardJobTest.find(collections, com.lanridex.android.R.id.tvTreasureListTitle)); // its row is gone
    }

    /** A finger on the share page's 保存 once the card's goods picture has loaded; checks the saved picture shows it (the placeholder's grey) where the card lays it out, and gives the text of the saved QR code. */
    public static String saveCard(Activity share, android.view.View card, com.facebook.drawee.view.SimpleDraweeView picture) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; !picture.getHierarchy().hasImage() && System.currentTimeMillis() < end; ) {
            idle();
        }
        card.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(card.getWidth(), card.getHeight(), android.graphics.Bitmap.Config.ARGB_8888))); // the screen's frame: the picture fades in from its first draw
        idle();
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(share, "保存");
        assertEquals("图片分享成功", toast());
        java.io.File newest = null;
        for (java.io.File f : android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).listFiles()) {
            newest = newest == null || f.lastModified() >= newest.lastModified() ? f : newest;
        }
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(newest.getPath());
        int[] c = new int[2], p = new int[2], px = new int[saved.getWidth() * saved.getHeight()];
        card.getLocationInWindow(c);
        picture.getLocationInWindow(p);
        assertPlaceholder(saved.getPixel(p[0] - c[0] + picture.getWidth() / 2, p[1] - c[1] + picture.getHeight() / 2));
        saved.getPixels(px, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(saved.getWidth(), saved.getHeight(), px)))).getText();
    }

    /** Checks that a list cell draws its loaded picture (the placeholder's grey at its centre) and a text, both wholly within the cell. */
    public static void showsWithin(android.view.View cell, com.facebook.drawee.view.SimpleDraweeView picture, android.view.View text) {
        for (long end = System.currentTimeMillis() + 20_000; !picture.getHierarchy().hasImage() && System.currentTimeMillis() < end; ) {
            idle();
        }
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        cell.draw(new android.graphics.Canvas(drawn)); // the picture fades in from its first draw
        idle();
        cell.draw(new android.graphics.Canvas(drawn));
        assertTrue(within(cell, picture) && within(cell, text));
        int[] c = new int[2], p = new int[2];
        cell.getLocationInWindow(c);
        picture.getLocationInWindow(p);
        assertPlaceholder(drawn.getPixel(p[0] - c[0] + picture.getWidth() / 2, p[1] - c[1] + picture.getHeight() / 2));
    }

    /** Whether a shown view lies wholly within another's bounds on screen. */
    public static boolean within(android.view.View outer, android.view.View v) {
        int[] o = new int[2], p = new int[2];
        outer.getLocationInWindow(o);
        v.getLocationInWindow(p);
        return v.isShown() && v.getWidth() > 0 && p[0] >= o[0] && p[1] >= o[1]
                && p[0] + v.getWidth() <= o[0] + outer.getWidth() && p[1] + v.getHeight() <= o[1] + outer.getHeight();
    }

    private static void assertPlaceholder(int at) {
        assertTrue(Integer.toHexString(at), Math.abs((at >> 16 & 255) - 0xB0) + Math.abs((at >> 8 & 255) - 0xBE) + Math.abs((at & 255) - 0xC5) < 30);
    }

    /** The fields of the last request to a path (the stand-in keeps every test's requests). */
    private static java.util.Map<String, String> lastFields(String path) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> posted = backend.requests(path);
        return posted.get(posted.size() - 1).fields;
    }
}
