/*
 * Binds PersonalInfoActivity's views with ButterKnife and undoes the binding. bind looks up every
 * required view by id in source, casts it and stores it on the target. The avatar row and the name
 * row also get click listeners built from this binder and the target, and those two views are kept
 * on the returned unbinder. unbind nulls the same fields, detaches those two listeners and can run
 * once per unbinder.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so avatarView and nameView can be recorded as they are bound.
    PersonalInfoUnbinder<T> unbinder = createUnbinder(target);
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.imgAvatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
    View view;
    // The same View is stored in rlAvatar and given the listener, so unbindFields clears the
    // listener on the exact view it was set on.
    view = finder.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onClick'");
    target.rlAvatar = finder.castView(view, R.id.rl_avatar, "field 'rlAvatar'");
    unbinder.avatarView = view;
    view.setOnClickListener(new PersonalInfoAvatarClickListener(this, target));
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    unbinder.nameView = view;
    view.setOnClickListener(new PersonalInfoNameClickListener(this, target));
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    // The phone row is bound as a field only; unlike the name row, it gets no click listener and
    // no slot on the unbinder.
    target.llPhone = finder.castView(finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'"), R.id.ll_phone, "field 'llPhone'");
    target.btnAvatar = finder.castView(finder.findRequiredView(source, R.id.btn_avatar, "field 'btnAvatar'"), R.id.btn_avatar, "field 'btnAvatar'");
    return unbinder;
  }

  protected PersonalInfoUnbinder<T> createUnbinder(T target) {
    return new PersonalInfoUnbinder<T>(target);
  }

  /**
   * avatarView and nameView stay set after unbind; only target is cleared, which is what makes a
   * second unbind throw.
   */
  protected static class PersonalInfoUnbinder<T extends PersonalInfoActivity> implements Unbinder {
    private T target;

    View avatarView;

    View nameView;

    protected PersonalInfoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views because target.rlAvatar and target.llName are
     * nulled in this same pass.
     */
    protected void unbindFields(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.imgAvatar = null;
      avatarView.setOnClickListener(null);
      target.rlAvatar = null;
      target.tvName = null;
      nameView.setOnClickListener(null);
      target.llName = null;
      target.tvPhone = null;
      target.llPhone = null;
      target.btnAvatar = null;
    }
  }
}
