/*
 * Binds the reset-password screen's views to ResetPassWordActivity's fields, using the same
 * required lookup and cast as the register binder, and sends clicks on the get-code and confirm
 * views to the activity's onClick through debouncing listeners. Those two views are kept on the
 * returned unbinder so that unbind can detach their listeners while it nulls every field. A second
 * unbind throws.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class ResetPassWordActivity$$ViewBinder<T extends ResetPassWordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the clickable views can be stored on it as they are found.
    ResetPassWordViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, so the layout must hold every id looked up here.
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.etPhoneNum = finder.castView(finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'"), R.id.et_phone_num, "field 'etPhoneNum'");
    target.etNewPassword = finder.castView(finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'");
    target.etIdentifyCode = finder.castView(finder.findRequiredView(source, R.id.et_identify_code, "field 'etIdentifyCode'"), R.id.et_identify_code, "field 'etIdentifyCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // Stored so unbindViews can remove this view's click listener later.
    unbinder.getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the field and the onClick use are named in the description, so a missing confirm view
    // reports both.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    // Bound only as a field with no click listener; the activity attaches its touch handling in
    // initData.
    target.imgSeePsw = finder.castView(finder.findRequiredView(source, R.id.img_see_psw, "field 'imgSeePsw'"), R.id.img_see_psw, "field 'imgSeePsw'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply an unbinder that clears more fields.
   */
  protected ResetPassWordViewUnbinder<T> createUnbinder(T target) {
    return new ResetPassWordViewUnbinder<>(target);
  }

  protected static class ResetPassWordViewUnbinder<T extends ResetPassWordActivity> implements Unbinder {
    private T target;

    View getCodeView;

    View confirmView;

    protected ResetPassWordViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvCenter = null;
      target.imgRight = null;
      target.tvRight = null;
      target.etPhoneNum = null;
      target.etNewPassword = null;
      target.etIdentifyCode = null;
      // Removing the listener drops the captured reference to target held by the anonymous
      // listener.
      getCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      confirmView.setOnClickListener(null);
      target.btnConfirm = null;
      target.tvLeft = null;
      target.imgSeePsw = null;
    }
  }
}
