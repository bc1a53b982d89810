package com.belrovo.afpro.Work

import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.delay

private const val PRED_KEY = VibrationEffect.EFFECT_HEAVY_CLICK

/**
 * Five heavy-click pulses 100 ms apart, so the call suspends for about 400 ms.
 * VibrationEffect.createPredefined needs API level 29.
 */
suspend fun vibratePhone(vibrator: Vibrator) {
    vibrator.vibrate(
        VibrationEffect.createPredefined(PRED_KEY)
    )
    delay(100L)
    vibrator.vibrate(
        VibrationEffect.createPredefined(PRED_KEY)
    )
    delay(100L)
    vibrator.vibrate(
        VibrationEffect.createPredefined(PRED_KEY)
    )
    delay(100L)
    vibrator.vibrate(
        VibrationEffect.createPredefined(PRED_KEY)
    )
    delay(100L)
    vibrator.vibrate(
        VibrationEffect.createPredefined(PRED_KEY)
    )
}
