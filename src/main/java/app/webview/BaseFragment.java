/*
 * Fragment base that registers with the default EventBus on create and turns lifecycle changes
 * into onVisible/onInvisible hooks for subclasses. Hiding or pausing calls onInvisible, showing
 * calls onVisible, and resuming calls onVisible only when isVisible() is true.
 */
package app.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.AppHelper;
import app.util2.TaggedValue;
import app.util3.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {

	public boolean pendingLoad;

	public BaseFragment() {
		getClass().getSimpleName();
	}

	public String getClassName() {
		return getClass().getName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration errors, such as registering a fragment that is already registered, are
		// swallowed so onCreate always completes.
		try {
			EventBus.getDefault().register(this);
		} catch (Exception ignored) {

		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveEventFromEventBus(TaggedValue taggedValue) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppHelper.unregisterEvent(this);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogUtils.logDebug("TAGG", "hidden changed : " + hidden + " :: " + getClass());
		if (hidden) {
			onInvisible();
		} else {
			onVisible();
		}
	}

	public void onInvisible() {

	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtils.logDebug("TAGG", "pause : " + getClass());
		// This runs even if the fragment was already hidden, so subclasses can get onInvisible
		// twice in a row.
		onInvisible();
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtils.logDebug("TAGG", "resume : " + isVisible() + " :: " + getClass());
		if (isVisible()) onVisible();
	}

	public void onVisible() {

	}
}
