// Stand-in for the Umeng share SDK (com.umeng.socialize, not served by any registry): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

/** An image taken from a drawable resource of the app. */
public class UMImage {

    private final Uri uri;

    public UMImage(Context context, int resId) {
        this.uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    /** For ShareAction: the resource as an android.resource:// URI. */
    public Uri toUri() {
        return uri;
    }
}
