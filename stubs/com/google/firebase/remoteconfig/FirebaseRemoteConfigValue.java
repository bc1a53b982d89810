// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote Config).
package com.google.firebase.remoteconfig;

import androidx.annotation.Nullable;

/** One config value, held as its text. */
public class FirebaseRemoteConfigValue {
    @Nullable private final String value;

    FirebaseRemoteConfigValue(@Nullable String value) {
        this.value = value;
    }

    /** 0.0 when the key has no value. */
    public double asDouble() {
        if (value == null) return 0.0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }
}
