/*
 * Binds the six views of the invoice card explanation screen into the activity's fields and
 * returns an unbinder that later sets them to null. Each found view is cast to its field's type.
 * The unbinder drops its target after the first unbind, so a repeated unbind throws.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class InvoiceCardIntroActivity$$ViewBinder<T extends InvoiceCardIntroActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // If any required view below is missing, the exception leaves the fields found so far assigned
    // and no unbinder is returned.
    InvoiceCardIntroActivityUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    // This is the only field unique to this screen; the other five use the same ids as the first
    // five bindings on the invoice card screen.
    view = finder.findRequiredView(source, R.id.tv_invoice_card_intro, "field 'tvInvoiceCardIntro'");
    target.tvInvoiceCardIntro = finder.castView(view, R.id.tv_invoice_card_intro, "field 'tvInvoiceCardIntro'");
    return unbinder;
  }

  protected InvoiceCardIntroActivityUnbinder<T> createUnbinder(T target) {
    return new InvoiceCardIntroActivityUnbinder<>(target);
  }

  protected static class InvoiceCardIntroActivityUnbinder<T extends InvoiceCardIntroActivity> implements Unbinder {
    private T target;

    protected InvoiceCardIntroActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * No click listeners were attached in bind, so clearing the six fields is all that unbinding
     * needs.
     */
    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.tvInvoiceCardIntro = null;
    }
  }
}
