/*
 * Runnable that ends a load-more pass on InvoiceInfoFragment's list by giving the adapter an empty
 * page, so no rows are added, and then re-enables the swipe layout.
 */
package com.obvavia.escard.fragments;

import com.obvavia.escard.model.InvoiceInfoResult;

import java.util.ArrayList;

class InvoiceInfoLoadMoreTask implements Runnable {
  final InvoiceInfoFragment fragment;

  InvoiceInfoLoadMoreTask(InvoiceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    int mCount = fragment.adapter.getData().size();
    ArrayList<InvoiceInfoResult.DataBean> arrayList=new ArrayList<InvoiceInfoResult.DataBean>();
    fragment.adapter.notifyDataChangedAfterLoadMore(arrayList, true);
    fragment.swipeLayout.setEnabled(true);
  }
}
