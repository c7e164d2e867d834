/*
 * Letter index touch listener tied to the client list screen through its activity field.
 */
package app.ui;

import com.fs.diyi.ui.MyClientActivity;
import com.fs.diyi.ui.widget.LetterQuickIndexView;

public
/** 字母选择监听 */
class MyClientLetterListener implements LetterQuickIndexView.SideBarTouchListener {
    public final MyClientActivity activity;

    public MyClientLetterListener(MyClientActivity activity) {
        this.activity = activity;
    }
}
