/*
 * Opens InvoiceInfoActivity for the tapped row of the invoice list and passes that row's item as a
 * Parcelable extra.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

class InvoiceInfoItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnRecyclerViewItemClickListener {
    final SelectInvoiceInfoActivity selectInvoiceActivity;

    InvoiceInfoItemClickListener(SelectInvoiceInfoActivity activity) {
        this.selectInvoiceActivity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.selectInvoiceActivity.self, InvoiceInfoActivity.class);
        // The cast requires every adapter item to implement Parcelable, or the tap throws
        // ClassCastException. The receiving screen reads the item back under the key
        // EscardUsersCustomerListBean.
        intent.putExtra("EscardUsersCustomerListBean", (Parcelable) this.selectInvoiceActivity.invoiceAdapter.getItem(position));
        this.selectInvoiceActivity.startActivity(intent);
    }
}
