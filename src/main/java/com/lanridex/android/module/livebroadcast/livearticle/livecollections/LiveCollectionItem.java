/*
 * Epoxy model for one collection folder row. bind shows the checkbox only in edit mode, picks the
 * checked or unchecked icon and background, and fills the title and article count. When there is
 * no folder it falls back to a default title and a count of 0. It then fills up to four preview
 * cards from the folder's contents. Clicks reach the holder through the listener field, which is
 * copied onto it on each bind.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CollectionFolder;

import java.util.List;
import java.util.Objects;

public abstract class LiveCollectionItem extends EpoxyModelWithHolder<LiveCollectionItem.Holder> {

  boolean checked;

  boolean editMode;

  CollectionFolder collection;

  View.OnClickListener listener;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    holder.onClickListener = listener;
    holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    holder.checkBox.setBackground(holder.getContext().getResources()
        .getDrawable(checked ? R.mipmap.ic_select_checked : R.mipmap.ic_select_uncheck));
    holder.bg.setBackground(holder.getContext().getResources()
        .getDrawable(
            checked ? R.drawable.bg_live_collection_select : R.drawable.bg_live_collection_unselect));
    List<CollectionFolder.CollectionListContent> contents = null;
    if (null != collection) {
      holder.title.setText(collection.title);
      holder.count.setText(holder.getContext()
          .getString(R.string.collection_count_article_num, collection.count));
      contents = collection.content;
    } else {
      holder.title.setText(R.string.collection_folder);
      holder.count.setText(holder.getContext()
          .getString(R.string.collection_count_article_num, 0));
    }
    bindContent(holder, contents);
  }

  /**
   * Adds checked and editMode to the base model's equality, so a change in either counts as a
   * different model.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    LiveCollectionItem that = (LiveCollectionItem) o;
    return checked == that.checked &&
        editMode == that.editMode;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), checked, editMode);
  }

  private void bindContent(LiveCollectionItem.Holder holder,
      List<CollectionFolder.CollectionListContent> contentList) {
    // Cards at index count or above are cleared. With two contents, cards 0 and 1 show content and
    // cards 2 and 3 hide their text, image and video views.
    int count = ListHelper.size(contentList);
    Stream.ofNullable(holder.cardList)
        .forEachIndexed((index, item) -> {
          ImageView video = item.findViewById(R.id.collection_video);
          X5jImageView image = item.findViewById(R.id.collection_image);
          TextView text = item.findViewById(R.id.collection_text);
          if (index >= count) {
            text.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(text, View.GONE);
            video.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
          } else {
            CollectionFolder.CollectionListContent c = contentList.get(index);
            // type 4: text card, type 2: video
            if (c.type == 4) {
              text.setVisibility(View.VISIBLE);
              VdsAgent.onSetViewVisibility(text, View.VISIBLE);
              video.setVisibility(View.GONE);
              image.setVisibility(View.GONE);
              // The title is used first; an empty or null title falls back to the description.
              text.setText(TextUtils.isEmpty(c.title) ? c.description : c.title);
              // parseColor throws on a null or unparseable bgColor; the catch then uses the color
              // resolved into defaultBg.
              try {
                text.setBackgroundColor(Color.parseColor(c.bgColor));
              } catch (Exception e) {
                text.setBackgroundColor(holder.defaultBg);
              }
            } else {
              text.setVisibility(View.GONE);
              VdsAgent.onSetViewVisibility(text, View.GONE);
              image.setVisibility(View.VISIBLE);
              // Any type other than 4 shows the picture, and type 2 also shows the
              // collection_video view.
              video.setVisibility(c.type == 2 ? View.VISIBLE : View.GONE);
              ImageLoader.loadImage(image, c.pictUrl, ImageLoader.MEDIUM_QUALITY);
            }
          }
        });
  }

  /**
   * Holds the row's views, including collection_checkbox and collection_title, the ids the
   * controller's click handler matches to toggle selection.
   */
  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.bg_collection)
    View bg;

    @BindView(R.id.collection_checkbox)
    ImageView checkBox;

    @BindView(R.id.collection_title)
    TextView title;

    @BindView(R.id.collection_count)
    TextView count;

    @BindViews({
        R.id.collection_image_card_0,
        R.id.collection_image_card_1,
        R.id.collection_image_card_2,
        R.id.collection_image_card_3
    })
    List<CardView> cardList;

    @BindColor(R.color.plain_text_bg)
    int defaultBg;

    @Override
    protected void bindView(@NonNull View itemView) {
      super.bindView(itemView);
      // Only checkBox and title are passed here, the two views the controller treats as selection
      // toggles.
      bindClicks(itemView, checkBox, title);
    }
  }
}
