/*
 * Binds the register screen's views to RegisterActivity's fields, and sends clicks on the
 * get-code, register and show-password views to the activity's onClick through debouncing
 * listeners. bind looks up each view by id as required, casts it into its field, and records the
 * three clickable views on the unbinder it returns. unbind later nulls every field and detaches
 * those three listeners, and works only once per unbinder, since a second call throws.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    RegisterViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, so every id looked up here must
    // exist in the layout being bound.
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    target.etUsrName = finder.castView(finder.findRequiredView(source, R.id.et_usr_name, "field 'etUsrName'"), R.id.et_usr_name, "field 'etUsrName'");
    target.etIdentifyCode = finder.castView(finder.findRequiredView(source, R.id.et_identify_code, "field 'etIdentifyCode'"), R.id.et_identify_code, "field 'etIdentifyCode'");
    // The description names both the field and the method, so an error for a missing view points
    // at both uses of it.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // Kept so unbindViews can remove this view's listener; nulling the field alone would leave the
    // listener on the view.
    unbinder.getCodeView = view;
    // The debouncing listener drops clicks that arrive close together, so a rapid double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.img_see_psw, "field 'imgSeePsw' and method 'onClick'");
    target.imgSeePsw = finder.castView(view, R.id.img_see_psw, "field 'imgSeePsw'");
    unbinder.seePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder to clear the bindings later.
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder, for example one that overrides
   * unbindViews to clear extra fields.
   */
  protected RegisterViewUnbinder<T> createUnbinder(T target) {
    return new RegisterViewUnbinder<>(target);
  }

  protected static class RegisterViewUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View getCodeView;

    View registerView;

    View seePswView;

    protected RegisterViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard makes a repeated call throw instead
      // of touching fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvCenter = null;
      target.imgRight = null;
      target.tvRight = null;
      target.etMobile = null;
      target.etUsrName = null;
      target.etIdentifyCode = null;
      // Removing the listener also drops the anonymous listener's captured reference to target.
      getCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      target.etPassword = null;
      registerView.setOnClickListener(null);
      target.btnRegister = null;
      target.tvLeft = null;
      seePswView.setOnClickListener(null);
      target.imgSeePsw = null;
    }
  }
}
