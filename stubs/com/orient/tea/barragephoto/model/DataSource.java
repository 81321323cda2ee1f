// Stand-in for BarrageView (com.orient.tea.barragephoto), which no registry serves: an item that a
// barrage can show; getType() is handed to BarrageAdapter.onCreateViewHolder.
package com.orient.tea.barragephoto.model;

public interface DataSource {
    int getType();
}
