/*
 * Declares the chainable setters for the activity row model of the search suggestions: listeners
 * for bind, unbind and visibility, the title, pic and searchMindInfo values, a click listener, the
 * id and the layout, each returning the builder so that calls chain into one expression.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.SearchMindInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.search.mind.SearchMindActivityItem_ } object.
 */
public interface SearchMindActivityItemBuilder {
  SearchMindActivityItemBuilder onBind(OnModelBoundListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener);

  SearchMindActivityItemBuilder onUnbind(OnModelUnboundListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener);

  SearchMindActivityItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener);

  SearchMindActivityItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> listener);

  SearchMindActivityItemBuilder title(String title);

  SearchMindActivityItemBuilder pic(String pic);

  /**
   * The two clickListener overloads differ only in listener type: one receives the model and
   * holder on click, the other is a plain Android view listener.
   */
  SearchMindActivityItemBuilder clickListener(OnModelClickListener<SearchMindActivityItem_, SearchMindActivityItem.Holder> clickListener);

  SearchMindActivityItemBuilder clickListener(View.OnClickListener clickListener);

  SearchMindActivityItemBuilder searchMindInfo(SearchMindInfo searchMindInfo);

  SearchMindActivityItemBuilder id(long id);

  /**
   * The id overloads all set the same Epoxy model id; the variants with several keys or numbers
   * combine them into one id, so equal inputs give equal ids.
   */
  SearchMindActivityItemBuilder id(Number... ids);

  SearchMindActivityItemBuilder id(long id1, long id2);

  SearchMindActivityItemBuilder id(CharSequence key);

  SearchMindActivityItemBuilder id(CharSequence key1, CharSequence... key2s);

  SearchMindActivityItemBuilder id(CharSequence key1, long key2);

  SearchMindActivityItemBuilder layout(int layoutRes);

  SearchMindActivityItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
