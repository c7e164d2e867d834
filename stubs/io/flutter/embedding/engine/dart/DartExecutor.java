// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding, not served here).
// No Dart runs: executeDartEntrypoint records the entrypoint; calls sent towards Dart are kept in
// sentCalls and, with nothing on the Dart side to answer, come back notImplemented; a call from the
// Dart side (handleMessageFromDart, as a test delivers it) goes to the channel's handler.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = null;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }

    public DartEntrypoint entrypoint;
    public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** Calls sent towards Dart, as "channel/method". */
    public final List<String> sentCalls = new ArrayList<>();

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        sentCalls.add(channel + "/" + call.method);
        if (callback != null) callback.notImplemented();
    }

    public void handleMessageFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) reply.notImplemented();
        else handler.onMethodCall(call, reply);
    }
}
