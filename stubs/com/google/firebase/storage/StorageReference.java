// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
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
            return new UploadTask.TaskSnapshot();
        }));
    }

    /** An https address of the stored file; fails when nothing is stored here. */
    public Task<Uri> getDownloadUrl() {
        return FirebaseInProcess.complete(() -> {
            if (storage.getStoredBytes(path) == null) throw new IllegalStateException("Object does not exist at location.");
            // Unlike real download URLs, this one carries no token parameter, and the file behind
            // it exists only in this process.
            return Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + storage.getBucket() + "/o/" + Uri.encode(path) + "?alt=media");
        });
    }

    /** gs://bucket/path */
    @Override
    public String toString() {
        return "gs://" + storage.getBucket() + "/" + path;
    }
}
