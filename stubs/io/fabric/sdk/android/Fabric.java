// Stand-in for Fabric (io.fabric.sdk.android:fabric, not served; the service was shut down in 2020): the
// crash-reporting host, a plain replacement that keeps the kits it is started with.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static volatile Fabric singleton;

    final List<Kit> kits;
    final boolean debuggable;

    Fabric(List<Kit> kits, boolean debuggable) {
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /** Starts Fabric once; later calls keep the first. */
    public static Fabric with(Fabric fabric) {
        synchronized (Fabric.class) {
            if (singleton == null) singleton = fabric;
            return singleton;
        }
    }

    public static class Builder {
        private List<Kit> kits = Collections.emptyList();
        private boolean debuggable;

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            this.kits = Arrays.asList(kits);
            return this;
        }

        public Builder debuggable(boolean enabled) {
            debuggable = enabled;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, debuggable);
        }
    }
}
