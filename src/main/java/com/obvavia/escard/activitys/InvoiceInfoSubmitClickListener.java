/*
 * Sends one billing request for each invoice entry ticked in SelectInvoiceInfoActivity, pairing
 * checkedStates with invoiceInfos by index. InvoiceSendCallback handles each reply.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.view.View;

import java.util.HashMap;

class InvoiceInfoSubmitClickListener implements View.OnClickListener {
    final SelectInvoiceInfoActivity selectInvoiceActivity;

    InvoiceInfoSubmitClickListener(SelectInvoiceInfoActivity activity) {
        this.selectInvoiceActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // When nothing is ticked, no request goes out and a prompt toast is shown.
        if(this.selectInvoiceActivity.checkedStates.contains(true)) {
            // With states false, true, true, entries 1 and 2 are each sent as a separate request
            // with its own callback.
            for(int i = 0; i < this.selectInvoiceActivity.checkedStates.size(); ++i) {
                if(this.selectInvoiceActivity.checkedStates.get(i)) {
                    // The map carries the whole entry object under Buyer, next to the tenant id
                    // and tax device read from the activity.
                    HashMap params = new HashMap();
                    params.put("TenantId", this.selectInvoiceActivity.tenantId);
                    params.put("TaxDevice", this.selectInvoiceActivity.taxDevice);
                    params.put("Buyer", this.selectInvoiceActivity.invoiceInfos.get(i));
                    Call call = this.selectInvoiceActivity.apiService.billInvoice(params);
                    call.enqueue(new InvoiceSendCallback(this));
                }
            }
        } else {
            this.selectInvoiceActivity.showToastOrNetworkError("\u8bf7\u9009\u62e9\u4e00\u4e2a\u5f00\u7968\u4fe1\u606f");
        }

    }
}
