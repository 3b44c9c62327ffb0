/*
 * ButterKnife view binder for EditInvoiceInfoActivity. bind finds the six header and edit views in
 * the source, stores them in the activity's fields and attaches click listeners to the left and
 * right text views. The returned unbinder keeps those two views so that unbind can detach their
 * listeners and then null every bound field.
 */
package com.obvavia.escard.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class EditInvoiceInfoActivity$$ViewBinder<T extends EditInvoiceInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    EditInvoiceInfoActivity$$ViewBinder.EditInvoiceInfoUnbinder<T> unbinder = createUnbinder(target);
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The same local view variable is reused for both clickable views, so each one is copied to
    // its own unbinder field before it is overwritten.
    unbinder.rightView = view;
    view.setOnClickListener(new EditInvoiceInfoRightClickListener(this, target));
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    unbinder.leftView = view;
    view.setOnClickListener(new EditInvoiceInfoLeftClickListener(this, target));
    target.etEdit = finder.castView(finder.findRequiredView(source, R.id.et_edit, "field 'etEdit'"), R.id.et_edit, "field 'etEdit'");
    return unbinder;
  }

  protected EditInvoiceInfoUnbinder<T> createUnbinder(T target) {
    return new EditInvoiceInfoUnbinder<T>(target);
  }

  protected static class EditInvoiceInfoUnbinder<T extends EditInvoiceInfoActivity> implements Unbinder {
    private T target;

    View rightView;

    View leftView;

    protected EditInvoiceInfoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is set to null only after unbindViews has cleared the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvCenter = null;
      // Listeners are removed through the saved views, because the matching activity fields are
      // set to null in this same pass.
      rightView.setOnClickListener(null);
      target.tvRight = null;
      target.imgRight = null;
      leftView.setOnClickListener(null);
      target.tvLeft = null;
      target.etEdit = null;
    }
  }
}
