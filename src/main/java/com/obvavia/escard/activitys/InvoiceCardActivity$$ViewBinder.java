/*
 * Binds the invoice card screen's ten views by resource id into the activity's fields and returns
 * an unbinder that sets them back to null. bind looks up each required view in the source, casts
 * it to the field's type and assigns it. The unbinder keeps the target only until its first unbind
 * call, so bind must come first and unbinding can happen once.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class InvoiceCardActivity$$ViewBinder<T extends InvoiceCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup; if a required view below is missing, the exception
    // leaves the fields found so far assigned and no unbinder is returned.
    InvoiceCardActivityUnbinder unbinder = createUnbinder(target);
    View view;
    // Each pair uses the same id twice: findRequiredView fails when the id is absent, and castView
    // fails when the found view does not match the field's type. The quoted text names the field
    // in that error.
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
    view = finder.findRequiredView(source, R.id.tv_platform_code, "field 'tvPlatformCode'");
    target.tvPlatformCode = finder.castView(view, R.id.tv_platform_code, "field 'tvPlatformCode'");
    view = finder.findRequiredView(source, R.id.img_QR_Code, "field 'imgQRCode'");
    target.imgQRCode = finder.castView(view, R.id.img_QR_Code, "field 'imgQRCode'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    view = finder.findRequiredView(source, R.id.tv_invoice_name, "field 'tvInvoiceName'");
    target.tvInvoiceName = finder.castView(view, R.id.tv_invoice_name, "field 'tvInvoiceName'");
    view = finder.findRequiredView(source, R.id.ll_card_info, "field 'llCardInfo'");
    target.llCardInfo = finder.castView(view, R.id.ll_card_info, "field 'llCardInfo'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder may return its own unbinder subclass here.
   */
  protected InvoiceCardActivityUnbinder<T> createUnbinder(T target) {
    return new InvoiceCardActivityUnbinder<>(target);
  }

  protected static class InvoiceCardActivityUnbinder<T extends InvoiceCardActivity> implements Unbinder {
    private T target;

    protected InvoiceCardActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * bind attached no listeners, so setting the ten bound fields to null is all that unbinding
     * needs.
     */
    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.tvPlatformCode = null;
      target.imgQRCode = null;
      target.tvInvoiceType = null;
      target.tvInvoiceName = null;
      target.llCardInfo = null;
    }
  }
}
