/*
 * Abstract data binding for a page with a title bar above a WebView; the constructor sets both
 * once as final fields that callers reach directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class WebPageBinding extends ViewDataBinding {
	public final CommonTitleBarView clTitle;
	public final WebView webview;

	public WebPageBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CommonTitleBarView clTitle, WebView webview) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clTitle = clTitle;
		this.webview = webview;
	}
}
