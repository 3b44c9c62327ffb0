// Stand-in for the Umeng share SDK (com.umeng.socialize, not served by any registry): only the constants this app uses.
package com.umeng.socialize.bean;

/** Share platforms. The stand-in hands everything to the system share sheet, which picks the app. */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    SMS,
    EMAIL
}
