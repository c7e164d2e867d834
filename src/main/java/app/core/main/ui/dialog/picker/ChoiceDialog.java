/*
 * Builds a bottom sheet picker in code: a bar with cancel, title and confirm over three wheels,
 * all styled from a Builder. setPicker stores the option lists, and refresh moves the wheels to
 * the selectedPosition fields. Scrolling the first or second wheel refills the wheel below through
 * showLinked, which puts that wheel at index 0 and, from level 1, also relinks the third wheel.
 * Confirm reports the three current wheel indexes to the Builder's listener and closes the dialog.
 */
package app.core.main.ui.dialog.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.diyi.R;
import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;

import java.util.List;

import app.wheel.adapter.ListItemAdapter;
import app.wheel.listener.OnItemSelectedListener;

/**
 * Bottom picker with up to three linked wheels: the second wheel lists options2Items[first], the
 * third options3Items[first][second]. Confirm reports the three indexes; cancel and a tap outside
 * (when outsideCancelable) only close it.
 */
public class ChoiceDialog<T> extends Dialog implements View.OnClickListener {

    /**
     * The indexes are read straight from the wheels, including any wheel that setPicker hid
     * because its list was null.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelected(int options1, int options2, int options3, View v);
    }

    /** Looks of the picker; set the fields, then pass it to the ChoiceDialog constructor. */
    public static class Builder {
        public final Context context;
        public final OnOptionsSelectListener listener;
        /**
         * Color of the lines around the center row of each wheel, as an ARGB int.
         */
        public int dividerColor = 0xFFD5D5D5;
        public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
        public int backgroundColor = Color.WHITE;
        public int textColorCenter = 0xFF2A2A2A;
        public int gravity = Gravity.CENTER;
        /**
         * Passed to WheelView.setTextSize unchanged; the bar labels size their text separately
         * through barText in sp.
         */
        public int textSize = 18;
        public int submitCancelTextSize = 17;
        public float lineSpacing = 1.6F;
        public int cancelColor = 0xFF057DFF;
        public int submitColor = 0xFF057DFF;
        public int titleColor = Color.BLACK;
        public int titleSize = 18;
        public String titleText = "";
        /**
         * Copied into isLoop on all three wheels.
         */
        public boolean cyclic;
        /**
         * When false, taps on the dimmed area around the panel are ignored; see onClick.
         */
        public boolean outsideCancelable = true;
        /**
         * Fill of the full-window overlay behind the panel; alpha 0x60 is 96 of 255, about 38
         * percent opaque.
         */
        public int overlayColor = 0x60000000;

        /**
         * The listener is called from onClick without a null check when confirm is tapped.
         */
        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }
    }

    public final Builder builder;
    /**
     * Index 0 is the top-level wheel; 1 and 2 show the children linked to the wheels above them.
     */
    public final WheelView[] wheels = new WheelView[3];
    public final TextView submitButton;
    /**
     * Null until setPicker is called, which makes refresh do nothing.
     */
    public List<T> options1Items;
    public List<List<T>> options2Items;
    public List<List<List<T>>> options3Items;
    /** Indexes the wheels show after the next refresh(). */
    public int selectedPosition, selectedPosition2, selectedPosition3;

    /**
     * Builds the view tree without a layout resource: an overlay filling the translucent window,
     * the panel pinned to its bottom, the bar, and the row of wheels.
     */
    public ChoiceDialog(Builder builder) {
        super(builder.context, android.R.style.Theme_Translucent_NoTitleBar);
        this.builder = builder;
        Context context = builder.context;
        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(builder.overlayColor);
        // The overlay has no id, so its clicks reach onClick as the tap-outside case.
        overlay.setOnClickListener(this);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(builder.backgroundColor);
        // A clickable panel takes the taps on itself, so touches on the bar background or the
        // wheels don't fall through to the overlay and close the dialog.
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // The cancel label carries tv_cancel so onClick can tell it apart from the overlay.
        bar.addView(barText(context.getString(R.string.text_cancel), builder.cancelColor, builder.submitCancelTextSize, R.id.tv_cancel));
        TextView title = barText(builder.titleText, builder.titleColor, builder.titleSize, View.NO_ID);
        title.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the title fill the space between the two buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The confirm label carries tv_btn_right, the id onClick treats as confirm; the field
        // keeps the view for outside use.
        bar.addView(submitButton = barText(context.getString(R.string.app_dialog_btn_sure), builder.submitColor, builder.submitCancelTextSize, R.id.tv_btn_right));
        panel.addView(bar);
        LinearLayout wheelRow = new LinearLayout(context);
        // All three wheels get the same style and an equal weight; a wheel later set to GONE drops
        // out of the split, so two visible wheels each take half the row.
        for (int i = 0; i < 3; i++) {
            WheelView wheel = wheels[i] = new WheelView(context);
            wheel.dividerColor = builder.dividerColor;
            wheel.dividerType = builder.dividerType;
            wheel.gravity = builder.gravity;
            wheel.isLoop = builder.cyclic;
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.lineSpacing = builder.lineSpacing;
            wheel.setTextSize(builder.textSize);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Scrolling the first wheel refills the second with that item's children at index 0, and
        // through showLinked the third wheel at index 0 as well.
        wheels[0].onItemSelectedListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLinked(1, index, 0);
            }
        };
        // Scrolling the second wheel refills the third from the first wheel's current item and
        // this index; the third wheel has no listener because nothing depends on it.
        wheels[1].onItemSelectedListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLinked(2, index, 0);
            }
        };
        panel.addView(wheelRow);
        // Gravity.BOTTOM pins the panel to the bottom of the overlay, and the rest of the overlay
        // stays as the tappable dimmed area.
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(overlay);
    }

    /**
     * Makes a bar label whose padding grows with its text size: size 17 on a density of 2.0 gives
     * 34 px on the sides and 34 * 2 / 3 = 22 px at the top and bottom.
     */
    public final TextView barText(String text, int color, int size, int id) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int padding = (int) (size * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding * 2 / 3, padding, padding * 2 / 3);
        // Only labels with an id get the click listener, so the title does not react to taps.
        if (id != View.NO_ID) view.setOnClickListener(this);
        return view;
    }

    /** Wheels whose list is null stay hidden. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Only the first wheel gets its adapter here; the lower wheels are filled by refresh
        // through showLinked.
        wheels[0].setAdapter(new ListItemAdapter<>(options1Items));
        // Hiding a wheel does not clear its adapter or its current item.
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Applies the stored selection, so setSelection can be called before or after setPicker
        // and the wheels end up on the same indexes either way.
        refresh();
    }

    /**
     * Stores the first two indexes, puts the third back to 0, and applies them at once if the
     * lists are already set; otherwise the values wait for setPicker.
     */
    public void setSelection(int option1, int option2) {
        selectedPosition = option1;
        selectedPosition2 = option2;
        selectedPosition3 = 0;
        refresh();
    }

    /** Puts the wheels on the selected positions, relinking the lower wheels to them. */
    public void refresh() {
        // With no top-level list there is nothing to position; the stored indexes are kept for a
        // later call.
        if (options1Items == null) return;
        wheels[0].setCurrentItem(selectedPosition);
        // This level-1 call also puts the third wheel at index 0, which the next line then
        // replaces with selectedPosition3.
        showLinked(1, selectedPosition, selectedPosition2);
        showLinked(2, selectedPosition2, selectedPosition3);
    }

    /** Fills wheel `level` with the children of the item picked on the wheel above it. */
    public final void showLinked(int level, int parentIndex, int position) {
        // For example, level 2 with the first wheel on 2 and parentIndex 1 shows
        // options3Items.get(2).get(1).
        List<T> items = null;
        // A parent index past the end of the list leaves this wheel as it was instead of throwing.
        if (level == 1 && options2Items != null && parentIndex < options2Items.size()) {
            items = options2Items.get(parentIndex);
        } else if (level == 2 && options3Items != null) {
            // The third-level list depends on both choices above it, so the first index is read
            // from the first wheel rather than passed in.
            int first = wheels[0].getCurrentItem();
            if (first < options3Items.size() && parentIndex < options3Items.get(first).size()) {
                items = options3Items.get(first).get(parentIndex);
            }
        }
        // With no list for this level, the wheel keeps its previous adapter and position.
        if (items == null) return;
        wheels[level].setAdapter(new ListItemAdapter<>(items));
        wheels[level].setCurrentItem(position);
        // A new second-level list changes which third-level list applies, so the third wheel is
        // relinked to the new second-wheel position and put at 0.
        if (level == 1) showLinked(2, position, 0);
    }

    /**
     * Confirm reports the indexes and closes the dialog, and cancel only closes it. Any other
     * click, which is the overlay, closes the dialog only when outsideCancelable is set; otherwise
     * the method returns and the dialog stays open.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn_right) {
            builder.listener.onOptionsSelected(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
        } else if (v.getId() != R.id.tv_cancel && !builder.outsideCancelable) {
            return;
        }
        dismiss();
    }
}
