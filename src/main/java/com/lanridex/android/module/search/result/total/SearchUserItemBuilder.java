/*
 * Lists the chainable setters of a search user row model. SearchUserItem_ implements it, and each
 * method returns the model so calls can be strung together, as SearchUserController does.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ResUserInfo;

/**
 * A builder interface to use when creating EpoxyModels via a builder chain.
 */
public interface SearchUserItemBuilder {
     /**
      * The id overloads set the model's Epoxy id from strings, numbers or both.
      */
     SearchUserItemBuilder id(CharSequence key);
     SearchUserItemBuilder id(long id);
     SearchUserItemBuilder id(CharSequence key, long id);
     SearchUserItemBuilder id(CharSequence key0, CharSequence... key1);
     SearchUserItemBuilder id(long id1, long id2);
     SearchUserItemBuilder id(Number... ids);
     SearchUserItemBuilder layout(int layoutRes);
     SearchUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
     SearchUserItemBuilder avatar(String avatar);
     SearchUserItemBuilder honorPic(String honorPic);
     SearchUserItemBuilder nick(String nick);
     /**
      * Stored as given and handed to the Holder on bind.
      */
     SearchUserItemBuilder clickListener(View.OnClickListener clickListener);
     /**
      * Wrapped so the callback also receives the model, holder, clicked view and position; null
      * clears the listener.
      */
     SearchUserItemBuilder clickListener(OnModelClickListener<SearchUserItem_, SearchUserItem.Holder> clickListener);
     SearchUserItemBuilder resUserInfo(ResUserInfo resUserInfo);
     /**
      * The onBind, onUnbind and visibility listeners are optional, and equality notes only whether
      * each one is set.
      */
     SearchUserItemBuilder onBind(OnModelBoundListener<SearchUserItem_, SearchUserItem.Holder> listener);
     SearchUserItemBuilder onUnbind(OnModelUnboundListener<SearchUserItem_, SearchUserItem.Holder> listener);
     SearchUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchUserItem_, SearchUserItem.Holder> listener);
     SearchUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchUserItem_, SearchUserItem.Holder> listener);
}
