/*
 * Swaps one view in and out of the slot the original view occupies inside its parent. The first
 * replaceInParent call records the parent, the child index and the layout params of the
 * constructor's view. Every later call reuses them, removing whatever sits in that slot and
 * inserting the new view there with the recorded params.
 */
package app.ui.inline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** 在布局中替换视图。
 * 用法：
 * InlineView ir = new InlineView(view);
 * ir.replaceInParent(view2);//hide view and show view2 in original parent
 * ir.replaceInParent(view);//hide view2 and show view in original parent
 */
public class InlineView implements InlineTarget {
    public ViewGroup parentGroup;
    public int index;
    public ViewGroup.LayoutParams layoutParams;
    public View view;

    public InlineView(View view) {
        this.view = view;
    }

    public View inflate2(int layout) {
        // Inflating with a null root drops the layout's own root params; replaceInParent applies
        // the recorded ones instead.
        View inflated = LayoutInflater.from(view.getContext()).inflate(layout, null);
        return inflated;
    }

    public void replaceInParent(View newView) {
        if (parentGroup == null) {
            layoutParams = view.getLayoutParams();

            if (view.getParent() != null) {
                parentGroup = (ViewGroup) view.getParent();
            } else {
                parentGroup = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
            }

            // If the view is not among parentGroup's children, index keeps its default 0, so slot
            // 0 is the one replaced.
            int count = parentGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                if (view == parentGroup.getChildAt(i)) {
                    index = i;
                    break;
                }
            }
        }

        // Returns early when newView already fills the slot, so it is not removed and re-added.
        if (parentGroup.getChildAt(index) == newView) {
            return;
        }

        ViewGroup oldParent = (ViewGroup) newView.getParent();

        if (oldParent != null) {
            oldParent.removeView(newView);
        }

        parentGroup.removeViewAt(index);

        parentGroup.addView(newView, index, layoutParams);
    }
}
