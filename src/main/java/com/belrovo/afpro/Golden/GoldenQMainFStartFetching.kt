package com.belrovo.afpro.Golden

import com.kaopiz.kprogresshud.KProgressHUD

/**
 * The start of the golden hub's list: GoldenQMainF.startFetching launches it once
 * lessonArrayToFetch is filled; RootSnapshotListener builds the rows from "dersler/".
 */
suspend fun fetchLessons(fragment: GoldenQMainF): Unit = with(fragment) {
    // Cleared first because RootSnapshotListener compares the list size with the lesson count.
    goldenClassArray.clear()
    // Not cancellable; only the listeners dismiss it.
    theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setLabel("Lütfen bekleyin.\nBu işlem biraz uzun sürebilir")
        .show()
    val ref = goldenRef.child("dersler/")
    ref.addListenerForSingleValueEvent(RootSnapshotListener(this))
}
