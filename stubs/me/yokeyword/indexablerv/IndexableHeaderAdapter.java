// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: rows shown
// above the indexed list (one per item of its data, after a title row when indexTitle is given), of
// the view type getItemViewType(); notifyDataSetChanged re-binds them.
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {

    private final String index;
    private final String indexTitle;
    private final List<T> datas = new ArrayList<>();
    private IndexableLayout layout;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    /** The view type of this adapter's rows (distinct from the other header adapters'). */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.onDataChanged();
        }
    }

    String getIndex() {
        return index;
    }

    String getIndexTitle() {
        return indexTitle;
    }

    List<T> getDatas() {
        return datas;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }
}
