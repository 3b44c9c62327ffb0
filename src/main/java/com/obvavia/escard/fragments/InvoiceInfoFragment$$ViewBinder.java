/*
 * Wires an InvoiceInfoFragment to its inflated layout. bind looks up each required view by id,
 * casts it into the matching fragment field and attaches a click listener to the new-invoice
 * button. The returned unbinder keeps the target and that button, so unbind can later null every
 * field and detach the listener. unbind works once; a second call throws because the target has
 * already been cleared.
 */
package com.obvavia.escard.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;
import com.obvavia.escard.views.ZZFrameLayout;

public class InvoiceInfoFragment$$ViewBinder<T extends InvoiceInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the clickable view can be recorded on it as
    // soon as it is found.
    InvoiceInfoFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    View view;
    // findRequiredView fails with the given description if the id is absent from source, so a
    // layout without this button cannot be bound.
    view = finder.findRequiredView(source, R.id.btn_new_invoice_info, "field 'btnNewInvoiceInfo' and method 'onClick'");
    target.btnNewInvoiceInfo = finder.castView(view, R.id.btn_new_invoice_info, "field 'btnNewInvoiceInfo'");
    // Kept so unbindFields can remove the listener from this same view later.
    unbinder.view = view;
    view.setOnClickListener(new InvoiceInfoClickListener(this, target));
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.swipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'");
    target.zzFrameLayout = finder.castView(finder.findRequiredView(source, R.id.zzFrameLayout, "field 'zzFrameLayout'"), R.id.zzFrameLayout, "field 'zzFrameLayout'");
    target.flNoInvoiceInfo = finder.castView(finder.findRequiredView(source, R.id.fl_no_invoice_info, "field 'flNoInvoiceInfo'"), R.id.fl_no_invoice_info, "field 'flNoInvoiceInfo'");
    target.llInvoiceInfo = finder.castView(finder.findRequiredView(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'"), R.id.ll_invoice_info, "field 'llInvoiceInfo'");
    return unbinder;
  }

  protected InvoiceInfoFragmentUnbinder<T> createUnbinder(T target) {
    return new InvoiceInfoFragmentUnbinder<>(target);
  }

  protected static class InvoiceInfoFragmentUnbinder<T extends InvoiceInfoFragment> implements Unbinder {
    private T target;

    View view;

    protected InvoiceInfoFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.tvNoData = null;
      view.setOnClickListener(null);
      target.btnNewInvoiceInfo = null;
      target.rvList = null;
      target.swipeLayout = null;
      target.zzFrameLayout = null;
      target.flNoInvoiceInfo = null;
      target.llInvoiceInfo = null;
    }
  }
}
