// Stand-in for Firebase Remote Config (firebase-config is served by no registry here): getInstance, getBoolean and getString, which MainActivity calls. The app sets no defaults and never fetches or activates, so every key answers the library's static defaults: false and "".
package com.google.firebase.remoteconfig;

/** One instance per process, as in the library. */
public final class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
