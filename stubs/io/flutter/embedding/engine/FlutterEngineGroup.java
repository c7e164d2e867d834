// Stand-in for io.flutter.embedding.engine.FlutterEngineGroup (Flutter embedding, not served
// here): the first engine is made directly and runs its entrypoint; later ones are spawned from
// it. An engine leaves the group when it is destroyed.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {
    public final List<FlutterEngine> activeEngines = new ArrayList<>();

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint dartEntrypoint) {
        final FlutterEngine engine;
        if (activeEngines.isEmpty()) {
            engine = new FlutterEngine(context, null, null, null, true);
            engine.getDartExecutor().executeDartEntrypoint(dartEntrypoint, null);
        } else {
            FlutterEngine first = activeEngines.get(0);
            if (!first.flutterJNI.isAttached()) {
                throw new IllegalStateException("Spawn can only be called on a fully constructed FlutterEngine");
            }
            FlutterJNI jni = first.flutterJNI.spawn(dartEntrypoint.dartEntrypointFunctionName,
                    dartEntrypoint.dartEntrypointLibrary, null, null);
            engine = new FlutterEngine(context, null, jni, null, true);
        }
        activeEngines.add(engine);
        engine.addEngineLifecycleListener(new FlutterEngine.EngineLifecycleListener() {
            @Override
            public void onPreEngineRestart() {
            }

            @Override
            public void onEngineWillDestroy() {
                activeEngines.remove(engine);
            }
        });
        return engine;
    }
}
