package com.obvavia.escard.fragments;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.obvavia.escard.activitys.InvoiceInfoActivity;

class InvoiceInfoItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnRecyclerViewItemClickListener {
  final InvoiceInfoFragment fragment;

  InvoiceInfoItemClickListener(InvoiceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(fragment.activity, InvoiceInfoActivity.class);
    // Whatever adapter.getItem returns for position is sent under "EscardUsersCustomerListBean". The
    // cast throws if it is not Parcelable.
    intent.putExtra("EscardUsersCustomerListBean", (Parcelable) fragment.adapter.getItem(position));
    fragment.startActivity(intent);
  }
}
