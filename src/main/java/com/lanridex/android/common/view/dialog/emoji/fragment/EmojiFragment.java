/*
 * Shows a list of emoji integers as swipeable pages of seven-column grids. newInstance stores the
 * array in the fragment arguments. onCreateView reads it back and builds a ViewPager in code,
 * whose adapter slices the list into pages of PER_PAGE ids, each drawn by an
 * EmotionGridViewAdapter. Each page's grid takes its item-click listener from
 * LeoOnItemClickManagerUtils.getInstance, so taps are handled there and not in this fragment.
 */
package com.lanridex.android.common.view.dialog.emoji.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanridex.android.common.view.dialog.emoji.Utils.LeoOnItemClickManagerUtils;
import com.lanridex.android.common.view.dialog.emoji.adapter.EmotionGridViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The emoji panel: pages of 3 rows by 7, each page 20 emoji and a delete key. A tap writes into
 * the edit text attached to LeoOnItemClickManagerUtils.
 */
public class EmojiFragment extends Fragment {
    private static final String ARG_EMOJI = "emoji";
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;
    /**
     * One of the 21 cells is held back, so a page takes 20 ids.
     */
    private static final int PER_PAGE = COLUMNS * ROWS - 1;

    public static EmojiFragment newInstance(Integer[] emoji) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        // The ids are copied into an ArrayList because putIntegerArrayList accepts only that type;
        // emoji must be non-null, since Arrays.asList throws on a null array.
        args.putIntegerArrayList(ARG_EMOJI, new ArrayList<>(Arrays.asList(emoji)));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArrayList<Integer> emoji = getArguments() == null ? null : getArguments().getIntegerArrayList(ARG_EMOJI);
        // Missing arguments give an empty list, which still yields one empty page.
        List<Integer> all = emoji == null ? new ArrayList<>() : emoji;
        ViewPager pager = new ViewPager(inflater.getContext());
        // This is 48 dp in pixels, truncated to an int: at density 2.625 it is 126.
        int itemHeight = (int) (48 * getResources().getDisplayMetrics().density);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division with a floor of one page: 45 ids give (45 + 19) / 20 = 3 pages,
                // and 0 ids give 1.
                return Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the grid itself as the page key, so identity is the
                // match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pageContainer, int position) {
                // Both bounds are clamped to the list size, so the last page can be short: with 45
                // ids, page 2 is subList(40, 45). The sublist is a view over all, not a copy.
                List<Integer> page = all.subList(Math.min(all.size(), position * PER_PAGE),
                        Math.min(all.size(), (position + 1) * PER_PAGE));
                GridView grid = new GridView(pageContainer.getContext());
                grid.setNumColumns(COLUMNS);
                grid.setAdapter(new EmotionGridViewAdapter(pageContainer.getContext(), page, itemHeight));
                grid.setOnItemClickListener(LeoOnItemClickManagerUtils.getInstance(pageContainer.getContext()).getOnItemClickListener());
                pageContainer.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pageContainer, int position, @NonNull Object object) {
                // Removes the same grid that instantiateItem added and returned as the key.
                pageContainer.removeView((View) object);
            }
        });
        return pager;
    }
}
