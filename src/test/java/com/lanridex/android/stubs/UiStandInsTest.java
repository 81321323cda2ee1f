package com.lanridex.android.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The UI stand-ins of stubs/ inflate on a screen and do what their callers rely on. */
@RunWith(RobolectricTestRunner.class)
public class UiStandInsTest {

    private FragmentActivity activity;
    private FrameLayout screen;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen, new ViewGroup.LayoutParams(1080, 1920));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** As a layout gives them: with width and height. */
    private AttributeSet attrs() {
        return Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.layout_height, "48dp")
                .build();
    }

    @Test
    public void refreshLayoutRefreshesAndFinishes() {
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity, attrs());
        refresh.addView(new RecyclerView(activity), new ViewGroup.LayoutParams(-1, -1));
        screen.addView(refresh, new FrameLayout.LayoutParams(-1, -1));
        List<String> calls = new ArrayList<>();
        refresh.setOnRefreshListener(layout -> calls.add("refresh"));
        refresh.setHeaderInsetStart(27.5f);
        refresh.setEnableHeaderTranslationContent(false);

        assertTrue(refresh.autoRefresh());
        idle(1000);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        assertEquals(Collections.singletonList("refresh"), calls);

        refresh.finishRefresh(800);
        idle(2000);
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void bannerBindsItsItemsAndTurnsPages() {
        Banner banner = new Banner(activity, attrs());
        screen.addView(banner, new FrameLayout.LayoutParams(-1, 600));
        List<Object> bound = new ArrayList<>();
        List<Integer> selected = new ArrayList<>();
        banner.setIndicatorGravity(6).setBannerStyle(1).setBannerAnimation(Transformer.Default).setDelayTime(3000)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        bound.add(path);
                    }
                });
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        banner.update(Arrays.asList("a", "b", "c"));
        assertTrue(bound.containsAll(Arrays.asList("a", "b", "c")));
        idle(3500);
        assertEquals(Integer.valueOf(1), selected.get(selected.size() - 1));
    }

    @Test
    public void optionsPickerHandsBackTheChoice() {
        AtomicReference<int[]> chosen = new AtomicReference<>();
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity,
                (o1, o2, o3, v) -> chosen.set(new int[]{o1, o2, o3})).setSelectOptions(1, 1).build();
        picker.setPicker(Arrays.asList("x", "y"), Arrays.asList(Arrays.asList("x1"), Arrays.asList("y1", "y2")));
        picker.show();
        assertTrue(picker.isShowing());
        picker.returnData();
        picker.dismiss();
        assertEquals(1, chosen.get()[0]);
        assertEquals(1, chosen.get()[1]);
    }

    @Test
    public void timePickerHandsBackTheDate() {
        Calendar start = Calendar.getInstance();
        start.set(2020, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(2030, Calendar.DECEMBER, 31, 23, 59, 59);
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.MARCH, 15, 10, 30, 0);
        AtomicReference<Date> chosen = new AtomicReference<>();
        TimePickerView picker = new TimePickerBuilder(activity, (d, v) -> chosen.set(d))
                .setDate(date).setRangDate(start, end).build();
        picker.show();
        picker.returnData();
        Calendar got = Calendar.getInstance();
        got.setTime(chosen.get());
        assertEquals(2024, got.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, got.get(Calendar.MONTH));
        assertEquals(15, got.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void permissionRequestReportsThePlatformAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        List<Boolean> answers = new ArrayList<>();
        new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(answers::add);
        assertEquals(Collections.singletonList(true), answers);
    }

    @Test
    public void viewsInflateWithAttributes() {
        for (View view : new View[]{
                new com.orient.tea.barragephoto.ui.BarrageView(activity, attrs()),
                new com.licrafter.tagview.TagViewGroup(activity, attrs()),
                new com.jcodecraeer.xrecyclerview.XRecyclerView(activity, attrs()),
                new me.yokeyword.indexablerv.IndexableLayout(activity, attrs()),
                new com.tuo.customview.VerificationCodeView(activity, attrs()),
                new com.warkiz.widget.IndicatorSeekBar(activity, attrs()),
                new com.flyco.tablayout.SlidingBoldTabLayout(activity, attrs()),
                new com.flyco.tablayout.SlidingTextScaleTabLayout(activity, attrs())}) {
            screen.addView(view, new FrameLayout.LayoutParams(-1, 300));
        }
        idle(100);
        assertNotNull(screen.getChildAt(7));
    }

    static class Item implements com.orient.tea.barragephoto.model.DataSource, me.yokeyword.indexablerv.IndexableEntity {
        String text;

        Item(String text) {
            this.text = text;
        }

        @Override
        public int getType() {
            return 0;
        }

        @Override
        public String getFieldIndexBy() {
            return text;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            text = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }
    }

    @Test
    public void barrageSendsItsItemsAcross() {
        com.orient.tea.barragephoto.ui.BarrageView barrage = new com.orient.tea.barragephoto.ui.BarrageView(activity, attrs());
        screen.addView(barrage, new FrameLayout.LayoutParams(-1, 600));
        List<String> shown = new ArrayList<>();
        com.orient.tea.barragephoto.adapter.BarrageAdapter<Item> adapter =
                new com.orient.tea.barragephoto.adapter.BarrageAdapter<Item>(null, activity) {
                    @Override
                    public BarrageViewHolder<Item> onCreateViewHolder(View root, int type) {
                        return new BarrageViewHolder<Item>(root) {
                            @Override
                            protected void onBind(Item data) {
                                ((android.widget.TextView) itemView).setText(data.text);
                                shown.add(data.text);
                            }
                        };
                    }

                    @Override
                    public int getItemLayout(Item item) {
                        return android.R.layout.simple_list_item_1;
                    }
                };
        barrage.setOptions(new com.orient.tea.barragephoto.ui.BarrageView.Options()
                .setGravity(7).setInterval(100).setSpeed(300, 0).setModel(1).setRepeat(1).setClick(false));
        barrage.setAdapter(adapter);
        adapter.addList(Arrays.asList(new Item("one"), new Item("two")));
        idle(500);
        assertEquals(Arrays.asList("one", "two"), shown);
        adapter.destroy();
        assertEquals(0, barrage.getChildCount());
    }

    @Test
    public void indexedListFilesItemsByLetter() {
        me.yokeyword.indexablerv.IndexableLayout layout = new me.yokeyword.indexablerv.IndexableLayout(activity, attrs());
        screen.addView(layout, new FrameLayout.LayoutParams(-1, -1));
        List<String> rows = new ArrayList<>();
        me.yokeyword.indexablerv.IndexableAdapter<Item> adapter = new me.yokeyword.indexablerv.IndexableAdapter<Item>() {
            @Override
            public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
                return new RecyclerView.ViewHolder(new android.widget.TextView(activity)) {
                };
            }

            @Override
            public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
                return new RecyclerView.ViewHolder(new android.widget.TextView(activity)) {
                };
            }

            @Override
            public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
                rows.add("#" + indexTitle);
            }

            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int originalPosition, Item entity) {
                rows.add(entity.text);
            }
        };
        layout.setCompareMode(2);
        layout.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        layout.setAdapter(adapter);
        adapter.setDatas(Arrays.asList(new Item("Beta"), new Item("alpha"), new Item("Bravo")));
        idle(100);
        assertEquals(Arrays.asList("#A", "alpha", "#B", "Beta", "Bravo"), rows);
    }
}
