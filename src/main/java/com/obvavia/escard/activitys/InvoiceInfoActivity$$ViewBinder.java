/*
 * Connects the fields of an InvoiceInfoActivity to the views of its layout and undoes that link
 * later. bind looks up each view id in source through the Finder, casts it to the field's type and
 * stores it on the target. For the seven clickable containers it also keeps the view in the
 * returned ActivityUnbinder and attaches a click listener. unbind nulls every field and detaches
 * those listeners, and the unbinder can be used only once: a second call throws. bind must run
 * before unbind, and the unbinder holds a reference to the target until it is unbound.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

/**
 * Binds and unbinds the views of one activity instance; T lets a subclass of the activity reuse
 * the same binder.
 */
public class InvoiceInfoActivity$$ViewBinder<T extends InvoiceInfoActivity> implements ViewBinder<T> {

  /**
   * Keeps the target and the seven clickable views, because the target's own fields are nulled and
   * the listeners must still be removed from the views themselves.
   */
  protected static class ActivityUnbinder<T extends InvoiceInfoActivity> implements Unbinder {

    /**
     * Set to null by unbind, which then serves as the marker that this unbinder is spent.
     */
    private T target;

    /**
     * This and the six fields below are assigned directly by bind, so they are package-private,
     * not private.
     */
    View invoiceCodeView;

    View addressPhoneView;

    View bankAccountView;

    View invoiceNameView;

    View qrCodeView;

    View isDefaultView;

    View addPicView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise run releaseViews on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clears the views first; the target is dropped only afterwards, so releaseViews still
      // receives it.
      releaseViews(target);
      target = null;
    }

    /**
     * Expects bind to have stored all seven clickable views, since each one is dereferenced here
     * to clear its listener.
     */
    protected void releaseViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.tvInvoiceType = null;
      target.tvInvoiceName = null;
      target.tvInvoiceCode = null;
      // Detaches the listener from the view itself, because nulling the field below does not stop
      // the view from holding the listener and, through it, the activity.
      invoiceCodeView.setOnClickListener(null);
      target.llInvoiceCode = null;
      target.tvAddressPhone = null;
      addressPhoneView.setOnClickListener(null);
      target.llAddressPhone = null;
      target.tvBankNameAccounts = null;
      bankAccountView.setOnClickListener(null);
      target.llBankNameAccounts = null;
      target.tvPlatformCode = null;
      target.imgQRCode = null;
      target.tvIsDefault = null;
      invoiceNameView.setOnClickListener(null);
      target.llInvoiceName = null;
      target.llPlatformCode = null;
      qrCodeView.setOnClickListener(null);
      target.llQRCode = null;
      isDefaultView.setOnClickListener(null);
      target.llIsDefault = null;
      addPicView.setOnClickListener(null);
      target.imgAddPic = null;
      target.imgBusinessLicence = null;
      target.imgTaxCertificate = null;
      target.llPics = null;
      target.llPicContainer = null;
      target.llIsUsed = null;
      target.rcViewHorizontal = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each plain field follows this pattern: findRequiredView finds the view for the id or fails
    // with the description, and castView converts it to the field's type or fails naming the same
    // field.
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvInvoiceType = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'"), R.id.tv_invoice_type, "field 'tvInvoiceType'");
    target.tvInvoiceName = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_name, "field 'tvInvoiceName'"), R.id.tv_invoice_name, "field 'tvInvoiceName'");
    target.tvInvoiceCode = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_code, "field 'tvInvoiceCode'"), R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    // The description names both the field and the click method, so an error for this id reports
    // both uses of the view.
    view = finder.findRequiredView(source, R.id.ll_invoice_code, "field 'llInvoiceCode' and method 'onClick'");
    target.llInvoiceCode = finder.castView(view, R.id.ll_invoice_code, "field 'llInvoiceCode'");
    // Stored so releaseViews can later clear the listener set on the next line.
    unbinder.invoiceCodeView = view;
    // The listener receives both this binder and the target activity.
    view.setOnClickListener(new InvoiceCodeClickListener(this,target));
    target.tvAddressPhone = finder.castView(finder.findRequiredView(source, R.id.tv_address_phone, "field 'tvAddressPhone'"), R.id.tv_address_phone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.ll_address_phone, "field 'llAddressPhone' and method 'onClick'");
    target.llAddressPhone = finder.castView(view, R.id.ll_address_phone, "field 'llAddressPhone'");
    unbinder.addressPhoneView = view;
    view.setOnClickListener(new AddressPhoneClickListener(this,target));
    target.tvBankNameAccounts = finder.castView(finder.findRequiredView(source, R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'"), R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'");
    view = finder.findRequiredView(source, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts' and method 'onClick'");
    target.llBankNameAccounts = finder.castView(view, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts'");
    unbinder.bankAccountView = view;
    view.setOnClickListener(new BankAccountClickListener(this,target));
    target.tvPlatformCode = finder.castView(finder.findRequiredView(source, R.id.tv_platform_code, "field 'tvPlatformCode'"), R.id.tv_platform_code, "field 'tvPlatformCode'");
    target.imgQRCode = finder.castView(finder.findRequiredView(source, R.id.img_QR_Code, "field 'imgQRCode'"), R.id.img_QR_Code, "field 'imgQRCode'");
    target.tvIsDefault = finder.castView(finder.findRequiredView(source, R.id.tv_is_default, "field 'tvIsDefault'"), R.id.tv_is_default, "field 'tvIsDefault'");
    view = finder.findRequiredView(source, R.id.ll_invoice_name, "field 'llInvoiceName' and method 'onClick'");
    target.llInvoiceName = finder.castView(view, R.id.ll_invoice_name, "field 'llInvoiceName'");
    unbinder.invoiceNameView = view;
    view.setOnClickListener(new InvoiceNameClickListener(this,target));
    target.llPlatformCode = finder.castView(finder.findRequiredView(source, R.id.ll_platform_code, "field 'llPlatformCode'"), R.id.ll_platform_code, "field 'llPlatformCode'");
    view = finder.findRequiredView(source, R.id.ll_QR_Code, "field 'llQRCode' and method 'onClick'");
    target.llQRCode = finder.castView(view, R.id.ll_QR_Code, "field 'llQRCode'");
    unbinder.qrCodeView = view;
    view.setOnClickListener(new QrCodeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_is_default, "field 'llIsDefault' and method 'onClick'");
    target.llIsDefault = finder.castView(view, R.id.ll_is_default, "field 'llIsDefault'");
    unbinder.isDefaultView = view;
    view.setOnClickListener(new IsDefaultClickListener(this,target));
    view = finder.findRequiredView(source, R.id.img_add_pic, "field 'imgAddPic' and method 'onClick'");
    target.imgAddPic = finder.castView(view, R.id.img_add_pic, "field 'imgAddPic'");
    unbinder.addPicView = view;
    // The image add button is the last of the seven clickable views; the lookups after it only set
    // fields.
    view.setOnClickListener(new AddPicClickListener(this,target));
    target.imgBusinessLicence = finder.castView(finder.findRequiredView(source, R.id.img_business_licence, "field 'imgBusinessLicence'"), R.id.img_business_licence, "field 'imgBusinessLicence'");
    target.imgTaxCertificate = finder.castView(finder.findRequiredView(source, R.id.img_tax_certificate, "field 'imgTaxCertificate'"), R.id.img_tax_certificate, "field 'imgTaxCertificate'");
    target.llPics = finder.castView(finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'"), R.id.ll_pics, "field 'llPics'");
    target.llPicContainer = finder.castView(finder.findRequiredView(source, R.id.ll_pic_container, "field 'llPicContainer'"), R.id.ll_pic_container, "field 'llPicContainer'");
    target.llIsUsed = finder.castView(finder.findRequiredView(source, R.id.ll_is_used, "field 'llIsUsed'"), R.id.ll_is_used, "field 'llIsUsed'");
    target.rcViewHorizontal = finder.castView(finder.findRequiredView(source, R.id.rcView_horizontal, "field 'rcViewHorizontal'"), R.id.rcView_horizontal, "field 'rcViewHorizontal'");
    // The caller keeps this object and calls unbind on it to release the target.
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return its own ActivityUnbinder subclass with
   * more views to release.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }
}
