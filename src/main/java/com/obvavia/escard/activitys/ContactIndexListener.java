/*
 * Responds to a letter picked on the QuickIndexBar. It shows that letter through the activity,
 * then moves lvContacts to the first contact whose sort-key initial equals it. If no contact
 * matches, the list stays where it was.
 */
package com.obvavia.escard.activitys;

import android.text.TextUtils;

import com.obvavia.escard.util.InputChecker;
import com.obvavia.escard.views.QuickIndexBar;

class ContactIndexListener implements QuickIndexBar.OnLetterChangeListener {
    ContactIndexListener(AddNewMemberActivity activity) {
        this.activity = activity;
    }

    final AddNewMemberActivity activity;

    @Override
    public void onLetterChanged(String letter) {
        activity.showLetter(letter);
        // This is a linear scan that stops at the first match, so the earliest contact with that
        // initial is selected.
        for (int i = 0; i < activity.contacts.size(); i++) {
            String currentLetter = InputChecker.getInitial(activity.contacts.get(i).getSortKey());
            // 匹配成功的话，就把当前listview的选中条目定位到指定位置
            if (TextUtils.equals(currentLetter, letter)) {
                activity.lvContacts.setSelection(i);
                break;
            }
        }
    }
}
