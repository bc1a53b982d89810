// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseInProcess;

/** One file path of a bucket. */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** Stores bytes here (on the main looper, where the task then completes). */
    public UploadTask putBytes(byte[] bytes) {
        byte[] copy = bytes.clone();
        return new UploadTask(FirebaseInProcess.complete(() -> {
            storage.store(path, copy);
            return new UploadTask.TaskSnapshot(Uri.parse(toString()));
        }));
    }

    /** gs://bucket/path */
    @Override
    public String toString() {
        return "gs://" + storage.getBucket() + "/" + path;
    }
}
