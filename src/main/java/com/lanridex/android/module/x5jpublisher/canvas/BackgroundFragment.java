/*
 * Shows a horizontal row of colour swatches built from a colour-list asset and passes the tapped
 * one to a listener. onViewCreated first fills colors: it reads the asset, parses it with Gson and
 * turns each entry's r, g and b into a hex string through ColorUtil. It then attaches
 * ColorAdapter, which reads that same list. On a tap the adapter stores the position in selected
 * and redraws every swatch, so the chosen one is drawn larger and fully opaque. Without a listener
 * a tap only moves the highlight.
 */
package com.lanridex.android.module.x5jpublisher.canvas;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.R;
import com.lanridex.android.module.x5jpublisher.bean.editdata.MultiColorInfo;
import com.lanridex.android.module.x5jpublisher.bean.editdata.ParseJsonFile;
import com.lanridex.android.module.x5jpublisher.util.ColorUtil;
import com.meicam.sdk.NvsColor;

import java.util.ArrayList;
import java.util.List;

/**
 * The "背景" tab of the canvas screen: the background colours (from the app's
 * background/color/colorAxis.json) in a row; a tap gives the colour to the listener, which paints
 * it behind the clips.
 */
public class BackgroundFragment extends Fragment {

    private static final String COLOR_ASSETS_PATH = "background/color/colorAxis.json";

    /**
     * Called after the highlight has moved, with the tapped swatch view and its entry, whose
     * colorValue is already filled in.
     */
    public interface OnMultiColorItemClickListener {
        void onItemClick(View view, MultiColorInfo info);
    }

    @BindView(R.id.rv_background)
    RecyclerView rvBackground;

    private Unbinder unbinder;
    private OnMultiColorItemClickListener onMultiColorItemClickListener;
    private final List<MultiColorInfo> colors = new ArrayList<>();
    /**
     * Adapter position of the highlighted swatch, where -1 means none, so no swatch is enlarged at
     * first. onViewCreated does not reset it, so the highlight stays across view rebuilds of the
     * same fragment.
     */
    private int selected = -1;

    public static BackgroundFragment getInstance() {
        return new BackgroundFragment();
    }

    public void setOnMultiColorItemClickListener(OnMultiColorItemClickListener listener) {
        this.onMultiColorItemClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        // Kept so onDestroyView can release the bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the adapter is attached, because getItemCount reads colors directly and
        // nothing notifies the adapter after loading.
        loadColors();
        rvBackground.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvBackground.setAdapter(new ColorAdapter());
    }

    private void loadColors() {
        // Cleared first so that onViewCreated running again on the same fragment does not add the
        // colours a second time.
        colors.clear();
        String json = ParseJsonFile.readAssetJsonFile(requireContext(), COLOR_ASSETS_PATH);
        // readAssetJsonFile returns null when the asset can't be read; that case and empty text
        // both leave the row empty.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<MultiColorInfo> list = new Gson().fromJson(json, new TypeToken<ArrayList<MultiColorInfo>>() {
        }.getType());
        if (list == null) {
            return;
        }
        for (MultiColorInfo info : list) {
            if (info == null) {
                continue;
            }
            // Alpha is fixed at 1, so every swatch is opaque. r, g and b are taken as the 0-to-1
            // values in the asset.
            info.setColorValue(ColorUtil.nvsColorToHexString(new NvsColor(info.r, info.g, info.b, 1)));
            colors.add(info);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if the view was never created, since binding happens in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 36 dp converted to pixels. For example, at density 2 this gives 72 px, and each
            // margin is 72 / 6 = 12 px.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, parent.getResources().getDisplayMetrics());
            View view = new View(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            view.setLayoutParams(params);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MultiColorInfo info = colors.get(position);
            int color;
            try {
                color = Color.parseColor(info.getColorValue());
            } catch (IllegalArgumentException e) {
                // A colorValue that Color.parseColor rejects is drawn black instead of crashing
                // the bind.
                color = Color.BLACK;
            }
            holder.itemView.setBackgroundColor(color);
            // The selected swatch is fully opaque and scaled to 1.15; all others are drawn at 0.85
            // alpha and normal size.
            holder.itemView.setAlpha(position == selected ? 1f : 0.85f);
            holder.itemView.setScaleX(position == selected ? 1.15f : 1f);
            holder.itemView.setScaleY(position == selected ? 1.15f : 1f);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, not taken from the bind, and is range-checked,
                // because a recycled or detached holder reports -1.
                int index = holder.getAdapterPosition();
                if (index < 0 || index >= colors.size()) {
                    return;
                }
                selected = index;
                // Redraws every swatch so the old highlight shrinks back as the new one grows.
                notifyDataSetChanged();
                if (onMultiColorItemClickListener != null) {
                    onMultiColorItemClickListener.onItemClick(v, colors.get(index));
                }
            });
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }
    }
}
