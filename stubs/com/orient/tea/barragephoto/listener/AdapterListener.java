// Stand-in for BarrageView (com.orient.tea.barragephoto), which no registry serves: told when a
// barrage item is tapped (only while the barrage's Options.setClick(true)).
package com.orient.tea.barragephoto.listener;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

public interface AdapterListener<T> {
    void onItemClick(BarrageAdapter.BarrageViewHolder<T> holder, T item);
}
