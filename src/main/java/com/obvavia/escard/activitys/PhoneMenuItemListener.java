/*
 * Acts on the phone menu choice. Index 0 opens the dialer with the member's mobile number filled
 * in; index 1 copies the number to the clipboard and confirms with a toast. The dialog is
 * dismissed whichever index arrives.
 */
package com.obvavia.escard.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;

class PhoneMenuItemListener implements DialogInterface.OnClickListener {
    final PhoneMenuClickListener parent;

    PhoneMenuItemListener(final PhoneMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case 0:
                // ACTION_DIAL only opens the dialer with the number and does not place the call
                // itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + parent.bean.getMobile()));
                parent.adapter.outer.startActivity(intent);
                break;
            case 1:
                // android.text.ClipboardManager is the older text-only clipboard API; setText
                // replaces the current clip with the number.
                ClipboardManager clipboard =
                        (ClipboardManager) parent.adapter.outer.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(parent.bean.getMobile());
                parent.adapter.outer.showToast("号码已复制");
                break;
            default:
                break;
        }

        dialog.dismiss();
    }
}
