// Stand-in for io.flutter.embedding.engine.FlutterJNI (Flutter embedding, not served here). There
// is no native engine: this only tracks whether its engine is attached, so that spawning from a
// detached engine is refused as the embedding does.
package io.flutter.embedding.engine;

import java.util.List;

public class FlutterJNI {
    private boolean attached;
    public String entrypointFunctionName;

    public boolean isAttached() {
        return attached;
    }

    public void attachToNative() {
        attached = true;
    }

    public void detachFromNativeAndReleaseResources() {
        attached = false;
    }

    /** A new attached instance for an engine that runs the given entrypoint. */
    public FlutterJNI spawn(String entrypointFunctionName, String pathToEntrypointFunction,
                            String initialRoute, List<String> entrypointArgs) {
        if (!attached) throw new IllegalStateException("Spawn can only be called on an attached FlutterJNI");
        FlutterJNI spawned = new FlutterJNI();
        spawned.entrypointFunctionName = entrypointFunctionName;
        spawned.attachToNative();
        return spawned;
    }
}
