/*
 * Wires a QRResultDialog to its layout: bind looks up nine required views by id and casts each
 * into the dialog's matching field. It gives the top and bottom texts debouncing listeners that
 * call the dialog's onClick. The unbinder keeps the dialog and those two views, so unbind can
 * detach the listeners and null every field. It runs once, and a second call throws
 * IllegalStateException.
 */
package com.obvavia.escard.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class QRResultDialog$$ViewBinder<T extends QRResultDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    QRResultUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // mentions both.
    view = finder.findRequiredView(source, R.id.top_text, "field 'topText' and method 'onClick'");
    target.topText = finder.castView(view, R.id.top_text, "field 'topText'");
    // The uncast view is kept on the unbinder so unbindViews can remove this listener later.
    unbinder.topTextView = view;
    view.setOnClickListener(new QRResultTopClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bottom_text, "field 'bottomText' and method 'onClick'");
    target.bottomText = finder.castView(view, R.id.bottom_text, "field 'bottomText'");
    unbinder.bottomTextView = view;
    view.setOnClickListener(new QRResultBottomClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_invoice_name, "field 'tvInvoiceName'");
    target.tvInvoiceName = finder.castView(view, R.id.tv_invoice_name, "field 'tvInvoiceName'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type_normal, "field 'tvInvoiceTypeNormal'");
    target.tvInvoiceTypeNormal = finder.castView(view, R.id.tv_invoice_type_normal, "field 'tvInvoiceTypeNormal'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type_special, "field 'tvInvoiceTypeSpecial'");
    target.tvInvoiceTypeSpecial = finder.castView(view, R.id.tv_invoice_type_special, "field 'tvInvoiceTypeSpecial'");
    view = finder.findRequiredView(source, R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    target.tvInvoiceCode = finder.castView(view, R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    view = finder.findRequiredView(source, R.id.tv_address_phone, "field 'tvAddressPhone'");
    target.tvAddressPhone = finder.castView(view, R.id.tv_address_phone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // imgDelete is bound only as a field and gets no click listener here.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    return unbinder;
  }

  protected QRResultUnbinder<T> createUnbinder(T target) {
    return new QRResultUnbinder<T>(target);
  }

  /**
   * Holds the bound dialog and the two views that got listeners; target becomes null after unbind.
   */
  protected static class QRResultUnbinder<T extends QRResultDialog> implements Unbinder {
    private T target;

    View topTextView;

    View bottomTextView;

    protected QRResultUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      // Listeners are removed through the stored views before the fields are nulled, so the views
      // stop calling back into the dialog.
      topTextView.setOnClickListener(null);
      target.topText = null;
      bottomTextView.setOnClickListener(null);
      target.bottomText = null;
      target.tvInvoiceName = null;
      target.tvInvoiceTypeNormal = null;
      target.tvInvoiceTypeSpecial = null;
      target.tvInvoiceCode = null;
      target.tvAddressPhone = null;
      target.tvTitle = null;
      target.imgDelete = null;
    }
  }
}
