/*
 * Wires the views of the invoice form's layout into AddInvoiceInfoActivity's fields and routes
 * clicks on nine of them to the activity's single onClick. bind looks up each id in source, casts
 * the view to the field's type and assigns it. For each clickable view it also records the view on
 * the returned ViewsUnbinder, so that unbinding can detach the listener later. The unbinder holds
 * the target until unbind, which nulls every bound field and may run only once.
 */
package com.obvavia.escard.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class AddInvoiceInfoActivity$$ViewBinder<T extends AddInvoiceInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. Subclasses can supply their own unbinder through createUnbinder.
    ViewsUnbinder<T> unbinder=createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. The
    // quoted text names the field, and the handler where there is one, in that failure message.
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    // castView checks the found view against the field's declared type, here ImageView, and
    // reports a mismatch with the same id and description.
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.ll_invoice_type, "field 'llInvoiceType' and method 'onClick'");
    target.llInvoiceType = finder.castView(view, R.id.ll_invoice_type, "field 'llInvoiceType'");
    // The view is kept on the unbinder, not only in llInvoiceType, because clearFields nulls the
    // target's fields while it still needs the views to drop their listeners.
    unbinder.invoiceTypeView = view;
    // DebouncingOnClickListener drops a second tap on any debounced view that arrives before the
    // main thread has re-enabled clicks. A quick double tap therefore produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, which chooses the action from p0's
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice_name, "field 'tvInvoiceName'");
    target.tvInvoiceName = finder.castView(view, R.id.tv_invoice_name, "field 'tvInvoiceName'");
    view = finder.findRequiredView(source, R.id.ll_invoice_name, "field 'llInvoiceName' and method 'onClick'");
    target.llInvoiceName = finder.castView(view, R.id.ll_invoice_name, "field 'llInvoiceName'");
    unbinder.invoiceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_star_1, "field 'tvStar1'");
    target.tvStar1 = finder.castView(view, R.id.tv_star_1, "field 'tvStar1'");
    view = finder.findRequiredView(source, R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    target.tvInvoiceCode = finder.castView(view, R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    view = finder.findRequiredView(source, R.id.ll_invoice_code, "field 'llInvoiceCode' and method 'onClick'");
    target.llInvoiceCode = finder.castView(view, R.id.ll_invoice_code, "field 'llInvoiceCode'");
    unbinder.invoiceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_star_2, "field 'tvStar2'");
    target.tvStar2 = finder.castView(view, R.id.tv_star_2, "field 'tvStar2'");
    view = finder.findRequiredView(source, R.id.tv_address_phone, "field 'tvAddressPhone'");
    target.tvAddressPhone = finder.castView(view, R.id.tv_address_phone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.ll_address_phone, "field 'llAddressPhone' and method 'onClick'");
    target.llAddressPhone = finder.castView(view, R.id.ll_address_phone, "field 'llAddressPhone'");
    unbinder.addressPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_star_3, "field 'tvStar3'");
    target.tvStar3 = finder.castView(view, R.id.tv_star_3, "field 'tvStar3'");
    view = finder.findRequiredView(source, R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'");
    target.tvBankNameAccounts = finder.castView(view, R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'");
    view = finder.findRequiredView(source, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts' and method 'onClick'");
    target.llBankNameAccounts = finder.castView(view, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts'");
    unbinder.bankAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_default, "field 'tvSetDefault'");
    target.tvSetDefault = finder.castView(view, R.id.tv_set_default, "field 'tvSetDefault'");
    view = finder.findRequiredView(source, R.id.ll_set_default, "field 'llSetDefault' and method 'onClick'");
    target.llSetDefault = finder.castView(view, R.id.ll_set_default, "field 'llSetDefault'");
    unbinder.setDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-picture ImageView is itself the click source, so it is both a field and a recorded
    // view.
    view = finder.findRequiredView(source, R.id.img_add_pic, "field 'imgAddPic' and method 'onClick'");
    target.imgAddPic = finder.castView(view, R.id.img_add_pic, "field 'imgAddPic'");
    unbinder.addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_business_licence, "field 'imgBusinessLicence'");
    target.imgBusinessLicence = finder.castView(view, R.id.img_business_licence, "field 'imgBusinessLicence'");
    view = finder.findRequiredView(source, R.id.img_tax_certificate, "field 'imgTaxCertificate'");
    target.imgTaxCertificate = finder.castView(view, R.id.img_tax_certificate, "field 'imgTaxCertificate'");
    view = finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'");
    target.llPics = finder.castView(view, R.id.ll_pics, "field 'llPics'");
    view = finder.findRequiredView(source, R.id.ll_pic_container, "field 'llPicContainer' and method 'onClick'");
    target.llPicContainer = finder.castView(view, R.id.ll_pic_container, "field 'llPicContainer'");
    unbinder.picContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is bound last and gets no click handler.
    view = finder.findRequiredView(source, R.id.rcView_horizontal, "field 'rcViewHorizontal'");
    target.rcViewHorizontal = finder.castView(view, R.id.rcView_horizontal, "field 'rcViewHorizontal'");
    // The returned unbinder holds the target and all nine click sources.
    return unbinder;
  }

  /**
   * Subclasses override this hook to return a ViewsUnbinder subclass whose clearFields does extra
   * clearing.
   */
  protected ViewsUnbinder<T> createUnbinder(T target) {
    return new ViewsUnbinder<T>(target);
  }

  /**
   * Undoes one bind call. It keeps the target and the nine views that got click listeners.
   */
  protected static class ViewsUnbinder<T extends AddInvoiceInfoActivity> implements Unbinder {
    /**
     * This field stays non-null until unbind runs, and null marks the bindings as cleared.
     */
    private T target;

    /**
     * The nine View fields below are filled during bind, each right after its listener is set.
     */
    View invoiceTypeView;

    View invoiceNameView;

    View invoiceCodeView;

    View addressPhoneView;

    View bankAccountView;

    View setDefaultView;

    View addPicView;

    View picContainerView;

    View confirmView;

    protected ViewsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind on the same unbinder throws here instead of touching nulled
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // clearFields gets the target as a parameter, so it runs before the field is reset.
      clearFields(target);
      target = null;
    }

    /**
     * The listeners are removed as well as the fields because each anonymous listener captures
     * target. Left in place, they would keep the activity reachable from its views.
     */
    protected void clearFields(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.tvInvoiceType = null;
      invoiceTypeView.setOnClickListener(null);
      target.llInvoiceType = null;
      target.tvInvoiceName = null;
      invoiceNameView.setOnClickListener(null);
      target.llInvoiceName = null;
      target.tvStar1 = null;
      target.tvInvoiceCode = null;
      invoiceCodeView.setOnClickListener(null);
      target.llInvoiceCode = null;
      target.tvStar2 = null;
      target.tvAddressPhone = null;
      addressPhoneView.setOnClickListener(null);
      target.llAddressPhone = null;
      target.tvStar3 = null;
      target.tvBankNameAccounts = null;
      bankAccountView.setOnClickListener(null);
      target.llBankNameAccounts = null;
      target.tvSetDefault = null;
      setDefaultView.setOnClickListener(null);
      target.llSetDefault = null;
      addPicView.setOnClickListener(null);
      target.imgAddPic = null;
      target.imgBusinessLicence = null;
      target.imgTaxCertificate = null;
      target.llPics = null;
      picContainerView.setOnClickListener(null);
      target.llPicContainer = null;
      confirmView.setOnClickListener(null);
      target.btnConfirm = null;
      target.rcViewHorizontal = null;
    }
  }
}
