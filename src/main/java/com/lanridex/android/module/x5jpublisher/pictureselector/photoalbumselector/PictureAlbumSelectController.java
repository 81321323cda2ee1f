/*
 * Builds one selectable cell per shot for an Epoxy list. setShotInfoList takes the shots, their
 * needed durations and a shared title from MiMoLocalData. setImageList supplies picked images
 * keyed by shot position, and setSelectIndex marks one cell. Each of these setters requests a
 * rebuild. buildModels then walks shotInfoList and looks up the image at the same index, so map
 * keys must be list positions.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.ShotDataInfo;
import com.lanridex.android.module.x5jpublisher.bean.ShotInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

public class PictureAlbumSelectController extends EpoxyController {
    /**
     * Defaults to 0, so the first cell counts as selected until setSelectIndex is called.
     */
    private int selectIndex;
    /**
     * Keyed by shot position; a position with no entry renders with an empty path, which shows the
     * selection highlight instead of a picture.
     */
    private HashMap<Integer , LocalMedia> imageList;
    private List<ShotInfo> shotInfoList;
    private String shotTitle;

    OnModelClickListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> onClickListener;

    public PictureAlbumSelectController(OnModelClickListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> onClickListener){
            this.onClickListener = onClickListener;
    }

    @Override
    protected void buildModels() {
        if(shotInfoList!=null&&shotInfoList.size()>0) {
            Stream.ofNullable(shotInfoList)
                    .forEachIndexed((index,shotInfo)->getItem(index, shotInfo));
        }
    }

    /**
     * The index serves both as the stable model id and as the image map key; a null shot adds no
     * model, leaving a gap in ids.
     */
    private void getItem(int index, ShotInfo shotInfo){
        if(shotInfo==null)return;
        String mediaPath = "";
        if(imageList!=null) {
            LocalMedia localMedia = imageList.get(index);
            if(localMedia!=null){
                mediaPath = localMedia.getPath();
            }
        }
        new PictureAlbumSelectImageItem_()
                .id(index)
                .selected(index == selectIndex)
                .path(mediaPath)
                .druation(shotInfo.getNeedDuration())
                .title(shotTitle)
                .listener(onClickListener)
                .addTo(PictureAlbumSelectController.this);
    }

    public void setShotInfoList(MiMoLocalData miMoLocalData) {
        if(miMoLocalData!=null) {
            List<ShotDataInfo> shotDataInfos = miMoLocalData.getShotDataInfos();
            shotInfoList = miMoLocalData.getShotInfos();
            // Durations are copied pairwise only when both lists match in length; with 3 shots and
            // 2 data entries none are copied and each shot keeps its own needDuration.
            if(shotDataInfos.size()==shotInfoList.size()){
                for (int i = 0; i < shotInfoList.size(); i++) {
                    shotInfoList.get(i).setNeedDuration(shotDataInfos.get(i).getMainTrackVideoInfo().getRealNeedDuration());
                }
            }

            // Only the first translation's target text is used, as the title shared by every cell;
            // without translations the previous title stays.
            if (ListHelper.hasData(miMoLocalData.getTranslation())){
                MiMoLocalData.Translation translation = miMoLocalData.getTranslation().get(0);
                if(translation!=null){
                    shotTitle = translation.getTargetText();
                }
            }
        }
        // Runs even for null input, in which case the earlier list and title are rebuilt
        // unchanged.
        requestModelBuild();
    }

    public void setImageList(HashMap<Integer , LocalMedia> imageList){
        this.imageList = imageList;
        requestModelBuild();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        requestModelBuild();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public HashMap<Integer , LocalMedia> getImageList() {
        return imageList;
    }

    public LocalMedia getImage(int position){
        return imageList!=null?imageList.get(position):null;
    }

    public List<ShotInfo> getShotInfoList() {
        return shotInfoList;
    }

    public ShotInfo getShotInfo(int position){
        // Returns null when there is no list or the position is at or past its end.
        return shotInfoList!=null&&position<shotInfoList.size()?shotInfoList.get(position):null;
    }
}
