/*
 * ARouter injector for the invite-share dialog. It casts the target to that fragment and copies
 * the Parcelable stored under "user_info" in the fragment's arguments into resUserInfo.
 */
package com.lanridex.android.common.view.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowInviteShareDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowInviteShareDialogFragment substitute = (ShowInviteShareDialogFragment) target;
    // getArguments() is dereferenced directly, so the fragment must have an arguments bundle
    // before injection runs, or this line throws NullPointerException.
    substitute.resUserInfo = substitute.getArguments().getParcelable("user_info");
  }
}
