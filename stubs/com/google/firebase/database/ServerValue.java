// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Placeholders that the database fills in when it writes them. */
public class ServerValue {
    /** Written as the current time in ms since 1970. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    /** Written as the number already there (0 if none) plus delta. */
    public static Map<String, Object> increment(long delta) {
        return Collections.singletonMap(".sv", Collections.singletonMap("increment", delta));
    }
}
