// Stand-in for cn.jpush.android.api.CustomMessage (JPush SDK, not served here): a pass-through
// (non-notification) message as handed to JPushMessageReceiver.onMessage.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
