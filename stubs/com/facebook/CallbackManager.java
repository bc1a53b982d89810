// Stand-in for the Facebook SDK's CallbackManager: the real one routes the login activity's result
// to the registered callbacks; the login stand-in (LoginButton) answers without an activity, so no
// result is ever Facebook's here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {}

        public static CallbackManager create() {
            // Always reports a result as not handled, where the SDK's manager returns true for the
            // requests of its registered callbacks.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
