/*
 * Handles the reply to a login message request. A failure writes the message to errorMessage, and
 * a success raises countdown by one. notifyChange follows each set so that bound views refresh
 * even when the new value equals the old one.
 */
package app.observer;

import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;
import com.fs.lib_common.network.BaseObserver;

public class LoginMessageObserver extends BaseObserver {
    public final MultipleLoginDetailViewModel viewModel;

    public LoginMessageObserver(MultipleLoginDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        viewModel.errorMessage.set(errorMessage);
        viewModel.errorMessage.notifyChange();
    }

    @Override
    public void onSuccess(Object object) {
        viewModel.countdown.set(viewModel.countdown.get() + 1);
        viewModel.countdown.notifyChange();
    }
}
