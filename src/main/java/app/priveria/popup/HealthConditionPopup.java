/*
 * Shows a popup of health-condition tags that supports multiple selection and has one exclusive
 * entry. setItems builds one tag view per KeyValue, sizes each tag to one, two or three columns by
 * text length, and keeps selection in each item's modified flag. getSelectedItems collects the
 * flagged items, and confirming hands them to ConfirmListener. showAtLocation and dismiss wrap the
 * PopupWindow calls in a slide animation of containerLayout. They also dim or restore the activity
 * window through setWindowAlpha.
 */
package app.priveria.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fs.diyi.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.FlowListBinding;
import app.data.KeyValue;
import app.data2.CollectionUtils;
import app.ui.dialog.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthConditionPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Label of the exclusive entry: selecting it clears every other tag, and selecting any other
     * tag clears it. Matching compares stringValue(), not key.
     */
    public String emptyLabel = "无";


    /**
     * Maps one-to-one to the tag views: child i of tagLayout shows items.get(i), and the click
     * handler indexes both by the same position.
     */
    public List<KeyValue> items;
    public FlowListBinding binding;
    public Context context;

    public ConfirmListener listener;

    public HealthConditionPopup(Context context) {
        this.context = context;
        // The layout is inflated without a parent and then bound. subtitleText is set to a fixed
        // label, which updateSize later compares against.
        this.binding = (FlowListBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.app_layout_healthy_condotion_pop, null));
        // Alpha 0.7 marks the title as inactive while nothing is selected, and the tag click
        // handler raises it to 1 once any tag is selected.
        this.binding.titleText.setAlpha(0.7f);
        this.binding.iconView.setOnClickListener(this);
        this.binding.titleText.setOnClickListener(this);
        setContentView(this.binding.getRoot());
        binding.subtitleText.setText("健康状况");
        // Sizing runs here for the empty layout and again at the end of setItems, after the tags
        // change the measured height.
        updateSize();
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setTouchInterceptor(new PickerDismissTouchListener(this));
    }

    public void setItems(List<KeyValue> items, List<KeyValue> defaultSelectedItems) {
        // Old tag views are removed first so repeated calls do not stack tags. An empty list hides
        // the tag area and returns before items or the size are updated.
        binding.tagLayout.removeAllViews();
        if (CollectionUtils.isEmpty(items)) {
            this.binding.tagLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.tagLayout.setVisibility(View.VISIBLE);
        this.items = items;
        // Defaults can only add selection: an item whose key equals a default's key gets modified
        // set, and items already flagged keep their flag. Each item.key must be non-null.
        if (!CollectionUtils.isEmpty(defaultSelectedItems)) {
            for (int i = 0; i < items.size(); i++) {
                KeyValue item = items.get(i);
                for (int j = 0; j < defaultSelectedItems.size(); j++) {
                    KeyValue defaultItem = defaultSelectedItems.get(j);
                    if (item.key.equals(defaultItem.key)) {
                        item.modified = true;
                    }
                }
            }
        }
        int space = ViewUtils.dp2px(context,20);
        int space2 = ViewUtils.dp2px(context,12);
        // Splits the row into three columns: screen width minus a 20 dp margin and three 12 dp
        // gaps, divided by three, less 2 dp. With a 1080 px screen where 20, 12 and 2 dp are 60,
        // 36 and 6 px, width1 = (1080 - 60 - 108) / 3 - 6 = 298, width2 = 632 and width3 = 966.
        final int width1 = (((ViewUtils.getScreenWidth(context) - space) - space2 * 3) / 3) - ViewUtils.dp2px(context,2);
        final int width2 = width1 * 2 + space2;
        final int width3 = width1 * 3 + space2 * 2;
        for (int i = 0; i < items.size(); i++) {
            final KeyValue item = items.get(i);
            LinearLayout parent = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.app_item_healthy_condition, null);
            int itemLength = item.stringValue().length();
            String itemName = item.stringValue();
            TextView textView = parent.findViewById(R.id.text);
            // Text of up to 7 characters takes one column, 8 to 16 takes two, and longer text
            // takes the full row. Past 25 characters the text is cut to its first 25 plus "...".
            if (itemLength <= 7) {
                textView.getLayoutParams().width = width1;
            } else if (itemLength <= 16) {
                textView.getLayoutParams().width = width2;
            } else {
                textView.getLayoutParams().width = width3;
                if (itemLength > 25) {
                    itemName = item.stringValue().substring(0, 25).concat("...");
                }
            }
            textView.setText(itemName);
            textView.setTag(item.key);
            textView.setSelected(item.modified);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a regular tag deselects the exclusive entry if that entry is
                    // selected. The first item whose text equals emptyLabel gives the index used
                    // for both items and tagLayout.
                    if (!emptyLabel.equals(item.stringValue())) {
                        int emptyValueIndex = -1;
                        for (int i = 0; i < items.size(); i++) {
                            if (emptyLabel.equals(items.get(i).stringValue())) {
                                emptyValueIndex = i;
                                break;
                            }
                        }
                        if (emptyValueIndex != -1) {
                            KeyValue emptyItem = items.get(emptyValueIndex);
                            if (emptyItem.modified) {
                                TextView emptyView = (TextView) binding.tagLayout.getChildAt(emptyValueIndex).findViewById(R.id.text);
                                emptyItem.modified = false;
                                emptyView.setSelected(false);
                            }
                        }
                    } else {
                        // Picking the exclusive entry while it is unselected first clears every
                        // tag, itself included, and the toggle below then selects it. For example,
                        // with A and B selected, one tap leaves only the entry selected, and a
                        // second tap just deselects it.
                        if (!item.modified) {
                            for (int i = 0; i < binding.tagLayout.getChildCount(); i++) {
                                TextView child = (TextView) binding.tagLayout.getChildAt(i).findViewById(R.id.text);
                                KeyValue data = items.get(i);
                                data.modified = false;
                                child.setSelected(false);
                            }
                        }
                    }
                    item.modified = !item.modified;
                    textView.setSelected(item.modified);
                    // items is non-empty here, so getSelectedItems returns a list, and the title
                    // dims again once the last tag is deselected.
                    if (CollectionUtils.isEmpty(getSelectedItems())) {
                        binding.titleText.setAlpha(0.7f);
                    } else {
                        binding.titleText.setAlpha(1);
                    }
                }
            });
            binding.tagLayout.addView(parent);
        }
        updateSize();
    }

    @Override

    public void dismiss() {
        // Dismissal waits for the end of a 300 ms slide that moves containerLayout down by its own
        // height; only then does the window close and the activity alpha return to 1.
        Animator.AnimatorListener l = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                HealthConditionPopup.super.dismiss();
                setWindowAlpha(HealthConditionPopup.this, 1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        int animVal = binding.containerLayout.getHeight();
        PropertyValuesHolder propertyTransY= PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,0.f,animVal);
        ObjectAnimator exitAnim = new ObjectAnimator();
        exitAnim.setTarget(binding.containerLayout);
        exitAnim.setValues(propertyTransY);
        exitAnim.setDuration(300);
        exitAnim.start();
        exitAnim.addListener(l);
    }

    /**
     * Returns null when items is unset or empty. Otherwise it returns a new list of the flagged
     * items in items order, which may be empty.
     */
    public ArrayList<KeyValue> getSelectedItems() {
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        ArrayList<KeyValue> result = new ArrayList<KeyValue>();
        for (KeyValue item : items) {
            if (item.modified) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Sets the width to the screen width and measures the content with unspecified specs. The
     * measured height is clamped between 335 dp and 530 dp, or fixed at 335 dp when the subtitle
     * matches the label checked below.
     */
    public void updateSize() {
        this.setWidth(ViewUtils.getScreenSize(context)[0]);
        getContentView().measure(0, 0);
        int height = getContentView().getMeasuredHeight();
        if (height >= ViewUtils.dp2px(context,530)) {
            height = ViewUtils.dp2px(context,530);
        } else if (height <= ViewUtils.dp2px(context,335)) {
            height = ViewUtils.dp2px(context,335);
        }
        if ("保障类型".equals(binding.subtitleText.getText().toString().trim())) {
            height = ViewUtils.dp2px(context,335);
        }
        this.setHeight(height);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_close) {
            dismiss();
        } else if (vId == R.id.tv_confirm) {
            ArrayList<KeyValue> data = getSelectedItems();
            if (!CollectionUtils.isEmpty(data)) {
                if (listener != null) {
                    listener.onConfirm(data);
                }
                dismiss();
            }
        }
    }

    @Override
    public void showAtLocation(final View anchor, final int gravity, final int x, final int y) {
        // Showing waits for a 100 ms slide of containerLayout from its height to 0. Only the end
        // of that slide calls PopupWindow.showAtLocation and dims the activity window to alpha
        // 0.5.
        Animator.AnimatorListener l = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                HealthConditionPopup.super.showAtLocation(anchor, gravity, x, y);
                setWindowAlpha(HealthConditionPopup.this, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        int animVal = binding.containerLayout.getHeight();
        PropertyValuesHolder propertyTransY= PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,animVal,0.f);
        ObjectAnimator bgAnim = new ObjectAnimator();
        bgAnim.setTarget(binding.containerLayout);
        bgAnim.setValues(propertyTransY);
        bgAnim.setDuration(100);
        bgAnim.start();
        bgAnim.addListener(l);
    }

    /**
     * context must be an AppCompatActivity, or the cast throws ClassCastException. Type 0 gives alpha 0.5 and 1
     * gives 1. Any other value re-applies the unchanged attributes.
     */
    private static void setWindowAlpha(HealthConditionPopup inhealthConditionPopup, int type) {
        WindowManager.LayoutParams lp = ((AppCompatActivity) inhealthConditionPopup.context).getWindow().getAttributes();
        switch (type) {
            case 0:
                lp.alpha = 0.5f;
                break;
            case 1:
                lp.alpha = 1f;
                break;
        }
        ((AppCompatActivity) inhealthConditionPopup.context).getWindow().setAttributes(lp);
    }

    /**
     * Receives the non-empty selection when the confirm view is tapped.
     */
    public interface ConfirmListener {
        void onConfirm(ArrayList<KeyValue> selectedData);
    }
}
