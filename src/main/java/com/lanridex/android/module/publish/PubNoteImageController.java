/*
 * Builds the Epoxy item list for the publish screen's picture strip from edited photos or a single
 * video cover, adding an add tile while more pictures may be picked. setData decides the mode and
 * the list, and buildModels turns them into PubImageItem_ and PubPlusItem_ models and tells the
 * view whether to show the picture tip. The update methods call requestModelBuild to redraw. The
 * held list is shared with callers, not copied.
 */
package com.lanridex.android.module.publish;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.publish.video.VideoEditResult;
import com.lanridex.android.module.web.ModifyDisabled;

import java.util.List;

class PubNoteImageController extends EpoxyController {

    private PubNoteContract.View view;

    private List<PhotoEditResult> imageList;

    /**
     * Holds 0 for no media, 1 for photos and 2 for a video. It is copied into every image model,
     * and the value 2 hides the add tile and the tip.
     */
    private int limit;

    private final ModifyDisabled modifyDisabled;

    private OnModelClickListener<PubImageItem_, PubImageItem.Holder> clickListener;

    private OnModelClickListener<PubPlusItem_, PubPlusItem.Holder> addListener;

    PubNoteImageController(PubNoteContract.View view,
                           List<PhotoEditResult> imageList,
                           VideoEditResult videoEdit,
                           ModifyDisabled modifyDisabled,
                           OnModelClickListener<PubImageItem_, PubImageItem.Holder> clickListener,
                           OnModelClickListener<PubPlusItem_, PubPlusItem.Holder> addListener) {
        this.view = view;
        this.modifyDisabled = modifyDisabled;
        this.clickListener = clickListener;
        this.addListener = addListener;
        setData(imageList, videoEdit);
    }

    public int getLimit() {
        return limit;
    }

    @Override
    protected void buildModels() {

        // A null list yields no image models. Each id joins the index and the entry's hash as
        // text, so index 1 with hash 42 gives "142". Index 0 becomes the cover.
        Stream.ofNullable(imageList)
                .forEachIndexed((index, it) -> {
                    PubImageItem_ imageItem = new PubImageItem_()
                            .id(String.valueOf(index) + it.hashCode())
                            .limit(limit)
                            .isCover(index == 0)
                            .listener(clickListener);
                    ImageInfo info;
                    // Entries with a non-empty sticker list show editorStickerImageInfo, and
                    // others show editorImageInfo. A remote src goes to url and any other src goes
                    // to path; a null info leaves both unset.
                    if (ListHelper.hasData(it.realmGet$editorStickerList())) {
                        info = it.realmGet$editorStickerImageInfo();
                    } else {
                        info = it.realmGet$editorImageInfo();
                    }
                    if (info != null) {
                        if (ImageInfo.isRemoteUrl(info.realmGet$src())) {
                            imageItem.url(info.realmGet$src());
                        } else {
                            imageItem.path(info.realmGet$src());
                        }
                    }
                    imageItem.addTo(this);
                });

        // The add tile appears only outside video mode, when image edits are not disabled, and
        // while fewer than 9 pictures are held.
        if (limit != 2 && !(modifyDisabled != null && modifyDisabled.imageList)
                && ListHelper.size(imageList) < 9) {
            new PubPlusItem_().id("plus")
                    .clickListener(addListener)
                    .addTo(this);
        }
        // modify tip
        if (view != null) {
            // Runs on every build. For example, 2 photos show the tip, while 3 photos or any video
            // hide it.
            if (ListHelper.size(getImageList()) < 3 && limit != 2) {
                view.refreshCpgPublishPicTip(true);
            } else {
                view.refreshCpgPublishPicTip(false);
            }
        }
    }

    void setImageList(List<PhotoEditResult> imageList, VideoEditResult videoEdit) {
        setData(imageList, videoEdit);
        requestModelBuild();
    }

    void updateSingleImage(PhotoEditResult photoResult, int position) {
        // A null result or a position past the end is ignored. In photo mode the replacement is
        // written into the caller's own list.
        if (photoResult != null && ListHelper.size(imageList) > position) {
            imageList.set(position, photoResult);
            requestModelBuild();
        }
    }

    List<PhotoEditResult> getImageList() {
        return imageList;
    }

    private void setData(List<PhotoEditResult> imageList, VideoEditResult videoEdit) {
        boolean hasImage = ListHelper.hasData(imageList);
        boolean hasVideo = videoEdit != null;
        // Video takes priority over photos. A video plus 3 photos gives limit 2 and a one-entry
        // list holding a JPEG cover sized to the video. Photos alone give 1 and keep the list, and
        // neither gives 0.
        limit = hasVideo ? 2 : hasImage ? 1 : 0;
        if (hasVideo) {
            this.imageList = Lists.newArrayList(new PhotoEditResult(new ImageInfo(videoEdit.realmGet$coverImagePath(), videoEdit.realmGet$videoWidth(), videoEdit.realmGet$videoHeight(), MimeType.JPEG.toString())));
        } else {
            this.imageList = imageList;
        }
    }
}
