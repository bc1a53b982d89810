package com.belrovo.afpro.Stats

import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.delay

suspend fun vibratePhone (vibrator: Vibrator) {
    var protocol = 0

        // five vibrations with a 100 ms pause between each
        while (protocol < 5) {
            vibrator.vibrate(VibrationEffect.createPredefined(5))
            // There is no pause after the last pulse, so the call returns right after it.
            if (protocol < 4) delay(100)
            protocol++
        }

}
