// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase): Google's servers
// can't be had, so each bucket (gs:// URL) keeps its files as bytes in this process.
package com.google.firebase.storage;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseInProcess;

import java.util.HashMap;
import java.util.Map;

/** One bucket: files by path. */
public class FirebaseStorage {
    private final String bucket;
    private final Map<String, byte[]> files = new HashMap<>();

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    /** The bucket of url, gs://bucket. */
    public static FirebaseStorage getInstance(String url) {
        String bucket = bucketOf(url);
        Map<String, FirebaseStorage> buckets = FirebaseInProcess.state("storage", HashMap::new);
        synchronized (buckets) {
            return buckets.computeIfAbsent(bucket, FirebaseStorage::new);
        }
    }

    /** The file at fullUrl, gs://bucket/path, which must name this bucket. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (!bucketOf(fullUrl).equals(bucket)) {
            throw new IllegalArgumentException("The supplied bucketname does not match the storage bucket of the current instance.");
        }
        String path = fullUrl.substring(("gs://" + bucket).length()).replaceAll("^/+|/+$", "");
        return new StorageReference(this, path);
    }

    /** For tests: the bytes stored at path, or null. */
    @Nullable
    public synchronized byte[] getStoredBytes(String path) {
        byte[] bytes = files.get(path);
        return bytes == null ? null : bytes.clone();
    }

    synchronized void store(String path, byte[] bytes) {
        files.put(path, bytes.clone());
    }

    String getBucket() {
        return bucket;
    }

    private static String bucketOf(String url) {
        if (!url.startsWith("gs://")) throw new IllegalArgumentException("Storage URL must start with gs://: " + url);
        String rest = url.substring("gs://".length());
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }
}
