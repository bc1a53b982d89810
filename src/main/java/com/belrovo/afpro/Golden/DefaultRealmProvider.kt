/*
 * Function value that returns the default Realm instance each time it is called.
 */
package com.belrovo.afpro.Golden

import io.realm.Realm

internal val DefaultRealmProvider: () -> Realm = {
    Realm.getDefaultInstance()
}
