/*
 * Binds the seven row views of a SelectInvoiceInfoActivity.MyAdapter.ViewHolder by id from a row
 * view, with each lookup required and cast to the field's type. It returns a HolderUnbinder that
 * can null the same seven fields once.
 */
package com.obvavia.escard.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class SelectInvoiceInfoActivity$MyAdapter$ViewHolder$$ViewBinder<T extends SelectInvoiceInfoActivity.MyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the holder as its target; createUnbinder is protected so that a subclass
    // binder can substitute one that clears more fields.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // Here source is the row view the holder was built from, so every id must exist in that row
    // layout, or binding throws with the field name in its message.
    target.tvInvoiceName = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_name, "field 'tvInvoiceName'"), R.id.tv_invoice_name, "field 'tvInvoiceName'");
    target.tvInvoiceCode = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_code, "field 'tvInvoiceCode'"), R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    target.tvInvoiceTypeSpecial = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_type_special, "field 'tvInvoiceTypeSpecial'"), R.id.tv_invoice_type_special, "field 'tvInvoiceTypeSpecial'");
    target.tvInvoiceTypeNormal = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_type_normal, "field 'tvInvoiceTypeNormal'"), R.id.tv_invoice_type_normal, "field 'tvInvoiceTypeNormal'");
    target.tvPlatformCode = finder.castView(finder.findRequiredView(source, R.id.tv_platform_code, "field 'tvPlatformCode'"), R.id.tv_platform_code, "field 'tvPlatformCode'");
    target.imgCheck = finder.castView(finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'");
    target.imgDefault = finder.castView(finder.findRequiredView(source, R.id.img_default, "field 'imgDefault'"), R.id.img_default, "field 'imgDefault'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends SelectInvoiceInfoActivity.MyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, which turns any repeated unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must mirror bind field for field: a field bound there but not nulled here would keep a
     * reference to its row view after unbind.
     */
    protected void clearFields(T target) {
      target.tvInvoiceName = null;
      target.tvInvoiceCode = null;
      target.tvInvoiceTypeSpecial = null;
      target.tvInvoiceTypeNormal = null;
      target.tvPlatformCode = null;
      target.imgCheck = null;
      target.imgDefault = null;
    }
  }
}
