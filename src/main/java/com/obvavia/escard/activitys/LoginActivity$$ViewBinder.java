/*
 * Binds the login screen's seven views into the activity and attaches click listeners to the
 * forgot-password text and to the login and register buttons. It returns an unbinder that undoes
 * both. bind stores those three views on the unbinder, and unbindViews removes their listeners
 * before clearing the fields, so bind must finish before unbinding can work.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginActivityUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_usr_name, "field 'etUsrName'");
    target.etUsrName = finder.castView(view, R.id.et_usr_name, "field 'etUsrName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.cb_is_remember, "field 'cbIsRemember'");
    target.cbIsRemember = finder.castView(view, R.id.cb_is_remember, "field 'cbIsRemember'");
    // The failure text names both the field and the onClick method, since LoginActivity's onClick
    // is tied to this id as well.
    view = finder.findRequiredView(source, R.id.tv_forget_num, "field 'tvForgetNum' and method 'onClick'");
    target.tvForgetNum = finder.castView(view, R.id.tv_forget_num, "field 'tvForgetNum'");
    // The unbinder keeps its own reference to this view so it can remove the listener later.
    unbinder.forgetNumView = view;
    view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    unbinder.registerView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_see_psw, "field 'imgSeePsw'");
    target.imgSeePsw = finder.castView(view, R.id.img_see_psw, "field 'imgSeePsw'");
    return unbinder;
  }

  protected LoginActivityUnbinder<T> createUnbinder(T target) {
    return new LoginActivityUnbinder<>(target);
  }

  /**
   * forgetNumView, loginView and registerView are filled in by bind after construction, not by the
   * constructor.
   */
  protected static class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
    View forgetNumView;
    View loginView;
    View registerView;
    private T target;

    protected LoginActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.etUsrName = null;
      target.etPassword = null;
      target.cbIsRemember = null;
      // Each listener was built with the target, so it is removed first; after that the view no
      // longer holds a reference back to the activity.
      forgetNumView.setOnClickListener(null);
      target.tvForgetNum = null;
      loginView.setOnClickListener(null);
      target.btnLogin = null;
      registerView.setOnClickListener(null);
      target.btnRegister = null;
      target.imgSeePsw = null;
    }
  }
}
