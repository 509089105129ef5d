// Stand-in for firebase-storage's UploadTask (not served here): an upload of bytes to a StorageReference. It
// writes them on the main thread's looper, reports progress once, then succeeds (or fails when the bytes
// cannot be written); success and failure go through a real com.google.android.gms.tasks Task.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadTask {
    /** The upload's state; it is handed to each listener. */
    public class TaskSnapshot {
    }

    private final TaskCompletionSource<TaskSnapshot> result = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();
    // kept as the SDK keeps them; an in-memory upload is never paused
    private final List<OnPausedListener<? super TaskSnapshot>> pausedListeners = new CopyOnWriteArrayList<>();

    UploadTask(final StorageReference reference, final byte[] bytes) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                File file = reference.storage.file(reference.bucket, reference.path);
                try {
                    Files.createDirectories(file.getParentFile().toPath());
                    Files.write(file.toPath(), bytes);
                } catch (IOException e) {
                    result.setException(e);
                    return;
                }
                TaskSnapshot snapshot = new TaskSnapshot();
                for (OnProgressListener<? super TaskSnapshot> l : progressListeners) l.onProgress(snapshot);
                result.setResult(snapshot);
            }
        });
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public UploadTask addOnPausedListener(OnPausedListener<? super TaskSnapshot> listener) {
        pausedListeners.add(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        result.getTask().addOnFailureListener(listener);
        return this;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        result.getTask().addOnSuccessListener(listener);
        return this;
    }
}
