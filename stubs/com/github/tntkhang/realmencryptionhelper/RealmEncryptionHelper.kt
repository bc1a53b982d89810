// Stand-in for RealmEncryptionHelper (com.github.tntkhang:realm-encryption-helper), which is not
// served: a 64-byte Realm key made once with SecureRandom and kept, Base64-encoded, in the
// SharedPreferences file of the given name.
package com.github.tntkhang.realmencryptionhelper

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

class RealmEncryptionHelper private constructor(val encryptKey: ByteArray) {

    companion object {
        private const val KEY = "realm_encryption_key"

        @JvmStatic
        fun initHelper(context: Context, name: String): RealmEncryptionHelper {
            val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            val stored = preferences.getString(KEY, null)
            if (stored != null) {
                return RealmEncryptionHelper(Base64.decode(stored, Base64.DEFAULT))
            }
            val key = ByteArray(64).also { SecureRandom().nextBytes(it) }
            preferences.edit().putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)).apply()
            return RealmEncryptionHelper(key)
        }
    }
}
