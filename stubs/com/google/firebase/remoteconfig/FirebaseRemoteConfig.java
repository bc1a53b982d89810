// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config): Google's
// servers can't be had, so the values are the app's defaults (an XML resource); fetching finds nothing newer.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseInProcess;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/** Config values by key. */
public class FirebaseRemoteConfig {
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseInProcess.state("remoteconfig", FirebaseRemoteConfig::new);
    }

    /** Reads the defaults from an XML resource: defaultsMap / entry / key + value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = FirebaseInProcess.application().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) key = parser.nextText();
                else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) value = parser.nextText();
                else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    if (key != null && value != null) read.put(key, value);
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            return FirebaseInProcess.complete(() -> {
                throw e;
            });
        }
        synchronized (this) {
            // Defaults from earlier calls stay here unless a key is overwritten, whereas the
            // Firebase SDK replaces the whole set of defaults on each call.
            defaults.putAll(read);
        }
        return FirebaseInProcess.complete(() -> null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return FirebaseInProcess.complete(() -> null);
    }

    /** Completes with false: there is no server with newer values to activate. */
    public Task<Boolean> fetchAndActivate() {
        return FirebaseInProcess.complete(() -> false);
    }

    /** The value of key; a missing key reads as 0 / "" / false. */
    public synchronized FirebaseRemoteConfigValue get(String key) {
        return new FirebaseRemoteConfigValue(defaults.get(key));
    }
}
