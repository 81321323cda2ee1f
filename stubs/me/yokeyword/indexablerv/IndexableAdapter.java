// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: the
// indexed list's adapter. setDatas files the items under the first letter of getFieldIndexBy (A..Z,
// anything else under #), each letter's items after a title row; subclasses make and bind the title
// and content rows. No pinyin conversion is done: a field that starts with a Chinese character is
// filed under #.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> items;
    private IndexableLayout layout;
    private OnItemContentClickListener<T> contentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int originalPosition, T entity);

    public void setDatas(List<T> datas) {
        this.items = datas != null ? new ArrayList<>(datas) : null;
        notifyDataSetChanged();
    }

    /** The items as given to setDatas. */
    public List<T> getItems() {
        return items;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.onDataChanged();
        }
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    public interface OnItemContentClickListener<T> {
        /** originalPosition: in setDatas' list; currentPosition: in the list as filed. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
