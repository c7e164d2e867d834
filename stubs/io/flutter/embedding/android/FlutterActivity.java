// Stand-in for io.flutter.embedding.android.FlutterActivity (Flutter embedding, not served here):
// an activity that hosts a FlutterEngine but renders nothing (an empty frame). It takes the engine
// named by its "cached_engine_id" extra from FlutterEngineCache, or makes its own, and destroys the
// engine with itself as "destroy_engine_with_activity" says (default: only an engine it made).
// Everything a route passed stays readable from getIntent().
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity {
    protected FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachedEngineId = getCachedEngineId();
        flutterEngine = cachedEngineId != null ? FlutterEngineCache.getInstance().get(cachedEngineId) : null;
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
        }
        setContentView(new FrameLayout(this));
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra("cached_engine_id");
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public boolean shouldDestroyEngineWithHost() {
        return getIntent().getBooleanExtra("destroy_engine_with_activity", getCachedEngineId() == null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterEngine != null && shouldDestroyEngineWithHost()) {
            flutterEngine.destroy();
        }
    }
}
