/*
 * Defines the Epoxy model for the draft box entry. bind writes the draft count into a localized
 * label and loads a cover image into the holder. getImage picks the cover from the stored draft,
 * choosing by article type, and it may return null. equals and hashCode cover draftNum, draftInfo
 * and the click listener, so a change to any of these makes Epoxy rebind the row.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.publish.edit.PhotoEditResult;

public abstract class DraftItem extends EpoxyModelWithHolder<DraftItem.Holder> {
    @EpoxyAttribute
    DraftInfo draftInfo;
    @EpoxyAttribute
    int draftNum;
    @EpoxyAttribute
    View.OnClickListener listener;
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The click listener is stored on the holder, and Holder.bindView hooks clicks up through
        // bindClicks.
        holder.onClickListener = listener;
        String draftNumStr="";
        // A zero or negative count becomes "0". For example, -2 gives "0" and 7 gives "7".
        if(draftNum>0){
            draftNumStr+=draftNum;
        }else{
            draftNumStr+=0;
        }
        // Any count above 99 is capped for display: 150 becomes "99+", while 99 stays "99".
        draftNumStr=draftNum>99?"99+":draftNumStr;
        // The count string is passed as the format argument of text_has_draft.
        draftNumStr= App.getApp().getString(R.string.text_has_draft,draftNumStr);
        holder.mTvDraftNum.setText(draftNumStr);
        ImageInfo imageInfo = getImage(draftInfo);
        // When no image is found the image view is left as it is.
        if (imageInfo != null) {
            // Remote URLs load at MEDIUM_QUALITY, and local files use DRAFT_BOX_LOCAL_IMAGE.
            if (imageInfo != null && imageInfo.isRemoteUrl()) {
                ImageLoader.loadImage(holder.ratioImageView, imageInfo, ImageLoader.MEDIUM_QUALITY);
            } else {
                ImageLoader.loadImage(holder.ratioImageView, imageInfo, ImageLoader.DRAFT_BOX_LOCAL_IMAGE);
            }
        }

    }
    private ImageInfo getImage(DraftInfo item){
        if(item==null){
            return null;
        }
        // Type 3 uses the cover's edited image, falling back to its local image, and returns null
        // when there is no cover.
        if (item.realmGet$articleType()== 3){
            PhotoEditResult editResult=item.realmGet$cover();
            if(editResult!=null){
                return editResult.realmGet$editorImageInfo()!=null? editResult.realmGet$editorImageInfo() : editResult.realmGet$localImageInfo();
            }
            return null;
        }else{
            // Other types use the video's cover path with the video's width and height, labelled
            // as JPEG.
            if(item.realmGet$video()!=null){
                return new ImageInfo(item.realmGet$video().realmGet$coverImagePath(),item.realmGet$video().realmGet$videoWidth(),item.realmGet$video().realmGet$videoHeight(), MimeType.JPEG.toString());
            }else{
                // Without a video, the editor image of the first entry in the image list is used,
                // or null when the list is null or empty.
                return Stream.ofNullable(item.realmGet$imageList()).map(rs->rs.realmGet$editorImageInfo()).findFirst().orElse(null);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DraftItem)) return false;
        if (!super.equals(o)) return false;
        DraftItem that = (DraftItem) o;
        // The listener is compared with Objects.equal, so a new listener instance makes the models
        // unequal.
        return draftNum == that.draftNum &&
                Objects.equal(draftInfo, that.draftInfo) &&
                Objects.equal(listener, that.listener);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), draftNum, draftInfo, listener);
    }

    /**
     * The view fields are filled by DraftItem$Holder_ViewBinding, and bindView then wires up click
     * handling for the row.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_article_model_image)
        ImageView ratioImageView;
        @BindView(R.id.tv_article_draft_num)
        TextView mTvDraftNum;
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
