/*
 * Rewards the user when watched Firebase data exists. It adds five to the first Realm User's
 * goldenPoint inside a write transaction on the owning fragment's Realm. A missing snapshot
 * changes nothing, and cancellation is only logged. The double-bang throws if no User is stored,
 * leaving the transaction open.
 */
package com.belrovo.afpro.Golden

import android.util.Log
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class GoldenValueListener(private val owner: GetGoldenF) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()) {
            owner.realm.beginTransaction()
            val query = owner.realm.where(User::class.java)
            val user = query.findFirst()!!
            user.goldenPoint += 5

            owner.realm.commitTransaction()

        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.d("cancelled", "cann")
    }
}
