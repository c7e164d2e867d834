// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding, not served here). With
// no Dart side and no codec, calls travel as MethodCall objects: the platform side registers a
// handler per channel name and sends calls towards Dart through here.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
