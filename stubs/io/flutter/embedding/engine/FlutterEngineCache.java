// Stand-in for io.flutter.embedding.engine.FlutterEngineCache (Flutter embedding, not served
// here): engines kept by id so that an activity can be started on an engine made beforehand.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();
    public final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    public boolean contains(String engineId) {
        return cachedEngines.containsKey(engineId);
    }

    public FlutterEngine get(String engineId) {
        return cachedEngines.get(engineId);
    }

    public void put(String engineId, FlutterEngine engine) {
        if (engine != null) cachedEngines.put(engineId, engine);
        else cachedEngines.remove(engineId);
    }

    public void remove(String engineId) {
        cachedEngines.remove(engineId);
    }
}
