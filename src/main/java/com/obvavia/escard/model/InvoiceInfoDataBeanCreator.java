/*
 * Parcelable factory behind InvoiceInfoResult.DataBean.CREATOR. It rebuilds a bean through the
 * bean's protected Parcel constructor, which it can call because it sits in the same package, and
 * newArray returns an array of nulls.
 */
package com.obvavia.escard.model;

import android.os.Parcel;
import android.os.Parcelable;

final class InvoiceInfoDataBeanCreator implements Parcelable.Creator<InvoiceInfoResult.DataBean> {
    @Override
    public InvoiceInfoResult.DataBean createFromParcel(Parcel source) {
        return new InvoiceInfoResult.DataBean(source);
    }

    @Override
    public InvoiceInfoResult.DataBean[] newArray(int size) {
        return new InvoiceInfoResult.DataBean[size];
    }
}
