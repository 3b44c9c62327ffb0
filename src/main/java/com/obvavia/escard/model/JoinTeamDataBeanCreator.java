/*
 * Parcelable factory behind JoinTeamResult.DataBean.CREATOR. It rebuilds a bean through the bean's
 * Parcel constructor, and newArray returns an array of nulls of the given size.
 */
package com.obvavia.escard.model;

import android.os.Parcel;
import android.os.Parcelable;

final class JoinTeamDataBeanCreator implements Parcelable.Creator<JoinTeamResult.DataBean> {
    @Override
    public JoinTeamResult.DataBean createFromParcel(Parcel source) {
        return new JoinTeamResult.DataBean(source);
    }

    @Override
    public JoinTeamResult.DataBean[] newArray(int size) {
        return new JoinTeamResult.DataBean[size];
    }
}
