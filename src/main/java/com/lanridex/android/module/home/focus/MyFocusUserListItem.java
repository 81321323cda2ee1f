/*
 * Epoxy row with a title, a "more" link and a horizontal list of user cards built from userList.
 * Holder.bindView runs when the view is bound and creates the SimplePagingController. bind then
 * copies the card click listener into the holder and hands userList to that controller, whose
 * factory getUserCardItem maps each UserPageInfo to a MyFocusUserCardItem_.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.OnModelClickListener;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

@EpoxyModelClass
abstract class MyFocusUserListItem extends EpoxyModelWithHolder<MyFocusUserListItem.Holder> {

  @EpoxyAttribute
  List<UserPageInfo> userList;
  @EpoxyAttribute
  String title;

  @EpoxyAttribute
  OnModelClickListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> clickListener;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    // Copied before refreshList so that cards built from this list read this model's listener
    // through the holder.
    holder.clickListener = clickListener;
    holder.titleTv.setText(title);
    // Calls VdsAgent.lambdaOnClick with the clicked view, then RouterHelper.openFindFriendActivity
    // with the holder's context and null.
    holder.tvFocusRecommendMore.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      RouterHelper.openFindFriendActivity(holder.getContext(),null);
    });
    holder.controller.refreshList(userList);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyFocusUserListItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MyFocusUserListItem that = (MyFocusUserListItem) o;
    // Beyond the base fields, only userList and title are compared. Guava's Objects.equal and
    // Objects.hashCode treat null as an ordinary value.
    return Objects.equal(userList,that.userList)&&
        Objects.equal(title,that.title);
  }

  @Override
  public int hashCode() {
      return Objects.hashCode(super.hashCode(),userList,title);    
    }

  static class Holder extends BaseEpoxyHolder {
    OnModelClickListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> clickListener;

    @BindView(R.id.focus_user_title) TextView titleTv;
    @BindView(R.id.tv_focus_recommend_more)TextView tvFocusRecommendMore;
    @BindView(R.id.focus_user_list) SimpleRecyclerView recyclerView;
    SimplePagingController controller;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // The layout is horizontal and not reversed. The controller is built here when the view is
      // bound and is reused across binds.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
      controller = recyclerView.buildModelsIndexed(UserPageInfo.class,this::getUserCardItem);
    }

    private MyFocusUserCardItem_ getUserCardItem(int index, UserPageInfo model) {
      // The card's uid attribute comes from rec_uid, while its Epoxy id is built from index and
      // model.uid; name comes from nick.
      return new MyFocusUserCardItem_()
          .id(index +model.uid)
          .uid(model.rec_uid)
          .avatar(model.avatar)
          .idType(model.idType)
          .name(model.nick)
          .desc(getActionString(model.utype,model.tips,model.fansNum))
          .isFollow(model.isFollow)
          .followMe(model.followMe)
          .articles(model.articles)
          .clickListener(clickListener);
    }

    /**
     * Cases 1 to 4 return a fixed string resource and ignore tips and fansNum. Any other utype
     * gives the funs text, then fansNum, then at most the first two tips, each after a space. For
     * example, utype 0, fansNum "12" and tips [a, b, c] give the funs text + "12 a b". tips is
     * read only in that branch, so it must be non-null there.
     */
    private String getActionString(int utype, List<String> tips,String fansNum){
      String tip = "";
        switch (utype) {
          case 1:
          tip = App.getApp().getString(R.string.text_has_interact);
          break;
          case 2:
          tip = App.getApp().getString(R.string.text_has_zan);
          break;
          case 3:
          tip = App.getApp().getString(R.string.text_has_interew);
          break;
          case 4:
          tip = App.getApp().getString(R.string.text_has_judge);
          break;
          default:
          // fan count followed by at most two tips
          tip = App.getApp().getString(R.string.funs) + fansNum;
          final StringBuilder actionAddition = new StringBuilder(tip);
          for (int i = 0; i < tips.size() && i<2; i++) {
            actionAddition.append(" ");
            actionAddition.append(tips.get(i));
          }
          tip = actionAddition.toString();
          break;
      }
      return tip;
    }

  }
}
