package com.lanridex.android.common.view.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

/**
 * One folder in the "collect to" sheet: its cover and title, and a divider under it unless it is
 * the last row. A folder whose cover note is plain text (article type 4) shows that text on its
 * background colour instead of a picture. A tap goes to the click listener.
 */
public abstract class CollectionFolderItem extends EpoxyModelWithHolder<CollectionFolderItem.Holder> {
    private static final int PLAIN_TEXT = 4;

    String title;
    ImageInfo imageInfo;
    String plaintext;
    String bgColor;
    int articleType;
    boolean hidenLine;
    View.OnClickListener clickListener;
    CollectionFolder folderInfo;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.title.setText(title);
        if (articleType == PLAIN_TEXT && imageInfo == null) {
            holder.image.setVisibility(View.GONE);
            holder.plainText.setVisibility(View.VISIBLE);
            holder.plainText.setText(plaintext);
            holder.plainText.setBackgroundColor(parseColor(bgColor));
        } else {
            holder.plainText.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.image, imageInfo, ImageLoader.SMALL_ICON);
        }
        holder.line.setVisibility(hidenLine ? View.GONE : View.VISIBLE);
    }

    /**
     * The folder's colour, light grey when it has none or it doesn't parse.
     */
    private static int parseColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException ignored) {
                // falls through to the default
            }
        }
        return 0xFFF5F5F5;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectionFolderItem)) return false;
        if (!super.equals(o)) return false;
        CollectionFolderItem that = (CollectionFolderItem) o;
        return articleType == that.articleType && hidenLine == that.hidenLine
                && Objects.equals(title, that.title) && Objects.equals(imageInfo, that.imageInfo)
                && Objects.equals(plaintext, that.plaintext) && Objects.equals(bgColor, that.bgColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, imageInfo, plaintext, bgColor, articleType, hidenLine);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.folder_image)
        X5jImageView image;
        @BindView(R.id.folder_plain_text)
        TextView plainText;
        @BindView(R.id.folder_title)
        TextView title;
        @BindView(R.id.folder_line)
        View line;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
