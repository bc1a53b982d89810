// Stand-in for com.google.firebase.storage.UploadTask (Cloud Storage for Firebase): a real
// com.google.android.gms.tasks.Task, answered by the task it wraps.
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** An upload of bytes. */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    /** The state of a finished upload. */
    public static class TaskSnapshot {
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public TaskSnapshot getResult() { return task.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return task.getResult(type); }
    @Nullable @Override public Exception getException() { return task.getException(); }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        return task.addOnSuccessListener(listener);
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        return task.addOnSuccessListener(executor, listener);
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        return task.addOnSuccessListener(activity, listener);
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        return task.addOnFailureListener(listener);
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return task.addOnFailureListener(executor, listener);
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return task.addOnFailureListener(activity, listener);
    }

    /**
     * Only the Task methods overridden here reach the wrapped task. Others, such as continueWith
     * or the Executor and Activity forms of addOnCompleteListener, fall to Task's own bodies,
     * which throw UnsupportedOperationException. The Firebase SDK's UploadTask implements them.
     */
    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        return task.addOnCompleteListener(listener);
    }
}
