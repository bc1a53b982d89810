/*
 * Provides haptic feedback helpers. A suspending function fires five heavy-click pulses 100 ms
 * apart on a given Vibrator. A Fragment extension maps the strings "correct", "selected" and
 * "incorrect" to vibration patterns. It uses predefined effects on API 29 and above and waveforms
 * or one-shots on API 26 to 28. Below API 26, or for any other string, it does nothing.
 */
package com.belrovo.afpro.Work

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val PRED_KEY = VibrationEffect.EFFECT_HEAVY_CLICK

/**
 * Five pulses with four 100 ms suspensions between them, so the sequence spans at least 400 ms. It
 * must be called from a coroutine, and createPredefined needs API 29.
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

fun Fragment.vibratePhone(howToVibrate: String) {
    // On API 26 to 28, "correct" is 75 ms on, 30 ms off, 75 ms on (180 ms) at amplitude 10, and
    // "incorrect" extends this to five 75 ms pulses with four 30 ms gaps (495 ms). "selected" is a
    // single 50 ms shot at the default amplitude. A repeat index of -1 plays each pattern once.
    when (howToVibrate) {
        "correct" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(
                        75, 30, 75
                    ), intArrayOf(10, 0, 10), -1
                )
            )
        }
        "selected" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(50, -1))
        }
        "incorrect" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val v = (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            // Launched in GlobalScope on the main dispatcher, so the pulses continue after this
            // call returns and are not cancelled along with the fragment.
            GlobalScope.launch(Dispatchers.Main) {
                // Three double clicks, with the Vibrator fetched once before launch and reused for
                // each.
                for (i in 1..3) {
                    v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                    // 400 ms separates the start of each pulse; the last delay also runs after the
                    // third pulse before the coroutine ends.
                    delay(400)
                }
            }
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(
                        75, 30, 75,
                        30, 75, 30,
                        75, 30, 75
                    ),
                    intArrayOf(
                        10, 0, 10,
                        0, 10, 0,
                        10, 0, 10
                    ), -1
                )
            )
        }
    }

}
