/*
 * Declares the two halves of the lipstick detail screen's MVP pairing: a View that receives
 * results and a Presenter that issues requests, nearly all of them taking gid. Most requests have
 * a callback with a matching name, such as evaluationList and showEvaluationList, or editTop and
 * showEditTopResult.
 */
package com.lanridex.android.module.board.detail

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.EvaluationDetailHeaderBean
import com.lanridex.android.data.response.EvaluationInfoBean
import com.lanridex.android.data.response.LimitedBean
import com.lanridex.android.data.response.LipstickShopDetailEvaluateBean
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.Top
import com.lanridex.android.data.response.TreasureListBean

/**
 * Holds no members of its own; it only namespaces the View and Presenter interfaces, so
 * implementations refer to them as LipstickShopDetailContract.View and
 * LipstickShopDetailContract.Presenter.
 */
interface LipstickShopDetailContract {
    /**
     * Callbacks that act on one row take a position, as in showDelMyEvaluation, showLikeResult and
     * showLimited. Several others report a request's outcome as a single Boolean.
     */
    interface View : IViewKt {
        /**
         * 展示口红详情
         */
        fun showLipstickDetail(bean: EvaluationDetailHeaderBean)

        /**
         * 增加口红到衣橱
         */
        fun showAddResult(bean: TreasureListBean)

        /**
         * 展示商品评论列表
         */
        fun showEvaluationList(list: PageData<EvaluationInfoBean>)

        /**
         * 提交评论
         */
        fun showAddGoods()

        /**
         * 删除评论
         */
        fun showDelMyEvaluation(position: Int)

        /**
         * 展示评论标签列表
         */
        fun showEvaluationTagList(list: MutableList<LipstickShopDetailEvaluateBean>)

        /**
         * 点赞回调
         */
        fun showLikeResult(position: Int,isPraise:Boolean)

        /**
         * 展示限时口红
         */
        fun showLimited(position: Int, bean: LimitedBean)

        /**
         * 收藏回调
         */
        fun showAddCollect(isCollect:Boolean)

        /**
         * Takes the same single Boolean as showAddCollect.
         */
        fun shouwDeleteCollect(isCollect:Boolean)

        /**
         * 展示相关文章
         */
        fun showRecArticleList(list:PageData<ArticleDetailInfo>?)

        /**
         * 清除文章
         */
        fun showArticleClear(isClear:Boolean)

        /**
         * 提交意见
         */
        fun showOptimization(type:Int,isSuccess:Boolean)

        /**
         * 展示口红出评列表
         */
        fun showGoodsEvaluation(top: Top)

        /**
         * 修改置顶
         */
        fun showEditTopResult(isEdit:Boolean)
    }

    /**
     * Row-level requests such as deleteEvaluation, addLike, cancleLike and delOpTips take an index
     * alongside gid. Paged requests take a page number: pageNo in evaluationList and page in
     * articleList.
     */
    interface Presenter : IPresenter {
        /**
         * 口红详情
         */
        fun goodsLisptickDetail(gid: String, boardid:String)

        /**
         * 创建列表
         */
        fun createListAdd(title:String, description: String)

        /**
         * 展示商品评论列表
         */
        fun evaluationList(gid: String, userId:String, tagsId:String,pageNo: Int)

        /**
         *  提交评论
         */
        fun addGoods(idList:List<String>, gid: String)

        /**
         * 删除评论
         */
        fun deleteEvaluation(index: Int, gid: String)

        /**
         * 获取口红评论标签
         */
        fun fixTagList(gid: String)

        /**
         * 点赞
         */
        fun addLike(index: Int,gid: String)

        /**
         * 取消点赞
         */
        fun cancleLike(index: Int,gid:String)

        /**
         * 添加收藏
         */
        fun addCollect(gid: String)

        /**
         * 取消收藏
         */
        fun cancelCollect(gid:String)

        /**
         * 获取相关文章
         */
        fun articleList(gid: String, articleId: String,page:Int, type:Int)

        /**
         * 清除文章
         * aid 文章id
         */
        fun articleClear(gid: String,aid:String)

        /**
         * 意见
         */
        fun optimization(gid:String, aid: String, type: Int)

        /**
         * @param gid 商品id
         */
        fun delOpTips(gid: String, index: Int)

        /**
         * 出评列表
         */
        fun goodsEvaluation(gid: String)

        /**
         * 修改置顶
         */
        fun editTop(gid: String, aid: String)
    }

}
