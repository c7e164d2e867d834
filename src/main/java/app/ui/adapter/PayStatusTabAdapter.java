/*
 * A tab strip built on a BaseListAdapter of KeyValue items. Each tab takes an equal share of the
 * screen width. An item's modified flag decides whether its tab is checked, which text color it
 * uses and whether the line under it shows. Each holder receives the shared TabSelectListener and
 * the adapter's data list, and every bind attaches a new ItemSelectClickListener for the current
 * item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.fs.diyi.R;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.common.list.BaseListAdapter;
import app.data.KeyValue;
import app.ui.dialog.ViewUtils;

import java.util.List;

public class PayStatusTabAdapter extends BaseListAdapter<KeyValue> {
    public Context context;
    public TabSelectListener listener;
    public int selectedColor;

    public interface TabSelectListener {
        void onTabSelected(int index);
    }

    public PayStatusTabAdapter(Context context, TabSelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        // Stores a color resource id, which is resolved to a color at bind time.
        this.selectedColor = R.color.c_7c75ff;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_paystatus_tab, parent, false);
        // The screen width is split evenly between the tabs with integer division; for example,
        // 1080 px across 4 tabs makes each tab 270 px.
        view.getLayoutParams().width = ViewUtils.getScreenWidth(context) / getCount();
        return new PayStatusTabHolder(view, listener, getAllData());
    }

    /**
     * A non-static inner class, so it can read the adapter's context and selectedColor.
     */
    public class PayStatusTabHolder extends BaseViewHolder {
        public View line;
        public CheckBox checkBox;
        public TabSelectListener listener;
        public List<KeyValue> items;

        public PayStatusTabHolder(View itemView, TabSelectListener listener, List<KeyValue> items) {
            super(itemView);
            this.items = items;
            this.listener = listener;
            this.checkBox = (CheckBox) itemView.findViewById(R.id.tv_choice);
            this.line = itemView.findViewById(R.id.line);
        }

        @Override
        public void setData(Object data) {
            KeyValue item = (KeyValue) data;
            // String.valueOf turns any value into the label text.
            this.checkBox.setText(String.valueOf(item.value));
            this.checkBox.setChecked(item.modified);
            // Both branches set the color, so a reused tab does not keep the previous item's
            // color.
            if (item.modified) {
                checkBox.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                checkBox.setTextColor(context.getResources().getColor(R.color.c_666666));
            }
            this.line.setVisibility(item.modified ? View.VISIBLE : View.INVISIBLE);
            // The listener is recreated on each bind so that it refers to the item this holder now
            // shows.
            this.checkBox.setOnClickListener(new ItemSelectClickListener(this, item));
        }
    }
}
