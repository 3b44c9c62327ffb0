/*
 * Row click handler in the members list. In selection mode it toggles the row's checked flag and
 * check icon, except for the row whose id equals teamCreatorId, which cannot be picked for
 * deletion.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import com.obvavia.escard.logger.Logger;

class MemberItemClickListener implements View.OnClickListener {
    final TeamMembersActivity.MyAdapter adapter;
    final int position;
    final TeamMembersActivity.MyAdapter.ViewHolder holder;

    MemberItemClickListener(
            final TeamMembersActivity.MyAdapter adapter,
            final int position,
            final TeamMembersActivity.MyAdapter.ViewHolder holder
    ) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        // Outside selection mode a click does nothing.
        if(adapter.outer.selectionMode){
            if(adapter.getDataBean(position).getId() == adapter.outer.teamCreatorId){
                adapter.outer.showToast("不能选择删除自己！");
            } else {
                // Flips the flag at position, for example false to true. The icon's selected state
                // is then read back from checkedStates, so the view matches the list.
                adapter.outer.checkedStates.set(position, !adapter.outer.checkedStates.get(position));
                holder.imgCheck.setSelected(adapter.outer.checkedStates.get(position));
                Logger.logMessage(adapter.outer.checkedStates.get(position) + "");
            }
        }
    }
}
