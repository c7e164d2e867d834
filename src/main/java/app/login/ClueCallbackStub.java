/*
 * Listens for DirectoryCache loads, but the constructor and both callbacks are empty, so a load's
 * success or failure causes nothing here.
 */
package app.login;

import com.fs.diyi.mvvmui.ClueInformationActivity;

import app.data2.DirectoryCache;

public class ClueCallbackStub implements DirectoryCache.DirectoryLoadListener {
    public ClueCallbackStub(final ClueInformationActivity activity) {
    }

    @Override
    public void onFailure(int errorCode, String message, String error) {
    }

    @Override
    public void onSuccess() {
    }
}
