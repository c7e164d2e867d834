/*
 * Insure-area load listener whose success and failure both do nothing. The constructor argument is
 * not kept.
 */
package app.ui;

import app.data2.InsureAreaCache;

public class NoOpCallback implements InsureAreaCache.InsureAreaLoadListener {

    public NoOpCallback(ProductLockedCallback productLockedCallback) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(int code, String message, String errorMessage) {

    }
}
