package com.lanridex.android.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.JobTest;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Base of the community jobs' tests (blocks, topics, brands, lotteries, pets): ARouter set up as the
 * app's first BaseActivity does, a logged-in user, a screen to start from, and the rows of the lists.
 */
public abstract class CommunityJobTest extends JobTest {

    @Before
    public void setUpRouterAndUser() {
        logIn();
    }

    /** The one request that the app sent to path since it had sent count of them. */
    protected static com.lanridex.backend.BackendStandIn.Posted sentSince(String path, int count) {
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> all = backend.requests(path);
        org.junit.Assert.assertEquals("requests to " + path, count + 1, all.size());
        return all.get(count);
    }

    /** A plain activity to start the job from, as the screen before would. */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The texts of every row of every list on the screen, bound one by one from the adapter (a
     * list squeezed under a long header has no room to lay its rows out on the small test screen).
     */
    protected static String listText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        for (View row : rows(activity)) {
            texts(row, sb);
        }
        return sb.toString();
    }

    /** The rows of every list on the screen, each bound from its adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static java.util.List<View> rows(Activity activity) {
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (RecyclerView rv : lists(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter == null) {
                continue;
            }
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    /** The row that the list on the screen shows with text in it (laid out, as a tap needs). */
    protected static View shownRow(Activity activity, String text) {
        View view = findText(activity, text);
        org.junit.Assert.assertNotNull("no row shows \"" + text + "\"", view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first bound row showing text. */
    protected static View row(Activity activity, String text) {
        for (View row : rows(activity)) {
            StringBuilder sb = new StringBuilder();
            texts(row, sb);
            if (sb.toString().contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    protected static java.util.List<RecyclerView> lists(View v, java.util.List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
