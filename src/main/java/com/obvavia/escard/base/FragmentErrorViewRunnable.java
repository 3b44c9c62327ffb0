/*
 * Deferred half of BaseFragment.showErrorView: shows the frame layout's error state and, when a
 * reload_btn exists, wires it to the fragment's refreshData.
 */
package com.obvavia.escard.base;

import android.widget.Button;

import com.obvavia.escard.R;

class FragmentErrorViewRunnable implements Runnable{
    final BaseFragment fragment;

    FragmentErrorViewRunnable(BaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.frameLayout.showError();
        Button button = (Button) fragment.frameLayout.findViewById(R.id.reload_btn);
        if(button!=null){
            button.setOnClickListener(new FragmentReloadClickListener(this));
        }
    }
}
