/*
 * Splits a LocalMedia list into numbered pages held in a PageBean.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

public class PageUtils {
    private JSONArray currentJsonArray;
    private List<LocalMedia> localMedia;
    public void setData(JSONArray currentJsonArray, List<LocalMedia> localMedia) {
        this.currentJsonArray=currentJsonArray;
        this.localMedia=localMedia;
    }
    /**
     * 将列表分页，每页 pageSize-1 条，页码从 1 开始
     * @return 返回一个pageBean对象，列表为空时返回 null
     */
    public static PageBean getPageData(List<LocalMedia> list,  int pageSize){
        if(list==null) return null;
        if(list.size()==0) return null;
        // Pages hold pageSize - 1 items, so the fragment's 50 gives 49 per page.
        int offset=pageSize-1;
        PageBean page=new PageBean();
        // A remainder adds one partial page: 100 items with offset 49 give 100 / 49 = 2, plus 1
        // for the remainder of 2, so 3 pages.
        int y=list.size()%offset;
        int pages=list.size()/offset;
        if(y!=0){
            pages+=1;
        }
        page.setPages(pages);//设置总页数
        int toIndex;
        HashMap<Integer, List<LocalMedia>>  stringPage=new HashMap<>();//所有页数
        for(int i=0;i<pages;i++){
            List<LocalMedia> jList=new LinkedList<>();
            toIndex=(i+1)*offset;
            // The last page is cut at list.size(); page 3 of that example spans indexes 98 to 100.
            if (toIndex>=list.size()){
                toIndex=list.size();
            }
            // subList returns a view backed by the input list, not a copy.
            List<LocalMedia> newList = list.subList(i*offset,toIndex); //每页的新集合

            stringPage.put(i+1,newList);
        }
        page.setStringPage(stringPage);
        return page;
    }

}
