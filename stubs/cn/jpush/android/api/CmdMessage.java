// Stand-in for cn.jpush.android.api.CmdMessage (JPush SDK, not served here): the result of a
// command, as handed to JPushMessageReceiver.onCommandResult.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}
