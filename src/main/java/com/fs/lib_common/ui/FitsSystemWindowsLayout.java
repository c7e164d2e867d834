package com.fs.lib_common.ui;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FitsSystemWindowsLayout extends ConstraintLayout {
    public FitsSystemWindowsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {

        // On API 29 and above the top inset is cancelled by adding its negative, e.g. 72 + (-72) =
        // 0. Left, right and bottom pass through unchanged, so content extends under the status
        // bar.
        if (Build.VERSION.SDK_INT >= 29) {
            //get the insets
            Insets in = insets.getSystemWindowInsets();
            //make the top inset 0
            Insets newIn = Insets.of(0, -in.top, 0, 0);
            //take the vertical and combine it with the original insets // if the height is negative it is reduced
            newIn = Insets.add(insets.getSystemWindowInsets(), newIn);
            //by passing the modified inset we have effectively set the top to zero
            return super.dispatchApplyWindowInsets(new WindowInsets.Builder(insets).setSystemWindowInsets(newIn).build());
        }
        return super.dispatchApplyWindowInsets(insets);
    }
    @Override
    public boolean fitSystemWindows(Rect insets) {
        // On the older path the same top inset is zeroed by changing the passed Rect in place.
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }
}
