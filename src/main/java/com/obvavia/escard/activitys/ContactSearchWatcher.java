/*
 * Filters the activity's contacts as the user types. Non-empty text rebuilds searchResults, shows
 * the search list and hides the index panel. Emptied text clears the results and brings the index
 * back. Digit-only input is matched against phone numbers and any other input against sort key or
 * display name, with searchAdapter fed the shared searchResults list.
 */
package com.obvavia.escard.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obvavia.escard.model.ContactBean;
import com.obvavia.escard.util.InputChecker;

class ContactSearchWatcher implements TextWatcher {
    ContactSearchWatcher(AddNewMemberActivity activity) {
        this.activity = activity;
    }

    final AddNewMemberActivity activity;

    @Override
    public void beforeTextChanged(CharSequence text , int start , int count , int after) {
    }

    @Override
    public void onTextChanged(CharSequence text , int start , int before , int count) {
        String filterName = text.toString();
        // Empty text is left to afterTextChanged, which restores the index view.
        if (!InputChecker.isEmpty(filterName)) {
            // Each keystroke rebuilds the results from the full contacts list instead of narrowing
            // the previous matches.
            activity.searchResults.clear();
            activity.lvSearchContacts.setVisibility(View.VISIBLE);
            activity.rlContactsIndex.setVisibility(View.GONE);
            if (InputChecker.isNumeric(filterName)) {
                //手机号输入
                for (ContactBean b : activity.contacts) {
                    // A plain substring test, so input "138" keeps every contact whose number
                    // contains 138 anywhere.
                    if (b.getPhoneNum().contains(filterName)) {
                        activity.searchResults.add(b);
                    }
                }
                // setContacts runs only when something matched. An empty result still reaches the
                // invalidate call below.
                if (activity.searchResults.size() > 0) {
                    activity.searchAdapter.setContacts(activity.searchResults);
                }
            } else {
                //汉字或字母输入
                for (ContactBean b : activity.contacts) {
                    // The sort key is matched without regard to case; the name as entered.
                    if (b.getSortKey().toLowerCase().contains(filterName.toLowerCase()) || b.getDesplayName().contains(filterName)) {
                        activity.searchResults.add(b);
                    }
                }
                if (activity.searchResults.size() > 0) {
                    activity.searchAdapter.setContacts(activity.searchResults);
                }
            }
            // This runs after either branch, so the list redraws even when no contact matched.
            activity.searchAdapter.notifyDataSetInvalidated();
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String filterName = editable.toString();
        // Clearing the field back to empty hands searchResults to the adapter empty and swaps the
        // index panel back in.
        if (TextUtils.isEmpty(filterName)) {
            activity.searchResults.clear();
            activity.searchAdapter.setContacts(activity.searchResults);
            activity.lvSearchContacts.setVisibility(View.GONE);
            activity.rlContactsIndex.setVisibility(View.VISIBLE);
        }
    }
}
