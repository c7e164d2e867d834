package app.ui2;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.base.BaseViewModel;

/**
 * plain activity
 */

public abstract class PlainActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<V, VM> {

    /**
     * The login screens are reached without a token, so they are not sent back to login.
     */
    @Override
    public boolean needsLogin() {
        return false;
    }
}
