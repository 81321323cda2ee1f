package com.lanridex.android.module.x5jpublisher.tailoring;

import com.airbnb.epoxy.EpoxyController;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;

import java.util.List;

/**
 * The strip of the template's shots in the tailoring screen, one item per shot in order; a tap
 * tells the screen the shot's index.
 */
public class TailoringListItemController extends EpoxyController {

    public interface ClickItemInterface {
        void onClickItem(int index);
    }

    private List<ShotVideoInfo> categoryList;
    private ClickItemInterface clickItemInterface;

    /**
     * The shots, kept by reference: changes made to them show after requestModelBuild.
     */
    public void setCategoryList(List<ShotVideoInfo> categoryList) {
        this.categoryList = categoryList;
        requestModelBuild();
    }

    public void setClickItemInterface(ClickItemInterface clickItemInterface) {
        this.clickItemInterface = clickItemInterface;
    }

    @Override
    protected void buildModels() {
        if (categoryList == null) {
            return;
        }
        for (int i = 0; i < categoryList.size(); i++) {
            ShotVideoInfo info = categoryList.get(i);
            if (info == null) {
                continue;
            }
            final int index = i;
            new TailoringListItem_()
                    .id(i)
                    .path(info.getVideoClipPath())
                    .duration(info.getRealNeedDuration())
                    .selected(info.isCurrentSelect())
                    .clickListener(v -> {
                        if (clickItemInterface != null) {
                            clickItemInterface.onClickItem(index);
                        }
                    })
                    .addTo(this);
        }
    }
}
