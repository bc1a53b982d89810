/*
 * Plays five predefined heavy-click vibrations 100 ms apart, suspending between them instead of
 * blocking the thread.
 */
package com.belrovo.afpro.Stats

import android.os.VibrationEffect
import android.os.Vibrator

import kotlinx.coroutines.delay

/**
 * Must run inside a coroutine, and its four delays add up to 400 ms. createPredefined needs API
 * level 29 or later.
 */
internal suspend fun vibratePhone(VIBRATOR: Vibrator){
    VIBRATOR.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
    delay(100)
    VIBRATOR.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
    delay(100)
    VIBRATOR.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
    delay(100)
    VIBRATOR.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
    delay(100)
    VIBRATOR.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
}
