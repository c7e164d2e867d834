package app.net.callback;

import android.content.Context;

import com.fs.lib_common.network.CommonCallback;

/**
 * Request callback that does nothing on success or failure, for calls whose result and errors need
 * no handling.
 */
public class SilentCallback extends CommonCallback<Object> {
    public SilentCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(int statusCode, String errorMessage, String errorType) {
    }
}
