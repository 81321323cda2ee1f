/*
 * Builds the beauty panel in code: a 0–100 slider above a row of beauty and reshape buttons and a
 * row of filter buttons read from folders on disk. A button click records the effect or filter in
 * shared maps and points mSelectedId at it. Slider moves then go through onIntensityChanged, which
 * uses the high bits of that id to pick a filter or an effect. Saved state from the "beauty_data"
 * argument is loaded in onCreate, before onCreateView hands the same map objects to both adapters.
 * bindView uses mSeekBar, so it depends on onCreateView having run first.
 */
package com.lanridex.android.module.livebroadcast.effects;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.module.livebroadcast.ResourceHelper;
import com.lanridex.android.module.livebroadcast.anchor.TCCameraAnchorActivity;
import com.lanridex.android.module.livebroadcast.domain.BeautyData;
import com.lanridex.android.module.livebroadcast.effects.model.ButtonItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The beauty panel of the anchor's camera: a row of beauty and reshape effects and a row of
 * filters, with a slider for the strength of the selected one. What is set goes to the
 * {@link IEffectCallback}; {@link #getBeautyData()} hands it on to the next screen, and the
 * "beauty_data" argument brings it back.
 */
public class EffectFragment extends BaseFeatureFragment<IPresenter, EffectFragment.IEffectCallback> {

    public interface IEffectCallback {
        void setEffectOn(boolean on);

        void updateComposeNodes(String[] composerNodes);

        void updateComposeNodeIntensity(ComposerNode node);

        void onFilterSelected(File filterFile);

        void onFilterValueChanged(float distance);

        void onDefaultClick();
    }

    /**
     * The effect types, as the high bits of a node id; the low bits number the item.
     */
    public static final int TYPE_CLOSE = 0;
    /**
     * The type sits above bit 16, so TYPE_BEAUTY is 0x10000 (65536). Masking an id with 0xFFFF0000
     * gives its type back, e.g. TYPE_RESHAPE | 2 = 0x20002 masks to 0x20000.
     */
    public static final int TYPE_BEAUTY = 1 << 16;
    public static final int TYPE_RESHAPE = 2 << 16;
    public static final int TYPE_FILTER = 3 << 16;

    private TCCameraAnchorActivity.ICheckAvailableCallback mCheckAvailableCallback;

    /**
     * Node id to strength in 0..1, kept for effects and filters alike; filters are tracked only
     * here, not in the node map.
     */
    private SparseArray<Float> mProgressMap = new SparseArray<>();
    /**
     * Node id to the effect node that is on; its size decides which effect packages are sent to
     * the callback.
     */
    private SparseArray<ComposerNode> mComposerNodeMap = new SparseArray<>();
    /**
     * Keyed by row type (TYPE_BEAUTY or TYPE_FILTER) and holding the id selected in that row, so
     * each row remembers one selection.
     */
    private SparseIntArray mSelectMap = new SparseIntArray();
    /**
     * An empty string means no filter is chosen.
     */
    private String mSavedFilterPath = "";
    /**
     * The node the slider currently drives; TYPE_CLOSE (0) matches no stored node, so slider moves
     * are ignored.
     */
    private int mSelectedId = TYPE_CLOSE;

    private SeekBar mSeekBar;
    private ButtonViewRVAdapter mBeautyAdapter;
    private ButtonViewRVAdapter mFilterAdapter;

    public EffectFragment setCheckAvailableCallback(TCCameraAnchorActivity.ICheckAvailableCallback callback) {
        mCheckAvailableCallback = callback;
        return this;
    }

    /**
     * The effects set so far, to carry on to the live screen.
     */
    public BeautyData getBeautyData() {
        // Passes the current maps and filter path as they stand; only the selection map is turned
        // into JSON first.
        return new BeautyData(mProgressMap, mComposerNodeMap, mSavedFilterPath, BeautyData.parseSelectMapToJson(mSelectMap));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        BeautyData data = args != null ? args.getParcelable("beauty_data") : null;
        if (data != null) {
            // Each saved part replaces its default only when present, so partial data leaves the
            // rest empty.
            if (data.getmProgressMap() != null) mProgressMap = data.getmProgressMap();
            if (data.getmComposerNodeMap() != null) mComposerNodeMap = data.getmComposerNodeMap();
            if (data.getmSavedFilterPath() != null) mSavedFilterPath = data.getmSavedFilterPath();
            // parseSelectMap may return null; the empty map created at construction is then kept.
            SparseIntArray select = BeautyData.parseSelectMap(data.getSelectMapJsonStr());
            if (select != null) mSelectMap = select;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);
        // A clickable root takes touches on the panel's empty areas, so they are not passed to
        // views behind it.
        root.setClickable(true);
        mSeekBar = new SeekBar(inflater.getContext());
        // The range 0..100 matches the /100 and *100 conversions to and from the 0..1 strengths.
        mSeekBar.setMax(100);
        root.addView(mSeekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView beautyList = new RecyclerView(inflater.getContext());
        beautyList.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        root.addView(beautyList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView filterList = new RecyclerView(inflater.getContext());
        filterList.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        root.addView(filterList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBeautyAdapter = new ButtonViewRVAdapter(beautyItems(), (item, position) -> onBeautyClick(item, position));
        mFilterAdapter = new ButtonViewRVAdapter(filterItems(), (item, position) -> onFilterClick(item, position));
        // Both adapters get the fragment's own map instances. This is why the close branch clears
        // those maps instead of replacing them: the adapters keep seeing the live state.
        for (ButtonViewRVAdapter adapter : Arrays.asList(mBeautyAdapter, mFilterAdapter)) {
            adapter.setCheckAvailableCallback(mCheckAvailableCallback);
            adapter.setProgressMap(mProgressMap);
            adapter.setSelectMap(mSelectMap);
        }
        mBeautyAdapter.setType(TYPE_BEAUTY);
        mFilterAdapter.setType(TYPE_FILTER);
        beautyList.setAdapter(mBeautyAdapter);
        filterList.setAdapter(mFilterAdapter);
        return root;
    }

    @Override
    protected int getLayoutRes() {
        // the panel is built in onCreateView
        return 0;
    }

    @Override
    protected void bindView(View view) {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from the click handlers have fromUser false, so showing a
                // stored value never writes back as a change; a user drag to 37 sends 0.37.
                if (fromUser) {
                    onIntensityChanged(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Stays disabled until a button is picked, since nothing is selected yet.
        mSeekBar.setEnabled(false);
    }

    private List<ButtonItem> beautyItems() {
        File dir = ResourceHelper.getComposeMakeupDir(requireContext());
        String beauty = new File(dir, "beauty_Android_live").getAbsolutePath();
        String reshape = new File(dir, "reshape_live").getAbsolutePath();
        List<ButtonItem> items = new ArrayList<>();
        // This first item uses id TYPE_CLOSE with no package or key, and onBeautyClick treats it
        // as the reset button.
        items.add(new ButtonItem(0, "原图", null, new ComposerNode(TYPE_CLOSE, null, null)));
        // The three beauty items share one package and differ by key; the two reshape items below
        // share the other package.
        items.add(new ButtonItem(0, "磨皮", null, new ComposerNode(TYPE_BEAUTY | 1, beauty, "smooth")));
        items.add(new ButtonItem(0, "美白", null, new ComposerNode(TYPE_BEAUTY | 2, beauty, "whiten")));
        items.add(new ButtonItem(0, "锐化", null, new ComposerNode(TYPE_BEAUTY | 3, beauty, "sharp")));
        items.add(new ButtonItem(0, "瘦脸", null, new ComposerNode(TYPE_RESHAPE | 1, reshape, "Internal_Deform_Overall")));
        items.add(new ButtonItem(0, "大眼", null, new ComposerNode(TYPE_RESHAPE | 2, reshape, "Internal_Deform_Eye")));
        return items;
    }

    private List<ButtonItem> filterItems() {
        List<ButtonItem> items = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, and the row is then
        // left empty.
        File[] filters = ResourceHelper.getFilterDir(requireContext()).listFiles(File::isDirectory);
        if (filters != null) {
            // Sorting by path keeps the ids stable between runs with the same folders. Stored ids
            // in the progress and select maps depend on this. The third folder, for example,
            // always gets TYPE_FILTER | 3 = 0x30003.
            Arrays.sort(filters);
            for (int i = 0; i < filters.length; i++) {
                // The numbering starts at 1, so no filter id equals bare TYPE_FILTER.
                items.add(new ButtonItem(0, filters[i].getName(), null,
                        new ComposerNode(TYPE_FILTER | (i + 1), filters[i].getAbsolutePath(), null)));
            }
        }
        return items;
    }

    private void onBeautyClick(ButtonItem item, int position) {
        ComposerNode node = item.getNode();
        IEffectCallback callback = getCallback();
        // Reset clears every effect, stored strength, selection and the filter. It sends an empty
        // package list and a null filter file, then switches effects off.
        if (node.getId() == TYPE_CLOSE) {
            mComposerNodeMap.clear();
            mProgressMap.clear();
            mSelectMap.clear();
            mSavedFilterPath = "";
            mSelectedId = TYPE_CLOSE;
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
            if (callback != null) {
                callback.updateComposeNodes(new String[0]);
                callback.onFilterSelected(null);
                callback.setEffectOn(false);
                callback.onDefaultClick();
            }
            // The filter row is refreshed too, because its selection was just cleared.
            mFilterAdapter.notifyDataSetChanged();
        } else {
            ComposerNode current = mComposerNodeMap.get(node.getId());
            // The first click on an effect stores the item's own node and resends the whole
            // package list. A repeat click only reselects it and shows its value.
            if (current == null) {
                mComposerNodeMap.put(node.getId(), node);
                current = node;
                if (callback != null) {
                    callback.setEffectOn(true);
                    callback.updateComposeNodes(composeNodePaths());
                }
            }
            mSelectedId = node.getId();
            // Reshape items are also stored under TYPE_BEAUTY, since they sit in the same row as
            // beauty items.
            mSelectMap.put(TYPE_BEAUTY, node.getId());
            mSeekBar.setEnabled(true);
            // A stored 0.37 shows as 37, and a newly added node shows 0.
            mSeekBar.setProgress(Math.round(current.getValue() * 100));
        }
        mBeautyAdapter.notifyDataSetChanged();
    }

    private void onFilterClick(ButtonItem item, int position) {
        ComposerNode node = item.getNode();
        mSavedFilterPath = node.getNode();
        mSelectedId = node.getId();
        mSelectMap.put(TYPE_FILTER, node.getId());
        // Null until this filter's strength has been changed once. The slider then shows 0 and no
        // strength is sent, only the filter file.
        Float value = mProgressMap.get(node.getId());
        mSeekBar.setEnabled(true);
        mSeekBar.setProgress(value == null ? 0 : Math.round(value * 100));
        IEffectCallback callback = getCallback();
        if (callback != null) {
            callback.onFilterSelected(new File(mSavedFilterPath));
            if (value != null) {
                callback.onFilterValueChanged(value);
            }
        }
        mFilterAdapter.notifyDataSetChanged();
    }

    private void onIntensityChanged(float value) {
        IEffectCallback callback = getCallback();
        // A filter id such as 0x30003 masks to TYPE_FILTER, so only its strength is stored and
        // sent.
        if ((mSelectedId & 0xFFFF0000) == TYPE_FILTER) {
            mProgressMap.put(mSelectedId, value);
            if (callback != null) {
                callback.onFilterValueChanged(value);
            }
            return;
        }
        ComposerNode node = mComposerNodeMap.get(mSelectedId);
        // No node is found when the selection is TYPE_CLOSE or an id that was never switched on.
        if (node == null) {
            return;
        }
        // Both the node and mProgressMap are updated, so later reselection and getBeautyData see
        // the new value.
        node.setValue(value);
        mProgressMap.put(mSelectedId, value);
        if (callback != null) {
            callback.updateComposeNodeIntensity(node);
        }
    }

    /**
     * The distinct effect packages of the effects that are on.
     */
    private String[] composeNodePaths() {
        List<String> paths = new ArrayList<>();
        // SparseArray iterates in ascending id order, so beauty packages come before reshape ones.
        // Three on effects such as smooth, whiten and Internal_Deform_Eye yield just two paths.
        for (int i = 0; i < mComposerNodeMap.size(); i++) {
            String path = mComposerNodeMap.valueAt(i).getNode();
            if (path != null && !paths.contains(path)) {
                paths.add(path);
            }
        }
        return paths.toArray(new String[0]);
    }
}
