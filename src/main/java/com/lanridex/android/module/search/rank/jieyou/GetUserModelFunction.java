/*
 * Each element, which must be a UserPageInfo or the cast fails, is passed with its position to the
 * fragment's getUserModel, and that result becomes the mapped value of an indexed stream step.
 */
package com.lanridex.android.module.search.rank.jieyou;

import com.annimon.stream.function.IndexedFunction;
import com.lanridex.android.data.response.UserPageInfo;

public final class GetUserModelFunction implements IndexedFunction {
  private final XWJSearchRankJieYouFragment fragment;

  public GetUserModelFunction(XWJSearchRankJieYouFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object apply(int index, Object userPageInfo) {
    return fragment.getUserModel(index, (UserPageInfo) userPageInfo);
  }
}
