// Stand-in for io.flutter.embedding.engine.FlutterEngine (Flutter embedding, not served here): an
// engine with no Dart VM behind it. It owns its FlutterJNI and a DartExecutor through which
// MethodChannels pass calls, and tells its lifecycle listeners when it is destroyed.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;

public class FlutterEngine {

    public interface EngineLifecycleListener {
        void onPreEngineRestart();

        void onEngineWillDestroy();
    }

    public final FlutterJNI flutterJNI;
    public final DartExecutor dartExecutor = new DartExecutor();
    public final Set<EngineLifecycleListener> engineLifecycleListeners = new HashSet<>();

    public FlutterEngine(Context context) {
        this(context, null, null, null, true);
    }

    public FlutterEngine(Context context, FlutterLoader flutterLoader, FlutterJNI flutterJNI,
                         String[] dartVmArgs, boolean automaticallyRegisterPlugins) {
        if (flutterJNI == null) {
            flutterJNI = new FlutterJNI();
        }
        this.flutterJNI = flutterJNI;
        flutterJNI.attachToNative();
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void addEngineLifecycleListener(EngineLifecycleListener listener) {
        engineLifecycleListeners.add(listener);
    }

    public void removeEngineLifecycleListener(EngineLifecycleListener listener) {
        engineLifecycleListeners.remove(listener);
    }

    public void destroy() {
        for (EngineLifecycleListener listener : new HashSet<>(engineLifecycleListeners)) {
            listener.onEngineWillDestroy();
        }
        flutterJNI.detachFromNativeAndReleaseResources();
    }
}
