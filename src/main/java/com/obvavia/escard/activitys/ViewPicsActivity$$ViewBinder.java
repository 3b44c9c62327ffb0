/*
 * Fills the picture viewer's view fields from the layout and returns an unbinder that nulls them
 * again. bind finds six required views by id, casts and stores each, and gives the right-hand
 * image button a ViewPicsClickListener, keeping that view on the unbinder. unbind clears the
 * fields and the listener once; a repeat call throws IllegalStateException.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class ViewPicsActivity$$ViewBinder<T extends ViewPicsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewPicsBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        unbinder.view = view;
    // ViewPicsActivity.setListeners also sets a listener on this same view, and whichever is set
    // later replaces the other.
    view.setOnClickListener(new ViewPicsClickListener(this, target));
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    return unbinder;
  }

  protected ViewPicsBinderUnbinder<T> createUnbinder(T target) {
    return new ViewPicsBinderUnbinder<>(target);
  }

  protected static class ViewPicsBinderUnbinder<T extends ViewPicsActivity> implements Unbinder {
    private T target;

    View view;

    protected ViewPicsBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      // Detaching through the saved view drops the listener's hold on this binder and on the
      // activity.
      view.setOnClickListener(null);
      target.imgRight = null;
      target.viewpager = null;
    }
  }
}
