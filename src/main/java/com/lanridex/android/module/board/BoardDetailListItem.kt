/*
 * Renders one entry of a ranked board list as an Epoxy model: an image, an optional rank badge, a
 * title, a score with a star bar, a review count, one plain tag and up to two ranking tags. bind
 * copies the model's attributes into the views of a Holder, whose fields are filled through
 * @BindView when the item view is bound. The ranking tags get their text from getBoardTagTitle.
 * When two ranking tags are present, the second one is shown only if both fit the width that is
 * left. equals and hashCode compare every attribute except info and clickListener.
 */
package com.lanridex.android.module.board

import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.view.StarBar
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.TreasureInBoard
import com.lanridex.android.data.response.TreasureInfo

import java.text.DecimalFormat
import java.util.Objects

abstract class BoardDetailListItem : EpoxyModelWithHolder<BoardDetailListItem.Holder>() {

  @EpoxyAttribute
  @JvmField
  var rank: String? = null

  @EpoxyAttribute
  @JvmField
  var pic: ImageInfo? = null

  @EpoxyAttribute
  @JvmField
  var title: String? = null

  @EpoxyAttribute
  @JvmField
  var tags: List<String>? = null

  @EpoxyAttribute
  @JvmField
  var boardTags: List<TreasureInBoard>? = null

  /**
   * The score is shown with two decimals, and half of it goes to the star bar; for example, 8.6
   * shows "8.60" and a star mark of 4.3.
   */
  @EpoxyAttribute
  @JvmField
  var score: Float = 0.0f

  @EpoxyAttribute
  @JvmField
  var pepopleNum: String? = null

  @EpoxyAttribute
  @JvmField
  var info: TreasureInfo? = null

  /**
   * When true, the card background is replaced by the board-list card image; when false, the
   * background is left as it is.
   */
  @EpoxyAttribute
  @JvmField
  var transCardStyle: Boolean = false

  /**
   * Raises the reserved horizontal margin from 180dp to 202dp, which leaves less room for the
   * ranking tags.
   */
  @EpoxyAttribute
  @JvmField
  var isShare: Boolean = false

  /**
   * Left out of the hash, so swapping only the listener does not make the model count as changed.
   */
  @EpoxyAttribute(hash = false)
  @JvmField
  var clickListener: View.OnClickListener? = null

  override fun bind(holder: Holder) {
    super.bind(holder)

    holder.onClickListener = clickListener
    if (transCardStyle) {
      holder.boardListBg?.setBackgroundResource(R.mipmap.bg_board_list_card)
    }

    holder.boardImage?.let {
      ImageLoader.loadImage(it, pic, ImageLoader.MEDIUM_QUALITY)
    }

    // The badge is hidden when rank is null or empty; the rest of this block runs only when it is
    // shown.
    holder.picBoardNumberLayout?.visibility = if (TextUtils.isEmpty(rank)) View.GONE else View.VISIBLE
    if (!TextUtils.isEmpty(rank)) {
      // A rank that is not numeric skips the background and size styling, but its text is still
      // shown below. Ranks 1–3 get the regular badge background and 4 or higher get the gray one;
      // ranks of 100 or more use 10sp text, and all others use 12sp.
      try {

        val rankInt = rank!!.toInt()
        holder.picBoardNumberLayout?.setBackgroundResource(
            if (rankInt > 3) R.mipmap.ic_board_list_number_bg_gray
        else R.mipmap.ic_board_list_number_bg)
        if (rankInt >= 100) {
          holder.picBoardNumber?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        } else {
          holder.picBoardNumber?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

      } catch (e: Exception) {
      }

      holder.picBoardNumber?.text = rank!!
    }
    holder.boardTitle?.text = title
    holder.scoreNum?.text = DecimalFormat("#0.00").format(score)
    holder.scoreBar?.starMark = 0.5f * score
    holder.scoreBar?.isEnable = false
    holder.scorePeopleNum?.text = "${pepopleNum}条测评"

    // The room left for the ranking tags: for example, a 1080px-wide screen at 3x density with
    // isShare false gives 1080 − 540 = 540px.
    var tagsMaxWidth = DisplayUtil.screenWidthPx(holder.context).toFloat() - DisplayUtil.dip2px(
        holder.context, if (this.isShare) 202f else 180f)
    var tag1Width: Float = 0.0f
    // The plain tag uses only the first entry and is hidden when the list has no data or that
    // entry is empty.
    if (ListHelper.hasData(tags)) {
      val tag = tags?.get(0)
      if (!TextUtils.isEmpty(tag)) {
        holder.tag?.visibility = View.VISIBLE
        holder.tag?.text = tag
      } else {
        holder.tag?.visibility = View.GONE
      }
    } else {
      holder.tag?.visibility = View.GONE
    }
    if (ListHelper.hasData(boardTags)) {
      // Any size other than one reads both index 0 and index 1.
      if (boardTags?.size != 1) {


        val boardTag1 = boardTags?.get(0)
        val boardTag2 = boardTags?.get(1)

        // A tag appears only when it has a title and a numeric rank, because getBoardTagTitle
        // returns null otherwise.
        if (boardTag1 != null && !TextUtils.isEmpty(boardTag1.title) && getBoardTagTitle(boardTag1) != null) {

          val boardTagTitle = getBoardTagTitle(boardTag1)

          holder.boardTag1?.visibility = View.VISIBLE
          holder.boardTag1?.text = boardTagTitle

          // The first tag's width includes 8dp of extra space; at 3x density, a 120px title counts
          // as 144px.
          tag1Width =
              holder.boardTag1!!.paint.measureText(boardTagTitle ?: "") + DisplayUtil.dip2px(
                  holder.context, 8f)

        } else {
          holder.boardTag1?.visibility = View.GONE
        }


        if (boardTag2 != null && !TextUtils.isEmpty(boardTag2.title) && getBoardTagTitle(boardTag2) != null) {

          val boardTagTitle = getBoardTagTitle(boardTag2)

          holder.boardTag2?.visibility = View.VISIBLE
          holder.boardTag2?.text = boardTagTitle

          // Only the text width of the second tag is measured. For example, 144 + 300 = 444 ≤ 540
          // keeps it visible, while 144 + 420 = 564 hides it.
          val tag2Width = holder.boardTag2!!.paint.measureText(boardTagTitle ?: "")

          Log.i("=====", (boardTagTitle + "   " +(tag1Width + tag2Width) + "   " + tagsMaxWidth))

          // the second tag is only shown when both tags fit into the available width
          if (tag1Width + tag2Width <= tagsMaxWidth) {
            holder.boardTag2?.visibility = View.VISIBLE
          } else {
            holder.boardTag2?.visibility = View.GONE
          }

        } else {
          holder.boardTag2?.visibility = View.GONE
        }

      } else {
        // A single ranking tag is shown without any width check, and the second slot is always
        // hidden.
        val boardTag1 = boardTags?.get(0)
        if (boardTag1 != null && !TextUtils.isEmpty(boardTag1.title) && getBoardTagTitle(boardTag1) != null) {
          holder.boardTag1?.visibility = View.VISIBLE
          holder.boardTag1?.text = getBoardTagTitle(boardTag1)
        } else {
          holder.boardTag1?.visibility = View.GONE
        }
        holder.boardTag2?.visibility = View.GONE
      }

    } else {
      holder.boardTag1?.visibility = View.GONE
      holder.boardTag2?.visibility = View.GONE
    }
  }

  /**
   * Returns null when the info is null or its rank is empty or not numeric. A rank above 10 gives
   * the title with a fixed prefix; otherwise the result is the title, followed by the rank and a
   * fixed suffix. For example, rank "3" gives "X·第3名", and "05" parses to 5.
   */
  private fun getBoardTagTitle(boardTagInfo: TreasureInBoard?): String? {
    if(boardTagInfo == null) return null

    var boardTagResult: String? = null
    if (!TextUtils.isEmpty(boardTagInfo.rank)) {
      try {
        val rankInt = boardTagInfo.rank!!.toInt()
        boardTagResult = if (rankInt > 10) {
          "入选" + boardTagInfo.title
        } else {
          boardTagInfo.title + "·第" + rankInt + "名"
        }
      } catch (e: Exception) {
      }
    }
    return boardTagResult
  }

  /**
   * Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    if (!super.equals(other)) return false
    val that = other as BoardDetailListItem
    if (score.compareTo(that.score) != 0) return false
    if (transCardStyle != that.transCardStyle) return false
    if (isShare != that.isShare) return false
    if (rank != that.rank) return false
    if (pic != that.pic) return false
    if (title != that.title) return false
    if (tags != that.tags) return false
    if (boardTags != that.boardTags) return false
    return pepopleNum == that.pepopleNum
  }

  /**
   * Uses the same fields as equals, so models that are equal also hash the same.
   */
  override fun hashCode(): Int {
    return Objects.hash(super.hashCode(), rank, pic, title, tags, boardTags, score, pepopleNum,
        transCardStyle, isShare)
  }

  /**
   * Holds the views of one list row.
   */
  class Holder : BaseEpoxyHolder() {

    @JvmField
    @BindView(R.id.board_list_bg)
    var boardListBg: View? = null

    @JvmField
    @BindView(R.id.board_image)
    var boardImage: X5jImageView? = null

    @JvmField
    @BindView(R.id.pic_board_number_layout)
    var picBoardNumberLayout: View? = null

    @JvmField
    @BindView(R.id.pic_board_number)
    var picBoardNumber: TextView? = null

    @JvmField
    @BindView(R.id.board_title)
    var boardTitle: TextView? = null

    @JvmField
    @BindView(R.id.score_num)
    var scoreNum: TextView? = null

    @JvmField
    @BindView(R.id.score_bar)
    var scoreBar: StarBar? = null

    @JvmField
    @BindView(R.id.score_people_num)
    var scorePeopleNum: TextView? = null

    @JvmField
    @BindView(R.id.tag)
    var tag: TextView? = null

    @JvmField
    @BindView(R.id.board_tag1)
    var boardTag1: TextView? = null

    @JvmField
    @BindView(R.id.board_tag2)
    var boardTag2: TextView? = null

    /**
     * bindClicks runs on the item view after the base binding.
     */
    override fun bindView(itemView: View) {
      super.bindView(itemView)
      bindClicks(itemView)
    }
  }
}
