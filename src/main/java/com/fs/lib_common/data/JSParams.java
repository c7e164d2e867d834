/*
 * Holds one bridge message and its reply. The request may arrive under either reqParams or params,
 * and isLightMode reads whichever is set, preferring reqParams. The reply helpers store code 1 for
 * success and −1 for an unknown method, and isResponseSuccess checks for 1.
 */
package com.fs.lib_common.data;

import java.util.HashMap;
import java.util.Map;

/**
 * A message between a web page and the app: parsed from the JSON passed to JsBridge.execNative and
 * sent back, with its response, through bytNativeCallJs.
 */
public class JSParams {
    public String actionType;
    public String actionName;
    public String actionId;
    public ReqParams reqParams;
    public ReqParams params;
    public Response response;

    /**
     * Asks the page to handle Back; the page answers with a "BACK" message.
     */
    public static JSParams getBackParams() {
        JSParams jsParams = new JSParams();
        // Only the name is set; the id, type, params and response stay null.
        jsParams.actionName = "BACK";
        return jsParams;
    }

    public boolean isBackAction() {
        return "BACK".equals(actionName);
    }

    public boolean isLightMode() {
        ReqParams request = reqParams != null ? reqParams : params;
        // Only the exact, case-sensitive string "light" counts; a missing request or mode gives
        // false.
        return request != null && "light".equals(request.mode);
    }

    public boolean isResponseSuccess() {
        return response != null && response.code == 1;
    }

    public void setLoginInfoResponse(String token, String empId) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        data.put("empId", empId);
        // A success reply has an empty message and a map holding the token and empId under those
        // keys.
        response = new Response(1, "", data);
    }

    public void setMethodNotFound() {
        // No data is attached, so this reply carries only the code and the message.
        response = new Response(-1, "method not found", null);
    }

    public static class ReqParams {
        public String title;
        public String describe;
        public String imageUrl;
        public String url;
        public String contentType;
        public String shareId;
        public Map shareParameters;
        public String phoneNumber;
        public String fileUrl;
        public String actionName;
        public String mode;
        public String page_name;
        public Map page_arguments;
    }

    public static class Response {
        public int code;
        public String msg;
        public Object data;

        public Response(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }
}
