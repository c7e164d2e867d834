/*
 * Carries a push's pageJumpKeyword, parsed from JSON with the shared Gson instance.
 */
package com.fs.diyi.push;

import app.util3.GsonHelper;
import com.google.gson.Gson;

import java.io.Serializable;

public class PushExtras implements Serializable {

    public static final String GOTO_MESSAGE_LIST = "lichenAppMsgList";

    public String pageJumpKeyword;

    public static PushExtras generatePushExtras(String extraStr) {
        Gson gson = GsonHelper.getInstance().gson;
        // Gson returns null for empty input, so callers may receive null.
        PushExtras extras = gson.fromJson(extraStr, PushExtras.class);
        return extras;
    }
}
