/*
 * Lists the chainable setters for the user suggestion model: the four lifecycle listeners, the
 * logo, title, honorPic, articleNum and fansNum strings, a click listener in two forms,
 * searchMindInfo, and the usual id, layout and span options. Each returns the builder, so a row
 * can be configured in one chained expression.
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
 * A builder interface to generate {@link com.lanridex.android.module.search.mind.SearchMindUserItem_ } object.
 */
public interface SearchMindUserItemBuilder {
  SearchMindUserItemBuilder onBind(OnModelBoundListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener);

  SearchMindUserItemBuilder onUnbind(OnModelUnboundListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener);

  SearchMindUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener);

  SearchMindUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchMindUserItem_, SearchMindUserItem.Holder> listener);

  SearchMindUserItemBuilder logo(String logo);

  SearchMindUserItemBuilder title(String title);

  SearchMindUserItemBuilder honorPic(String honorPic);

  SearchMindUserItemBuilder articleNum(String articleNum);

  SearchMindUserItemBuilder fansNum(String fansNum);

  /**
   * The model-aware variant hands the clicked model and holder to the listener; the
   * View.OnClickListener variant gets only the view.
   */
  SearchMindUserItemBuilder clickListener(OnModelClickListener<SearchMindUserItem_, SearchMindUserItem.Holder> clickListener);

  SearchMindUserItemBuilder clickListener(View.OnClickListener clickListener);

  SearchMindUserItemBuilder searchMindInfo(SearchMindInfo searchMindInfo);

  /**
   * The id overloads set one Epoxy id; variants taking several keys or numbers merge them, so the
   * same inputs on each build give the same id, which keeps diffing stable.
   */
  SearchMindUserItemBuilder id(long id);

  SearchMindUserItemBuilder id(Number... ids);

  SearchMindUserItemBuilder id(long id1, long id2);

  SearchMindUserItemBuilder id(CharSequence key);

  SearchMindUserItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchMindUserItemBuilder id(CharSequence key, long id);

  SearchMindUserItemBuilder layout(int layoutRes);

  SearchMindUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
