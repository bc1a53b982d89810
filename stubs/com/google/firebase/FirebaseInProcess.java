// Stand-in helper for Firebase (com.google.firebase): Google's servers can't be had, so every Firebase
// service here keeps its state in this process. Not a Firebase class: the shared plumbing of the stand-ins.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * State of the Firebase stand-ins, one set per running Application (as Firebase keeps one per app
 * process; under Robolectric each test gets a fresh Application and so fresh databases, accounts...),
 * and the main-looper posting that Firebase answers on.
 */
public final class FirebaseInProcess {
    private static final Object NO_APP = new Object();
    private static final Map<Object, Map<String, Object>> STATES = new WeakHashMap<>();

    private FirebaseInProcess() {}

    /** The running Application, or null outside an app. */
    public static Application application() {
        return ActivityThread.currentApplication();
    }

    /** The value kept under key for the running Application, made by create on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T state(String key, Supplier<T> create) {
        Object app = application();
        Map<String, Object> state = STATES.computeIfAbsent(app == null ? NO_APP : app, a -> new HashMap<>());
        Object value = state.get(key);
        if (value == null) {
            value = create.get();
            state.put(key, value);
        }
        return (T) value;
    }

    /** Runs r on the main looper, after what is already queued there. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A task that work completes on the main looper: its result, or the exception it throws. */
    public static <T> Task<T> complete(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> {
            T result;
            try {
                result = work.call();
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            source.setResult(result);
        });
        return source.getTask();
    }
}
