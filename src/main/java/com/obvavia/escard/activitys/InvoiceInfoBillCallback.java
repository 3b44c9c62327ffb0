/*
 * Runs the first step of a two-request chain in AddInvoiceInfoActivity. It holds the invoice
 * fields captured when the first request was made. On a successful reply it sends them with
 * saveCustomer and chains an InvoiceRegisterCallback that reaches the activity through this
 * object. A refused reply, a null body, an exception or a failed call closes the progress dialog
 * and shows an error toast, and nothing is saved.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.RegisterResult;

import java.util.HashMap;

class InvoiceInfoBillCallback implements Callback<BaseData> {
    /**
     * phone, bankAccount, taxCode and title are fixed here, while invoiceTypeIndex and imagesUrl
     * are read from the activity only when the reply arrives.
     */
    InvoiceInfoBillCallback(AddInvoiceInfoActivity activity , String phone ,String bankAccount,String taxCode,String title) {
        this.activity = activity;
        this.phone = phone;
        this.bankAccount = bankAccount;
        this.taxCode = taxCode;
        this.title = title;
    }

    final AddInvoiceInfoActivity activity;
    final String phone;
    final String bankAccount;
    final String taxCode;
    final String title;

    @Override
    public void onResponse(Call<BaseData> apiCall , Response<BaseData> response) {
        try {
            BaseData data=response.body();
            if(null!=data){
                if(data.isSuccess()){
                    // The dialog is not closed on success; a submitting dialog is requested next
                    // and InvoiceRegisterCallback closes it.
                    activity.showToastOrNetworkError("信息已发送成功");
                    HashMap<String,Object> params=new HashMap<>();
                    // Id is always 0 and IsUsed always true. InvType is the dialog index plus one,
                    // so index 0 sends 1 and index 1 sends 2.
                    params.put("Id",0);
                    params.put("AddressPhone",phone);
                    params.put("BankAccount",bankAccount);
                    params.put("TaxCode",taxCode);
                    params.put("Title",title);
                    params.put("InvType",activity.invoiceTypeIndex+1);
                    params.put("IsUsed",true);
                    params.put("ImagesUrl",activity.imagesUrl);
                    activity.showProgressDialog("正在提交...",false);
                    Call<RegisterResult> call= activity.apiService.saveCustomer(params);
                    // The second call joins the activity's calls list just like the first.
                    activity.calls.add(call);
                    call.enqueue(new InvoiceRegisterCallback(this));
                }else{
                    activity.dismissProgressDialog();
                    // Here the refused reply is reported as bad QR-code data, asking the user to
                    // scan again.
                    activity.showToastOrNetworkError("二维码信息出错,请重新扫描");
                }
            }else{
                activity.dismissProgressDialog();
                activity.showToastOrNetworkError("网络异常");
            }
        } catch (Exception e) {
            // This catches failures while building or sending the second request too, so the
            // dialog is closed on that path as well.
            activity.showToastOrNetworkError("网络异常");
            activity.dismissProgressDialog();
        }
    }

    @Override
    public void onFailure(Call<BaseData> apiCall , Throwable throwable) {
        activity.showToastOrNetworkError("网络异常");
        activity.dismissProgressDialog();
    }
}
