// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableLayout), which no registry
// serves. A working indexed list: a RecyclerView (inside a vertical LinearLayout that other views may
// join) showing the header adapters' rows, then the IndexableAdapter's items filed by letter, with an
// index bar of the letters at the right edge: touching a letter scrolls to it and shows the letter
// in an overlay bubble. Compare mode 2 keeps the given order within a letter; 0 and 1 sort by the
// index field. Called members only.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndexableLayout extends FrameLayout {

    private static final int MODE_NONE = 2;
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final LinearLayout linearLayout;
    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private TextView overlay;
    private IndexableAdapter<? extends IndexableEntity> adapter;
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private int compareMode;
    private final List<Row> rows = new ArrayList<>();
    private final RealAdapter realAdapter = new RealAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        linearLayout.addView(recyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** The vertical layout that holds the list (views may be put above or below it). */
    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        adapter.attach(this);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.setAdapter(realAdapter);
        onDataChanged();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        headerAdapter.attach(this);
        onDataChanged();
    }

    /** 0 and 1: items of a letter sorted by their index field; 2: in the order given. */
    public void setCompareMode(int mode) {
        this.compareMode = mode;
        onDataChanged();
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the touched letter in a round bubble of this colour in the middle. */
    public void setOverlayStyle_MaterialDesign(int color) {
        if (overlay == null) {
            overlay = new TextView(getContext());
            overlay.setTextColor(Color.WHITE);
            overlay.setTextSize(32);
            overlay.setGravity(Gravity.CENTER);
            overlay.setVisibility(GONE);
            addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        overlay.setBackground(bg);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- filing the rows ----

    void onDataChanged() {
        rows.clear();
        List<String> letters = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : headerAdapters) {
            if (header.getIndex() != null && !letters.contains(header.getIndex())) {
                letters.add(header.getIndex());
            }
            if (header.getIndexTitle() != null) {
                rows.add(Row.title(header.getIndexTitle(), header.getIndex()));
            }
            for (Object data : header.getDatas()) {
                rows.add(Row.header(header, data));
            }
        }
        List<? extends IndexableEntity> items = adapter != null ? adapter.getItems() : null;
        if (items != null) {
            Map<String, List<Integer>> byLetter = new LinkedHashMap<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity item = items.get(i);
                if (item == null) {
                    continue;
                }
                // Only a Latin letter A to Z at the start of the index field files an item under
                // that letter; anything else, Chinese text included, goes under #. This stub never
                // calls setFieldPinyinIndexBy, unlike the library, which converts Chinese text to
                // pinyin to file the item and hands that pinyin to the entity.
                String letter = letterOf(item.getFieldIndexBy());
                List<Integer> group = byLetter.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    byLetter.put(letter, group);
                }
                group.add(i);
            }
            List<String> sorted = new ArrayList<>(byLetter.keySet());
            Collections.sort(sorted, (a, b) -> "#".equals(a) ? ("#".equals(b) ? 0 : 1) : "#".equals(b) ? -1 : a.compareTo(b));
            for (String letter : sorted) {
                List<Integer> group = byLetter.get(letter);
                // Modes 0 and 1 behave alike here: both sort the whole index field, ignoring case.
                // In the library, mode 0 sorts by the first letter only and mode 1 by all letters
                // of the pinyin.
                if (compareMode != MODE_NONE) {
                    Collections.sort(group, (a, b) -> String.valueOf(items.get(a).getFieldIndexBy())
                            .compareToIgnoreCase(String.valueOf(items.get(b).getFieldIndexBy())));
                }
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
                // Title rows scroll with the list like any other row; this stub does not pin the
                // current letter's title at the top, which the library does by default.
                rows.add(Row.title(letter, letter));
                for (int original : group) {
                    rows.add(Row.content(original, letter));
                }
            }
        }
        indexBar.setLetters(letters);
        realAdapter.notifyDataSetChanged();
    }

    private static String letterOf(String field) {
        if (field != null && !field.trim().isEmpty()) {
            char c = Character.toUpperCase(field.trim().charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    private void scrollToLetter(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            if (letter.equals(rows.get(i).letter)) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private static final class Row {
        final int type;
        final String text;
        final String letter;
        final IndexableHeaderAdapter<?> header;
        final Object data;
        final int original;

        private Row(int type, String text, String letter, IndexableHeaderAdapter<?> header, Object data, int original) {
            this.type = type;
            this.text = text;
            this.letter = letter;
            this.header = header;
            this.data = data;
            this.original = original;
        }

        static Row title(String text, String letter) {
            return new Row(TYPE_TITLE, text, letter, null, null, -1);
        }

        static Row header(IndexableHeaderAdapter<?> header, Object data) {
            return new Row(header.getItemViewType(), null, header.getIndex(), header, data, -1);
        }

        static Row content(int original, String letter) {
            return new Row(TYPE_CONTENT, null, letter, null, null, original);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter<?> header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.text);
            } else if (row.type == TYPE_CONTENT) {
                IndexableEntity entity = adapter.getItems().get(row.original);
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, row.original, entity);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    int current = holder.getAdapterPosition();
                    if (listener != null && current != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, row.original, current, entity);
                    }
                });
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.data);
            }
        }
    }

    /** The letters down the right edge. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<String> letters = new ArrayList<>();
        private final int letterHeight;

        IndexBar(Context context) {
            super(context);
            letterHeight = dp(16);
            paint.setTextSize(dp(11));
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setLetters(List<String> newLetters) {
            letters.clear();
            for (String letter : newLetters) {
                if (letter != null && !letter.trim().isEmpty()) {
                    letters.add(letter);
                }
            }
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    resolveSize(letters.size() * letterHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = getWidth() / 2f;
            for (int i = 0; i < letters.size(); i++) {
                float y = getPaddingTop() + i * letterHeight + letterHeight * 0.75f;
                canvas.drawText(letters.get(i), x, y, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int index = (int) ((event.getY() - getPaddingTop()) / letterHeight);
            index = Math.max(0, Math.min(letters.size() - 1, index));
            String letter = letters.get(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    scrollToLetter(letter);
                    if (overlay != null) {
                        overlay.setText(letter);
                        overlay.setVisibility(VISIBLE);
                    }
                    return true;
                default:
                    if (overlay != null) {
                        overlay.setVisibility(GONE);
                    }
                    return true;
            }
        }
    }
}
