/*
 * Binds the chat message screen: four flow text views get click listeners, and each tap is routed
 * by id through onItemClick to the ChatMsgActivity held in activity. The constructor maps the
 * inflated views, hands them to the ChatLayoutBase constructor and calls invalidateAll, whose 0x2
 * flag makes the first executeBindings attach the listeners. setActivity only stores the activity
 * and marks 0x1, and the listeners read activity at click time, so a new activity needs no
 * re-attachment. Date filters open a date picker, while the channel and employee filters reset
 * AudioPlayer and, once the activity is ready, show a list dialog built from its filterData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.diyi.ui.widget.CommonPromptView;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.data2.AudioPlayer;
import app.ui.ChatChannelSelectListener;
import app.ui.ChatEmpSelectListener;
import app.ui.listener.PositionClickListener;

public class ActivityChatMsgBinding extends ChatLayoutBase implements app.ui.listener.PositionClickListener.PositionClickCallback {

    /**
     * Maps view ids to slots 5 to 11 of the bindings array; slots 0 to 4 (the root and the four
     * flow texts) are not listed here and are located through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.v_datetime_divider, 6);
        sViewsWithIds.put(R.id.iv_datetime_indicator, 7);
        sViewsWithIds.put(R.id.iv_chat_type_indicator, 8);
        sViewsWithIds.put(R.id.iv_chat_advisor_indicator, 9);
        sViewsWithIds.put(R.id.rv_content, 10);
        sViewsWithIds.put(R.id.cpv_prompt, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ActivityChatMsgBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityChatMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers above; changing a view's type or its entry in
        // sViewsWithIds without updating this list gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0,
                (CommonTitleBarView) bindings[5],
                (CommonPromptView) bindings[11],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (RecyclerView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
                , (View) bindings[6]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the view tags on the tagged views once they are mapped.
        this.root.setTag(null);
        this.tvFlow1.setTag(null);
        this.tvFlow2.setTag(null);
        this.tvFlow3.setTag(null);
        this.tvFlow4.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the id that onItemClick switches on; the pairing in
        // executeBindings is reversed, so tvFlow1 gets id 4 and tvFlow4 gets id 1.
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // The field initializer set every flag; this replaces them with 0x2 alone and asks for a
        // rebind, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves state untouched and returns false.
        if (3 == variableId) {
            setActivity((ChatMsgActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChatMsgActivity Activity) {
        this.activity = Activity;
        // The flag is set under the same lock that executeBindings and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 3 as changed, then schedules a rebind; executeBindings acts on nothing for
        // 0x1, so that pass changes no view.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a flag set while binding runs is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after each
        // invalidateAll, not after setActivity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFlow1.setOnClickListener(mCallback4);
            this.tvFlow2.setOnClickListener(mCallback3);
            this.tvFlow3.setOnClickListener(mCallback2);
            this.tvFlow4.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1, which triggers nothing here
            // anyway.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including a lone 0x1 left by setActivity.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the activity once at click time; each case does nothing when it is null.
        ChatMsgActivity botAc = activity;
        switch (sourceId) {
            // Id 1 comes from tvFlow4 and id 2 from tvFlow3; they call showDatePicker with true
            // and false respectively.
            case 1: {
                if (botAc != null) {
                    botAc.showDatePicker(true);
                }
                break;
            }
            case 2: {
                if (botAc != null) {
                    botAc.showDatePicker(false);
                }
                break;
            }
            case 3: {
                if (botAc != null) {
                    // The audio player is reset on every tap of tvFlow2, even when the activity is
                    // not ready and no dialog follows.
                    AudioPlayer.instance.reset();
                    if (botAc.ready) {
                        ChatFilterData filterData = botAc.filterData;
                        // With no filter data or no channels, the tap shows nothing.
                        if (filterData != null && filterData.hasChatChannel()) {
                            // Builds the items in list order, so row n shows the name of
                            // chatChannelList entry n; e.g. two channels give a two-row dialog.
                            String[] channelNames = new String[filterData.chatChannelList.size()];
                            for (int i = 0; i < filterData.chatChannelList.size(); i++) {
                                channelNames[i] = filterData.chatChannelList.get(i).channelName;
                            }
                            // The cancel button has a null listener, so it only dismisses the
                            // dialog.
                            new AlertDialog.Builder(botAc, R.style.DiyiAlertDialogTheme)
                                    .setTitle(R.string.app_title_chat_msg_chat_channel)
                                    .setNegativeButton(botAc.getString(R.string.text_cancel), null)
                                    .setItems(channelNames, new ChatChannelSelectListener(botAc))
                                    .create().show();
                        }
                    }
                }
                break;
            }
            // Same flow as the channel case, for tvFlow1 and the employee list, using hasEmp and
            // empList.
            case 4: {
                if (botAc != null) {
                    AudioPlayer.instance.reset();
                    if (botAc.ready) {
                        ChatFilterData filterData = botAc.filterData;
                        if (filterData != null && filterData.hasEmp()) {
                            String[] empNames = new String[filterData.empList.size()];
                            for (int i = 0; i < filterData.empList.size(); i++) {
                                empNames[i] = filterData.empList.get(i).empName;
                            }
                            new AlertDialog.Builder(botAc, R.style.DiyiAlertDialogTheme)
                                    .setTitle(R.string.app_title_chat_msg_chat_emp)
                                    .setNegativeButton(botAc.getString(R.string.text_cancel), null)
                                    .setItems(empNames, new ChatEmpSelectListener(botAc))
                                    .create().show();
                        }
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
