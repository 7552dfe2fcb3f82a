// Stand-in for Firebase Analytics (firebase-analytics is served by no registry here): only getInstance, which MainActivity calls; it collects and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

/** One instance per process, as in the library. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
