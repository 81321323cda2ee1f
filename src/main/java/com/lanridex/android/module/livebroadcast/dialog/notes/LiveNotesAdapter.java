/*
 * Pager adapter for the notes dialog with exactly two pages. The constructor builds both child
 * fragments once, getItem returns those same instances by position, and getPageTitle reads from a
 * matching two-entry array.
 */
package com.lanridex.android.module.livebroadcast.dialog.notes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

class LiveNotesAdapter extends FragmentPagerAdapter {

    private LiveNotesNoticeFragment liveNotesNoticeFragment;

    private LiveNotesPromptFragment liveNotesPromptFragment;

    private String[] titles = new String[]{"提词板","备忘"};

    LiveNotesAdapter(FragmentManager fm, String roomId, LiveGoodsInfo goodsInfo, LiveArticleInfo articleInfo) {
        super(fm);
        // Both fragments are created up front from the room id, and only the prompt page also
        // receives the goods and article info.
        liveNotesNoticeFragment = LiveNotesNoticeFragment.newInstance(roomId);
        liveNotesPromptFragment = LiveNotesPromptFragment.newInstance(roomId, goodsInfo, articleInfo);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the notice fragment, and every other position yields the prompt fragment.
        if (position == 0) {
            return liveNotesNoticeFragment;
        } else {
            return liveNotesPromptFragment;
        }
    }

    @Override
    public int getCount() {
        // Reports no pages unless both fragments exist, otherwise exactly two.
        if (liveNotesNoticeFragment == null || liveNotesPromptFragment == null) {
            return 0;
        }
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid for positions 0 and 1, which match the two titles.
        return titles[position];
    }
}
