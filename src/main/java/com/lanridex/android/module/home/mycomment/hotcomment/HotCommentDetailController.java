/*
 * Builds the Epoxy list for a hot-comment detail screen. The list holds an image-and-title header,
 * a comment bar, hot comments and then regular comments with their replies, an empty placeholder
 * and a loading footer. Nothing renders until showArticleDetail supplies the CommentBean, because
 * buildModels returns early while it is null. The contract view feeds in lists and paging state
 * through setCommentList, setCommentReplyList and setCommentLoading. The add, delete, like and
 * hot-switch methods edit the cached ArticleDetailCommentInfo objects in place and then request a
 * rebuild, while row clicks are routed back to the view.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import android.content.Context;
import android.text.TextUtils;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.CommentBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.userarticle.ArticleDetailCommentEmptyItem_;
import com.lanridex.android.module.userarticle.ArticleDetailCommentItem_;
import com.lanridex.android.module.userarticle.ArticleDetailCommentLineItem_;
import com.lanridex.android.module.userarticle.ArticleDetailCommentMoreReplyItem_;
import com.lanridex.android.module.userarticle.ArticleDetailCommentReplyItem_;
import com.lanridex.android.module.userarticle.ArticleDetailCommentTitleItem_;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;

import java.util.ArrayList;
import java.util.List;

public class HotCommentDetailController extends EpoxyController {
  /**
   * Captures the view's Context once here; reply rows and the header image use this stored context
   * rather than the clicked view's.
   */
  HotCommentDetailController(HotCommentDetailContract.View iView) {
    this.iView = iView;
    this.context = iView.getContext();
  }

  private HotCommentDetailContract.View iView;
  private Context context;
  private static final Logger logger = LoggerHelper.getLogger();

  /**
   * Footer state; it starts hidden, so no footer row appears until setCommentLoading changes it.
   */
  private LoadMoreState commentLoading = LoadMoreState.HIDE;
  /**
   * String resources the loading footer uses for its loading and end states.
   */
  private LoadingItem.LoadingMessage commentLoadingMessage =
      new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.the_end);

  /**
   * Whether the current user owns the article; it is passed to every long-press operation menu,
   * while the title bar and composers use info.isOwner instead.
   */
  private boolean isOwnerArticle;
  /**
   * Count shown in the title bar; both showArticleDetail and setCommentList set it, so whichever
   * ran last wins.
   */
  private String commentNum;
  private List<ArticleDetailCommentInfo> commentList;
  private List<ArticleDetailCommentInfo> hotCommentList;
  /**
   * Id of the most recently added or marked comment; any row whose id matches is built with flick
   * enabled on every rebuild until this changes.
   */
  private long newCommentId;
  /**
   * Id of the last comment whose like state was toggled; the matching row gets isLikeAnim on later
   * builds.
   */
  private long commentLikeAnimId;
  /**
   * Together with currentCommentIndex, this lets the divider under the last rendered comment know
   * it ends the list; both are reset at the start of each build.
   */
  private int totalCommentSize = 0;
  private int currentCommentIndex = 0;

  /**
   * Epoxy creates and ids this field itself, so the same model is reused between builds and only
   * configured here.
   */
  @AutoModel ArticleDetailCommentEmptyItem_ emptyCommentItem;

  public void showMsg(Context context, int message) {
    PaiToast.builder()
        .buildText(context.getString(message))
        .setTime(1)
        .show(context);
  }

  long getTitleId() {
    return 2131297189L;
  }

  private CommentBean info;

  @Override
  protected void buildModels() {
    // Without the article bean there is nothing to show, so the list stays empty until
    // showArticleDetail runs.
    if (info == null) {
      return;
    }

    // Header row; tapping it opens the bean's picture with no comment attached, so the viewer
    // takes its plain branch.
    new HotCommentDetailImgTextItem_()
        .id("imgtext")
        .imageInfo(info.pictUrl)
        .title(info.title)
        .clickListener(
            (epoxyModel, holder, view, position) ->
                goSimpleImageDetail(context, info.pictUrl, null))
        .addTo(this);

    // The title bar shows the logged-in user's avatar, id type and pendant; with no user these
    // stay null, null and 0.
    String avatar = null;
    String pendant = null;
    int idType = 0;
    ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
    if (userInfo != null) {
      idType = userInfo.idType;
      avatar = userInfo.avatar;
      pendant = userInfo.pendant;
    }
    // The title bar's spinner shows only while the footer state is LOADING.
    new ArticleDetailCommentTitleItem_()
        .id(222L)
        .avatar(avatar)
        .idType(idType)
        .pendant(pendant)
        .num(commentNum)
        .loading(commentLoading == LoadMoreState.LOADING)
        .isOwner(info.isOwner)
        .numClick(
            view -> {
              VdsAgent.lambdaOnClick(view);
              iView.showCommentFragment(info.id, info, info.commentNum, 0, 0, null, info.isOwner, info.banner,null);
            })
        .inputClick(
            view -> {
              VdsAgent.lambdaOnClick(view);
              // Opens the composer with -1 for every id, an empty nick and a trailing 0.
              iView.showCommentPublishFragment(-1, -1, -1, "", null, info.isOwner, info.banner,0);
            })
        .addTo(this);

    // Computed before any comment row is added. For example, 1 hot and 3 regular comments give 4,
    // and the divider under the fourth comment row then reports isEnd once loading is END.
    totalCommentSize = ListHelper.size(hotCommentList) + ListHelper.size(commentList);
    currentCommentIndex = 0;
    // Hot comments are added first so they sit above the regular ones.
    if (ListHelper.hasData(hotCommentList)) {
      Stream.ofNullable(hotCommentList).forEach(this::addArticleDetailCommentItem);
    }
    if (ListHelper.hasData(commentList)) {
      Stream.ofNullable(commentList).forEach(this::addArticleDetailCommentItem);
    }

    // Added only when both lists are empty or null; a tap counts only when it lands on the
    // empty-state button.
    emptyCommentItem
        .listener(
            (epoxyModel, holder, view, position) -> {
              if (view != null && view.getId() == R.id.layout_empty_button) {
                iView.openCommentPublish();
              }
            })
        .addIf(ListHelper.isEmpty(hotCommentList) && ListHelper.isEmpty(commentList), this);

    // In the END state the footer appears only if some comment exists, so an empty list shows the
    // placeholder alone; in any other state it appears unless the state is HIDE.
    if (commentLoading == LoadMoreState.END) {
      new LoadingItem_()
          .id(R.id.layout_loading_root)
          .state(commentLoading)
          .tail("- 已经到底了呦 -")
          .msg(commentLoadingMessage)
          .addIf(ListHelper.hasData(hotCommentList) || ListHelper.hasData(commentList), this);
    } else {
      new LoadingItem_()
          .id(R.id.layout_loading_root)
          .state(commentLoading)
          .tail("- 已经到底了呦 -")
          .msg(commentLoadingMessage)
          .addIf(commentLoading != LoadMoreState.HIDE, this);
    }
  }

  /**
   * Returns the held list itself, so callers see later in-place edits.
   */
  List<ArticleDetailCommentInfo> getHotCommentList() {
    return hotCommentList;
  }

  List<ArticleDetailCommentInfo> getCommentList() {
    return commentList;
  }

  /**
   * Stores the lists as given rather than copying them, so in-place edits made later by addComment
   * or switchHotStatus also change the caller's lists.
   */
  void setCommentList(
      List<ArticleDetailCommentInfo> infoList,
      List<ArticleDetailCommentInfo> hotList,
      String commentNum,
      boolean isOwner) {
    this.commentList = infoList;
    this.hotCommentList = hotList;
    this.commentNum = commentNum;
    this.isOwnerArticle = isOwner;
    // The 300 ms delayed build lets several updates arriving close together collapse into one
    // rebuild.
    requestDelayedModelBuild(300);
  }

  /**
   * Appends one page of replies to each top-level comment with this id and records pageNo, which
   * addArticleDetailCommentItem uses for the more-replies row and its filter ids.
   */
  void setCommentReplyList(
      long commentId, List<ArticleDetailCommentInfo> replyInfoList, int pageNo) {
    Stream.ofNullable(hotCommentList)
        .filter(item -> item != null && item.id == commentId)
        .forEach(
            item -> {
              item.pageNo = pageNo;
              if (item.replyTo == null) {
                item.replyTo = new ArrayList<>();
              }
              item.replyTo.addAll(replyInfoList);
            });
    // The identity check skips an entry that is the very same object already held in the hot list,
    // since its replies were appended just above and would otherwise be added twice.
    Stream.ofNullable(commentList)
        .filter(item -> item != null && item.id == commentId)
        .filter(item -> Stream.ofNullable(hotCommentList).noneMatch(hot -> hot == item))
        .forEach(
            item -> {
              item.pageNo = pageNo;
              if (item.replyTo == null) {
                item.replyTo = new ArrayList<>();
              }
              item.replyTo.addAll(replyInfoList);
            });
    requestDelayedModelBuild(300);
  }

  /**
   * Marks a comment so its row flicks on the next build.
   */
  public void setCommentId(long commentId) {
    this.newCommentId = commentId;
    requestModelBuild();
  }

  /**
   * topId selects where the comment goes: -1 is a new top-level comment, 0 is a reply to top-level
   * comment commentId, and any other value is a reply to reply commentId under top-level comment
   * topId. A null comment is ignored.
   */
  public void addComment(long commentId, long topId, ArticleDetailCommentInfo newCommentInfo) {
    if (newCommentInfo == null) {
      return;
    }
    // Set before the insert so the new row is built with flick enabled.
    this.newCommentId = newCommentInfo.id;
    try {
      if (topId == -1) {
        // 发表新评论则加在评论列表头部
        if (commentList != null) {
          // If commentList is still null the new comment is not stored, though newCommentId is
          // already set.
          commentList.add(0, newCommentInfo);
        }
      } else {
        if (topId == 0) {
          Stream.ofNullable(commentList)
              .filter(item -> item != null && item.id == commentId)
              .forEach(
                  item -> {
                    if (item != null) {
                      if (item.replyTo == null) {
                        item.replyTo = new ArrayList<>();
                      }
                      // Replies to a top-level comment go to the front of its reply list.
                      item.replyTo.add(0, newCommentInfo);
                    }
                  });
        } else {
          // Example: replyTo holds A, B and C, and the reply targets B at index 1, so the new
          // comment is inserted at index 2, giving A, B, new, C. If commentId is not among the
          // replies, or the top comment has no reply list, nothing is added.
          Stream.ofNullable(commentList)
              .filter(item -> item != null && item.id == topId)
              .forEach(
                  item -> {
                    if (item != null && item.replyTo != null) {
                      Stream.ofNullable(item.replyTo)
                          .findIndexed((index, info) -> info.id == commentId)
                          .ifPresentOrElse(
                              value -> {
                                // 添加到指定评论下，并且添加到数据列表中指定的位置
                                if (value.getFirst() + 1 <= item.replyTo.size()) {
                                  // 如果当前评论位于列表中间则插入到这条评论之后, 否则插到最尾部
                                  item.replyTo.add(value.getFirst() + 1, newCommentInfo);
                                } else {
                                  item.replyTo.add(newCommentInfo);
                                }
                              },
                              () -> {});
                    }
                  });
        }
      }
      // The surrounding catch drops any exception, in which case no rebuild is requested.
      requestModelBuild();
    } catch (Exception e) {
    }
  }

  /**
   * With topId 0 the top-level comment itself is removed; otherwise reply commentId is removed
   * from under top-level comment topId. In both cases any hot comment with that id is dropped too.
   */
  public void deleteComment(long commentId, long topId) {
    try {
      if (topId == 0) {
        // Replaces the list with a filtered copy that also leaves out null entries.
        commentList =
            Stream.ofNullable(commentList)
                .filter(item -> item != null && item.id != commentId)
                .collect(Collectors.toList());
      } else {
        Stream.ofNullable(commentList)
            .filter(item -> item != null && item.id == topId)
            .forEach(
                item -> {
                  if (item != null && ListHelper.hasData(item.replyTo)) {
                    item.replyTo =
                        Stream.ofNullable(item.replyTo)
                            .filter(subItem -> subItem != null && subItem.id != commentId)
                            .collect(Collectors.toList());
                    // Lowers the parent's reply count by one, e.g. "5" becomes "4"; "0" stays "0",
                    // and a non-numeric count is logged and left as it was.
                    try {
                      int commentNum = Integer.parseInt(item.commentNum);
                      if (commentNum > 0) {
                        commentNum = commentNum - 1;
                        item.commentNum = String.valueOf(commentNum);
                      }
                    } catch (Exception e) {
                      logger.log(Logger.Level.W, e, "commentNum parse ERROR");
                    }
                  }
                });
      }
      // Filtered whatever topId was, so a deleted comment also leaves the hot list.
      if (ListHelper.hasData(hotCommentList)) {
        hotCommentList =
            Stream.ofNullable(hotCommentList)
                .filter(item -> item != null && item.id != commentId)
                .collect(Collectors.toList());
      }
      requestModelBuild();
    } catch (Exception e) {
    }
  }

  /**
   * topId -1 edits the hot list, 0 edits top-level comments, and any other value edits replies
   * under top-level comment topId. The like flag is flipped and the count is recomputed from
   * originLikeNum, the count before the toggle.
   */
  public void syncCommentLike(
      long commentId, long topId, String originLikeNum, boolean isLikeBefore) {
    try {
      // Recorded so the toggled row is built with its like animation.
      this.commentLikeAnimId = commentId;
      if (topId == -1) {
        Stream.ofNullable(hotCommentList)
            .filter(item -> item != null && item.id == commentId)
            .forEach(
                item -> {
                  if (item != null) {
                    item.isLike = !isLikeBefore;
                    // An empty count leaves likeNum untouched. Otherwise "3" that was not liked
                    // becomes "4", "3" that was liked becomes "2", and a result below zero is
                    // stored as "0".
                    if (!TextUtils.isEmpty(originLikeNum)) {
                      int likeNumInt = FormatUtils.formatInteger(originLikeNum);
                      if (isLikeBefore) {
                        // like -> noLike
                        likeNumInt -= 1;
                      } else {
                        // noLike -> like
                        likeNumInt += 1;
                      }
                      if (likeNumInt < 0) {
                        item.likeNum = String.valueOf(0);
                      } else {
                        item.likeNum = String.valueOf(likeNumInt);
                      }
                    }
                  }
                });
      } else if (topId == 0) {
        Stream.ofNullable(commentList)
            .filter(item -> item != null && item.id == commentId)
            .forEach(
                item -> {
                  if (item != null) {
                    item.isLike = !isLikeBefore;
                    if (!TextUtils.isEmpty(originLikeNum)) {
                      int likeNumInt = FormatUtils.formatInteger(originLikeNum);
                      if (isLikeBefore) {
                        // like -> noLike
                        likeNumInt -= 1;
                      } else {
                        // noLike -> like
                        likeNumInt += 1;
                      }
                      if (likeNumInt < 0) {
                        item.likeNum = String.valueOf(0);
                      } else {
                        item.likeNum = String.valueOf(likeNumInt);
                      }
                    }
                  }
                });
      } else {
        Stream.ofNullable(commentList)
            .filter(item -> item != null && item.id == topId)
            .forEach(
                item -> {
                  if (item != null && ListHelper.hasData(item.replyTo)) {
                    Stream.ofNullable(item.replyTo)
                        .filter(subItem -> subItem != null && subItem.id == commentId)
                        .forEach(
                            subItem -> {
                              if (subItem != null) {
                                subItem.isLike = !isLikeBefore;
                                if (!TextUtils.isEmpty(originLikeNum)) {
                                  int likeNumInt = FormatUtils.formatInteger(originLikeNum);
                                  if (isLikeBefore) {
                                    // like -> noLike
                                    likeNumInt -= 1;
                                  } else {
                                    // noLike -> like
                                    likeNumInt += 1;
                                  }
                                  if (likeNumInt < 0) {
                                    subItem.likeNum = String.valueOf(0);
                                  } else {
                                    subItem.likeNum = String.valueOf(likeNumInt);
                                  }
                                }
                              }
                            });
                  }
                });
      }
      requestModelBuild();
    } catch (Exception e) {
    }
  }

  /**
   * Flips isHot on top-level comment commentId; topId is not read.
   */
  public void switchHotStatus(boolean isHotBefore, long topId, long commentId) {
    try {
      Stream.ofNullable(commentList)
          .filter(item -> item != null && item.id == commentId)
          .forEach(
              item -> {
                if (item != null) {
                  item.isHot = !isHotBefore;
                  if (isHotBefore) {
                    // 取消热评后，清空热评列表
                    if (ListHelper.hasData(hotCommentList)) {
                      // Un-marking a hot comment clears the whole hot list, not just this comment.
                      hotCommentList.clear();
                    }
                  } else {
                    // 设置为热评后，放到热评列表
                    if (ListHelper.hasData(hotCommentList)) {
                      hotCommentList.clear();
                    } else {
                      // A new list is made when the current one is empty or null, so an empty
                      // existing list is replaced rather than reused.
                      hotCommentList = new ArrayList<>();
                    }
                    // After this the same object sits in both lists, which is why
                    // setCommentReplyList compares by identity.
                    hotCommentList.add(item);
                  }
                }
              });
      requestModelBuild();
    } catch (Exception e) {
    }
  }

  /**
   * The footer state also drives the title bar spinner and the isEnd flag of the last divider.
   */
  void setCommentLoading(LoadMoreState state) {
    this.commentLoading = state;
    requestModelBuild();
  }

  /**
   * contentBean must not be null; it supplies the header, the comment count and the article id
   * used by the composer, comment sheet and operation menu callbacks.
   */
  void showArticleDetail(CommentBean contentBean) {
    commentNum = contentBean.commentNum;
    this.info = contentBean;
    requestModelBuild();
  }

  /**
   * For one top-level comment this adds, in order, its row, its reply rows, an optional
   * more-replies row and a divider; a null entry adds nothing and doesn't advance
   * currentCommentIndex.
   */
  private void addArticleDetailCommentItem(ArticleDetailCommentInfo commentInfo) {
    if (commentInfo != null) {
      // 1. 评论项目
      getArticleDetailCommentItem(commentInfo).addTo(this);

      // 2. 回复项目
      if (ListHelper.hasData(commentInfo.replyTo)) {
        Stream.ofNullable(commentInfo.replyTo)
            .forEach(
                item -> {
                  getNextCommentItem(commentInfo.id, item).addTo(this);
                });
      }

      // 3. 展开更多回复按钮
      int commentNum = 0;
      try {
        // A missing or non-numeric count stays 0, which hides the more-replies row.
        commentNum = Integer.parseInt(commentInfo.commentNum);
      } catch (Exception e) {
        logger.log(Logger.Level.W, e, "commentNum parse ERROR");
      }

      // On the first page the filter id is rebuilt from the reply ids joined by commas, e.g.
      // replies 11 and 12 give "11,12". Resetting it first keeps repeated builds from appending to
      // the old value.
      if (commentInfo.pageNo == 1 && ListHelper.hasData(commentInfo.replyTo)) {
        commentInfo.filterId = "";
        Stream.ofNullable(commentInfo.replyTo)
            .forEachIndexed(
                (index, info) -> {
                  if (info != null) {
                    if (index == commentInfo.replyTo.size() - 1) {
                      commentInfo.filterId += info.id;
                    } else {
                      commentInfo.filterId += (info.id + ",");
                    }
                  }
                });
      }

      // 4. 点击加载更多回复
      new ArticleDetailCommentMoreReplyItem_()
          .id("more_reply_" + commentInfo.id)
          .count(commentInfo.commentNum)
          .showCount(commentInfo.pageNo == 1)
          .listener(
              (epoxyModel, holder, view, position) -> {
                // Tapping passes the article id, comment id, filter ids and current pageNo to the
                // view to load more replies. The row appears only when pageNo is at least 1 and
                // the count exceeds 2, e.g. "5" on page 1 shows it with the count; after page 1 it
                // shows no count.
                iView.loadCommentReplyListPageData(this.info.id, commentInfo.id, commentInfo.filterId, commentInfo.pageNo);
              })
          .addIf(commentInfo.pageNo >= 1 && commentNum > 2, this);

      // Incremented before the divider is built, so the index is this comment's 1-based position
      // and equals totalCommentSize on the last one.
      currentCommentIndex++;

      // 5. 分隔线
      new ArticleDetailCommentLineItem_()
          .id("comment_line_" + commentInfo.id)
          .isEnd(commentLoading == LoadMoreState.END && currentCommentIndex == totalCommentSize)
          .addTo(this);
    }
  }

  /**
   * Top-level rows use ids of the form "comment_" plus the comment id, which keeps them apart from
   * the "more_reply_" and "comment_line_" rows of the same comment.
   */
  private ArticleDetailCommentItem_ getArticleDetailCommentItem(ArticleDetailCommentInfo info) {
    return new ArticleDetailCommentItem_()
        .id("comment_" + info.id)
        .commentInfo(info)
        .avatar(info.avatar)
        .idType(info.idType)
        .pendant(info.pendant)
        .nick(info.nick)
        .publishTime(info.publishTime)
        .isAuthor(info.isAuthor)
        .medal(info.medal)
        .commentNum(info.commentNum)
        .content(info.content)
        .replyNick(info.replyNick)
        .replyUid(info.replyUid)
        .isLikeAnim(commentLikeAnimId == info.id)
        .isLike(info.isLike)
        .likeNum(info.likeNum)
        .commentImage(info.commentImage)
        .flick(newCommentId == info.id)
        .isBlock(true)
        .floors(info.floors)
        .isHot(info.isHot)
        .authorLike(info.authorLike)
        .authorReply(info.authorReply)
        .isShen(info.isHotShen)
        .iView(iView)
        .listener(
            (item, holder, v, i) -> {
              // Reads the comment from the bound model rather than from the captured info
              // parameter.
              ArticleDetailCommentInfo commentInfo = item.commentInfo();
              Context context = v.getContext();
              if (context != null && commentInfo != null) {
                switch (v.getId()) {
                  case R.id.item_article_comment_avatar:
                  case R.id.item_article_comment_nick:
                    RouterHelper.openUserPage(
                        context, SaDataHelper.viewSaPageInfo(this.iView), commentInfo.uid);
                    break;
                  case R.id.item_article_comment_time:
                  case R.id.item_article_comment_content_frame:
                  case R.id.item_article_comment_image_container:
                    // Leaves the listener without action while the article bean is missing.
                    if (this.info == null) return;
                    this.iView.showCommentPublishFragment(
                        this.info.id,
                        commentInfo.id,
                        commentInfo.pid,
                        commentInfo.nick,
                        null,
                        this.info.isOwner, this.info.banner,0);
                    break;
                  case R.id.item_article_comment_image:
                    goSimpleImageDetail(context, item.commentImage(), commentInfo);
                    break;
                  case R.id.item_article_comment_like_icon:
                  case R.id.item_article_comment_like:
                    // Passes the comment's pid as the top id, together with the count and like
                    // flag from before the toggle.
                    this.iView.syncCommentLike(
                        commentInfo.id, commentInfo.pid, commentInfo.likeNum, commentInfo.isLike);
                    break;
                  case 2131298749:
                  case R.id.item_article_comment_reply_frame:
                  case R.id.item_article_comment_reply_second_frame:
                    if (this.info != null)
                      this.iView.showCommentFragment(
                          this.info.id,
                          this.info,
                          this.info.commentNum,
                          commentInfo.id,
                          commentInfo.pid,
                          null,
                          this.info.isOwner, this.info.banner,null);
                    break;
                  case R.id.item_article_comment_medal:
                    // Opens the medal page on the configured web host.
                    RouterHelper.openJsWebView(
                        context,
                        SaDataHelper.viewSaPageInfo(this.iView),
                        PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"),
                        null);
                    break;

                  default:
                    break;
                }
              }
            })
        .longClickListener(
            (epoxyModel, holder, view, position) -> {
              ArticleDetailCommentInfo commentInfo = epoxyModel.commentInfo();
              Context context = view.getContext();
              if (context != null && commentInfo != null) {
                switch (view.getId()) {
                  case R.id.item_article_comment_content:
                  case R.id.item_article_comment_image_container:
                    // Presses on the content or image container open the operation menu with a
                    // false final flag, while a press on the image itself passes true.
                    iView.showCommentOperationFragment(
                        this.info.id,
                        this.info,
                        commentInfo,
                        commentInfo.id,
                        commentInfo.pid,
                        commentInfo.content,
                        commentInfo.nick,
                        isOwnerArticle,
                        commentInfo.isOwner,
                        commentInfo.isHot,
                        this.info.banner,
                        false);
                    break;
                  case R.id.item_article_comment_image: {
                    iView.showCommentOperationFragment(
                            this.info.id,
                            this.info,
                            commentInfo,
                            commentInfo.id,
                            commentInfo.pid,
                            commentInfo.content,
                            commentInfo.nick,
                            isOwnerArticle,
                            commentInfo.isOwner,
                            commentInfo.isHot,
                            this.info.banner,
                            true);
                    break;
                  }
                  default:
                    break;
                }
              }
              // Returning false reports the long press as not consumed.
              return false;
            });
  }

  /**
   * Reply rows use the reply's numeric id as their Epoxy id. Every action passes topId, the parent
   * comment's id, instead of the reply's own pid, so the controller's reply branches search the
   * right parent.
   */
  private ArticleDetailCommentReplyItem_ getNextCommentItem(long topId, ArticleDetailCommentInfo next) {
    return new ArticleDetailCommentReplyItem_()
        .id(next.id)
        .commentInfo(next)
        .avatar(next.avatar)
        .idType(next.idType)
        .uid(next.uid)
        .nick(next.nick)
        .publishTime(next.publishTime)
        .isAuthor(next.isAuthor)
        .medal(next.medal)
        .commentNum(next.commentNum)
        .content(next.content)
        .replyNick(next.replyNick)
        .replyUid(next.replyUid)
        .isLikeAnim(commentLikeAnimId == next.id)
        .isLike(next.isLike)
        .likeNum(next.likeNum)
        .commentImage(next.commentImage)
        .flick(newCommentId == next.id)
        .listener(
            (item, holder, v, i) -> {
              ArticleDetailCommentInfo commentInfo = item.commentInfo();
              switch (v.getId()) {
                case R.id.item_article_comment_avatar:
                case R.id.item_article_comment_nick:
                  // Uses the stored controller context and the captured reply rather than the
                  // clicked view's context.
                  RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), next.uid);
                  break;
                case R.id.item_article_comment_time:
                case R.id.item_article_comment_content_frame:
                case R.id.item_article_comment_image_container:
                  if (this.iView != null)
                    this.iView.showCommentPublishFragment(
                        this.info.id, next.id, topId, next.nick, null, this.info.isOwner, this.info.banner,0);
                  break;
                case R.id.item_article_comment_like_icon:
                case R.id.item_article_comment_like:
                  if (this.iView != null)
                    this.iView.syncCommentLike(
                        next.id, topId, next.likeNum, next.isLike);
                  break;
                case R.id.item_article_comment_image:
                  goSimpleImageDetail(context, item.commentImage(), commentInfo);
                  break;
                case R.id.item_article_comment_medal:
                  RouterHelper.openJsWebView(
                      context,
                      SaDataHelper.viewSaPageInfo(iView),
                      PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"),
                      null);
                  break;
                default:
                  break;
              }
            })
        .longClickListener(
            (epoxyModel, holder, view, position) -> {
              // Unlike top-level rows, a long press anywhere on a reply row opens the operation
              // menu, with no check of which view was pressed.
              this.iView.showCommentOperationFragment(
                  this.info.id,
                  this.info,
                  next,
                  next.id,
                  topId,
                  next.content,
                  next.nick,
                  isOwnerArticle,
                  next.isOwner,
                  next.isHot, this.info.banner, false);
              return false;
            });
  }

  /** 打开单图查看器，评论图片非普通类型时带上作者信息 */
  private void goSimpleImageDetail(
      Context context, ImageInfo imageInfo, ArticleDetailCommentInfo commentInfo) {
    // Header image taps pass a null comment and so take the last branch; a null image only shows a
    // toast.
    if (imageInfo == null) {
      showMsg(context, R.string.image_list_empty);
      return;
    }
    if (commentInfo != null) {
      if (commentInfo.imageType == 0) {
        RouterHelper.openSingleImageViewer(
            context, SaDataHelper.viewSaPageInfo(iView), imageInfo, true);
      } else {
        RouterHelper.openSingleImageViewer(
            context,
            SaDataHelper.viewSaPageInfo(iView),
            imageInfo,
            commentInfo.uid,
            commentInfo.articleAuthor,
            commentInfo.pendant,
            true);
      }
    } else {
      RouterHelper.openSingleImageViewer(context, SaDataHelper.viewSaPageInfo(iView), imageInfo, true);
    }
  }
}
