package com.lanridex.android.common.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel of cards on a RecyclerView: scrolling settles with one card in the
 * middle, the side cards are drawn smaller (and, with {@link #setCardAlpha}, fainter), and the
 * listener hears the middle card change while scrolling and the page chosen when it settles.
 */
public class ScalableCardHelper {

    /**
     * Scale of a card one full card-width away from the middle.
     */
    private static final float SIDE_SCALE = 0.85f;

    public interface OnPageChangeListener {
        /**
         * The scroll has settled on the card at this adapter position.
         */
        void onPageSelected(int position);

        /**
         * The card at this adapter position has come to the middle while scrolling.
         */
        void onCenterPageSelected(int position);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private OnPageChangeListener listener;
    private float cardAlpha = 1f;
    private int currentPage = -1;
    private int centerPage = -1;

    public void setCardAlpha(float alpha) {
        this.cardAlpha = alpha;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null || this.recyclerView == recyclerView) {
            return;
        }
        this.recyclerView = recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = snappedPosition();
                    if (page != RecyclerView.NO_POSITION && page != currentPage) {
                        currentPage = page;
                        if (listener != null) {
                            listener.onPageSelected(page);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateCards();
            }
        });
        recyclerView.post(() -> {
            updateCards();
            int page = snappedPosition();
            if (page != RecyclerView.NO_POSITION && page != currentPage) {
                currentPage = page;
                if (listener != null) {
                    listener.onPageSelected(page);
                }
            }
        });
    }

    private int snappedPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
    }

    /**
     * Scales and fades each card by its distance from the middle, and reports a new middle card.
     */
    private void updateCards() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        float center = recyclerView.getWidth() / 2f;
        int nearest = RecyclerView.NO_POSITION;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.abs(childCenter - center);
            float fraction = child.getWidth() > 0 ? Math.min(1f, distance / child.getWidth()) : 0f;
            float scale = 1f - (1f - SIDE_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - (1f - cardAlpha) * fraction);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = layoutManager.getPosition(child);
            }
        }
        if (nearest != RecyclerView.NO_POSITION && nearest != centerPage) {
            centerPage = nearest;
            if (listener != null) {
                listener.onCenterPageSelected(nearest);
            }
        }
    }
}
