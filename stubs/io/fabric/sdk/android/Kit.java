// Stand-in for Fabric's Kit (see Fabric): a tool that Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
