// Stand-in for firebase-storage's StorageReference (not served here): an object's place in a bucket; see
// FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    final FirebaseStorage storage;
    final String bucket;
    final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, bucket, path.isEmpty() ? child : path.replaceAll("/+$", "") + "/" + child);
    }

    /** Uploads on the main thread, as the SDK reports: progress, then success. */
    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(this, bytes);
    }

    /** Fails, as for an object that was never uploaded, until the object exists. */
    public Task<Uri> getDownloadUrl() {
        File file = storage.file(bucket, path);
        if (!file.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        return Tasks.forResult(Uri.fromFile(file));
    }
}
