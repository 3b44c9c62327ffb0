/*
 * Parcelable factory behind JoinTeamResult.DataBean.InvoiceBuyerBean.CREATOR. DataBean's
 * readParcelable call reaches it when decoding the nested buyer, and newArray returns an array of
 * nulls of the given size.
 */
package com.obvavia.escard.model;

import android.os.Parcel;
import android.os.Parcelable;

final class JoinTeamInvoiceBuyerBeanCreator implements Parcelable.Creator<JoinTeamResult.DataBean.InvoiceBuyerBean> {
    @Override
    public JoinTeamResult.DataBean.InvoiceBuyerBean createFromParcel(Parcel source) {
        return new JoinTeamResult.DataBean.InvoiceBuyerBean(source);
    }

    @Override
    public JoinTeamResult.DataBean.InvoiceBuyerBean[] newArray(int size) {
        return new JoinTeamResult.DataBean.InvoiceBuyerBean[size];
    }
}
