/*
 * Shows local media in a four-column grid, fed in pages of 49 items and extended as the user
 * scrolls near the end. notifyData replaces the full list, splits it through PageUtils.getPageData
 * and puts page 1 into localMedia, the list the adapter displays. The scroll listener appends
 * later pages to that same list. Tapping a cell makes it the only selected item and passes it to
 * the OnClickImage listener, which must be set before the first tap.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class LocalUploadFragment extends BaseFragment {
    @BindView(R.id.rv_localupload)
    RecyclerView rvLocalupload;
    /**
     * The list the grid shows; it is handed to the adapter by reference, so pages appended here
     * appear after notifyDataSetChanged.
     */
    private List<LocalMedia> localMedia=new ArrayList<>();
    protected UploadImageGridAdapter mAdapter;
    private GridLayoutManager gridLayoutManager;
    private PageBean pageBean;
    private int pageMax;
    /**
     * 1-based index of the last page appended to localMedia; reset to 1 on each notifyData.
     */
    private int currentPage=1;
    private OnClickImage clickImage;
    private ArrayList<LocalMedia> totalLocalMedia=new ArrayList<>();
    /**
     * Position selected before the current one, so its cell can be redrawn without the highlight;
     * starts at 0.
     */
    private int lastPosition;
    public static LocalUploadFragment getInstance(){
        LocalUploadFragment localUploadFragment=new LocalUploadFragment();
        return localUploadFragment;
    }
    /**
     * Null input leaves the grid untouched, and an empty list sets pageMax to 0 but keeps the
     * current cells, since it returns before localMedia is cleared.
     */
    public  void notifyData(List<LocalMedia> videoData){
        if(videoData==null) return;
        if(totalLocalMedia==null){
            totalLocalMedia=new ArrayList<>();
        }
        totalLocalMedia.clear();
        totalLocalMedia.addAll(videoData);
        pageBean=PageUtils.getPageData(totalLocalMedia,50);
        // an empty list yields no page data
        pageMax=pageBean==null?0:pageBean.getPages();
        if(totalLocalMedia.size()==0||pageBean==null) return;
        localMedia.clear();
        currentPage=1;
        // Only page 1 is shown at first: 120 items give pages of 49, 49 and 22, so pageMax is 3
        // and 49 cells appear.
        localMedia.addAll(pageBean.getStringPage().get(currentPage));
        // The adapter may already exist from bindView, in which case only a refresh is needed.
        if(mAdapter==null){
            mAdapter=new UploadImageGridAdapter(getActivity(),
                    localMedia, position -> {setSelect(position);},R.layout.localupload_adapter);
            rvLocalupload.setAnimation(null);
            rvLocalupload.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected  int getLayoutRes(){
        return R.layout.localupload_fragment;
    }

    @Override
    protected void bindView(View view) {
        // Four columns, matching the quarter-width cells sized by the adapter.
        gridLayoutManager = new GridLayoutManager(getActivity(),4);
        rvLocalupload.setLayoutManager(gridLayoutManager);
        // Whichever of bindView and notifyData runs first creates the adapter over localMedia.
        if(mAdapter==null){
            mAdapter=new UploadImageGridAdapter(getActivity(),
                    localMedia, position -> {setSelect(position);},R.layout.localupload_adapter);
            rvLocalupload.setAnimation(null);
            rvLocalupload.setAdapter(mAdapter);
        }
        initListener();
    }
    private void initListener(){
        // Near-end test: with 49 items, 20 attached children and first visible position 26, 26 +
        // 20 = 46 exceeds 49 - 4 = 45, so the next page loads if pageMax is larger than
        // currentPage.
        rvLocalupload.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //判断是否滚动到底部
                if (gridLayoutManager.findFirstVisibleItemPosition() + gridLayoutManager.getChildCount() >
                        gridLayoutManager.getItemCount()-4) {
                    //加载更多功能的代码

                    if(currentPage>=1){
                        if(pageMax>currentPage){
                            ++currentPage;
                            loadMoreData();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }
    /**
     * Appends the page for the already incremented currentPage to the shown list and redraws the
     * whole grid.
     */
    private void loadMoreData() {
        localMedia.addAll(pageBean.getStringPage().get(currentPage));
            mAdapter.notifyDataSetChanged();
    }
    /**
     * Clears every select flag, then sets the tapped one; redrawing only the previous and new
     * positions is enough because at most one item was highlighted.
     */
    private void setSelect(int position){
        for(LocalMedia media:localMedia){
            media.setSelect(false);
        }
        localMedia.get(position).setSelect(true);
        mAdapter.notifyItemChanged(lastPosition);
        mAdapter.notifyItemChanged(position);
        lastPosition=position;
        // The chosen LocalMedia itself goes to the listener.
        clickImage.imagePath(localMedia.get(position));
    }
    public void setOnClickImage(OnClickImage clickImage){
        this.clickImage=clickImage;
    };
    public interface OnClickImage{
        void imagePath(LocalMedia newPath);
    }


}
