// Stand-in for MultiImageSelector (me.nereo.multi_image_selector, not served by any registry): only the members this app calls.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Builder that starts {@link MultiImageSelectorActivity} for a result. The result Intent carries
 * the chosen file paths as an ArrayList&lt;String&gt; under {@link #EXTRA_RESULT}.
 * Without multi() the picker returns the first tapped image at once.
 */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = MultiImageSelectorActivity.EXTRA_RESULT;

    private int count = 9;
    private boolean multi;

    private MultiImageSelector() {
    }

    /** The context is not needed to build the request; start() takes the activity. */
    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** Accepted and ignored: this stand-in lists existing pictures and has no camera entry. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /** The most images that can be chosen in multi mode. */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        this.multi = true;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_MULTI, multi);
        activity.startActivityForResult(intent, requestCode);
    }
}
