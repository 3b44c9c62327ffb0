package com.obvavia.escard.util;

/**
 * Called when the login screen is destroyed.
 */
public class AppCache {

    private AppCache() {
        // no instance
    }

    public static void clear() {
        // Nothing to clear: the app caches nothing of its own, and the session (Token, Signature,
        // user) must outlive the login screen, so it stays with ESApplication.
    }
}
