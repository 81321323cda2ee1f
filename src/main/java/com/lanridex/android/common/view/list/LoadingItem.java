/*
 * Shows the trailing load-more row, picking its look from state, msg and tail on each bind. bind
 * maps the state to one of Holder's two changeViewStatus overloads, which together set the row and
 * spinner visibility, the text (literal or string resource), a top icon and the click listener.
 * LoadingMessage lets a caller replace the loading, end and failure strings. equals and hashCode
 * cover state, msg and tail.
 */
package com.lanridex.android.common.view.list;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

public abstract class LoadingItem extends EpoxyModelWithHolder<LoadingItem.Holder> {
    LoadMoreState state;
    LoadingMessage msg;
    CharSequence tail;
    View.OnClickListener click;

    @Override
    public void bind(LoadingItem.Holder holder) {
        super.bind(holder);
        // Only LOADING shows the spinner; a state other than LOADING, END or FAILED hides the
        // whole row.
        switch (state) {
            case LOADING:
                holder.changeViewStatus(View.VISIBLE, View.VISIBLE,
                        msg == null ? R.string.loading : msg.loading, 0, null);
                break;
            case END:
                // A non-empty tail wins over msg and is shown as text with no icon. Otherwise no
                // msg, or a last of 0 or the_end, shows the end icon with no text.
                if (!TextUtils.isEmpty(tail)) {
                    holder.changeViewStatus(View.VISIBLE, View.GONE,
                            tail, 0, null);
                } else {
                    if (msg == null || msg.last == 0 || msg.last == R.string.the_end) {
                        holder.changeViewStatus(View.VISIBLE, View.GONE,
                                null, R.mipmap.ic_end, null);
                    } else {
                        holder.changeViewStatus(View.VISIBLE, View.GONE,
                                msg.last, R.mipmap.ic_end, null);
                    }
                }
                break;
            case FAILED:
                // Only this state passes the click listener, so the failed row alone reacts to
                // taps. A failed text of button_reload shows the icon alone, and with no msg the
                // text falls back to load_failed.
                if (msg == null || msg.failed != R.string.button_reload) {
                    holder.changeViewStatus(View.VISIBLE, View.GONE,
                            msg == null ? R.string.load_failed : msg.failed,
                            R.mipmap.ic_end, click);
                } else {
                    holder.changeViewStatus(View.VISIBLE, View.GONE, null,
                            R.mipmap.ic_end, click);
                }
                break;
            default:
                holder.changeViewStatus(View.GONE, View.GONE, null, 0, null);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // In a staggered grid the row would take a single column; full span stretches it across
        // all of them. Other layout params are left alone.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.pbLoading)
        ProgressBar progressBar;
        @BindView(R.id.tvLoading)
        TextView tvMore;

        View.OnClickListener click;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }

        /**
         * Takes literal text. The null text from the END, FAILED and hidden cases also resolves
         * here, since null can't match the int overload.
         */
        private void changeViewStatus(int itemStatus, int loadingStatus, CharSequence moreText,
                                      int moreIcon, View.OnClickListener click) {
            itemView.setVisibility(itemStatus);
            VdsAgent.onSetViewVisibility(itemView, itemStatus);
            progressBar.setVisibility(loadingStatus);
            VdsAgent.onSetViewVisibility(progressBar, loadingStatus);
            tvMore.setText(moreText);
            tvMore.setTypeface(Typeface.DEFAULT);
            // The icon sits in the top slot above the text; 0 clears an icon left by an earlier
            // bind.
            tvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, moreIcon, 0, 0);
            // Replaced on every call, so a state that passes null drops the listener from an
            // earlier bind. The row's clicks go to onClickListener (bindClicks), so it gets the
            // retry listener too.
            this.click = click;
            this.onClickListener = click;
        }

        private void changeViewStatus(int itemStatus, int loadingStatus, int text,
                                      int moreIcon, View.OnClickListener click) {
            itemView.setVisibility(itemStatus);
            VdsAgent.onSetViewVisibility(itemView, itemStatus);
            progressBar.setVisibility(loadingStatus);
            VdsAgent.onSetViewVisibility(progressBar, loadingStatus);
            // setText(int) looks the id up as a string resource, and the END case never sends a
            // last of 0 here.
            tvMore.setText(text);
            tvMore.setTypeface(Typeface.DEFAULT);
            tvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, moreIcon, 0, 0);
            this.click = click;
            this.onClickListener = click;
        }
    }

    /**
     * Three string resource ids for the loading, last-page and failed texts, read by bind.
     */
    public static class LoadingMessage {
        int loading;
        int last;
        int failed;

        public LoadingMessage(int loading, int last, int failed) {
            this.loading = loading;
            this.last = last;
            this.failed = failed;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper("LoadingMessage")
                    .add("failed", failed)
                    .add("last", last)
                    .add("loading", loading)
                    .toString();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingItem)) return false;
        if (!super.equals(o)) return false;
        LoadingItem that = (LoadingItem) o;
        return state == that.state &&
                Objects.equal(msg, that.msg) &&
                Objects.equal(tail, that.tail);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), state, msg, tail);
    }
}
