// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served here). It keeps the
// uploaded bytes as files in a folder of the system's temporary directory, one per FirebaseApp (deleted when
// the JVM exits), and gives each object's file:// URL as its download URL, so whoever is handed the URL reads
// the bytes back.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public class FirebaseStorage {
    private static FirebaseApp instanceApp;
    private static FirebaseStorage instance;

    private File root;

    /** The default FirebaseApp's instance; a new app (after FirebaseApp.clearInstancesForTest) gets a new one. */
    public static synchronized FirebaseStorage getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app != instanceApp) {
            instanceApp = app;
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** A "gs://bucket/path" URL. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (!fullUrl.startsWith("gs://")) throw new IllegalArgumentException("Not a gs:// URL: " + fullUrl);
        String rest = fullUrl.substring("gs://".length());
        int slash = rest.indexOf('/');
        return new StorageReference(this, slash < 0 ? rest : rest.substring(0, slash), slash < 0 ? "" : rest.substring(slash + 1));
    }

    /** The file that holds an object's bytes. */
    synchronized File file(String bucket, String path) {
        if (root == null) {
            try {
                root = Files.createTempDirectory("firebase-storage").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            final File folder = root;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try (Stream<Path> files = Files.walk(folder.toPath())) {
                    files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
                } catch (IOException ignored) {
                }
            }));
        }
        return new File(new File(root, bucket), path);
    }
}
