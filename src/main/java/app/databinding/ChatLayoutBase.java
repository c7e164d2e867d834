/*
 * Keeps the chat screen's views and an activity reference for a concrete binding subclass, which
 * maps the inflated views and passes them into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.diyi.ui.widget.CommonPromptView;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class ChatLayoutBase extends ViewDataBinding {
        public ChatLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final CommonTitleBarView clTitle
                ,@NonNull final CommonPromptView cvPrompt
                ,@NonNull final ImageView imge1
                ,@NonNull final ImageView imge2
                ,@NonNull final ImageView imge3
                ,@NonNull final RecyclerView messageList
                ,@NonNull final TextView tvFlow1
                ,@NonNull final TextView tvFlow2
                ,@NonNull final TextView tvFlow3
                ,@NonNull final TextView tvFlow4
                ,@NonNull final View vline1
                ) {
                // Base setup runs before any field is assigned, and localFieldCount tells
                // ViewDataBinding how many observable slots to allocate.
                super(bindingComponent, view, localFieldCount);
                this.cvPrompt = cvPrompt;
                this.messageList = messageList;
                this.tvFlow1 = tvFlow1;
                this.tvFlow2 = tvFlow2;
                this.tvFlow3 = tvFlow3;
                this.tvFlow4 = tvFlow4;
        }

        /**
         * Not set by the constructor, so it stays null until something assigns it.
         */
        public ChatMsgActivity activity;
        @NonNull
        public final CommonPromptView cvPrompt;
        /**
         * The message list view; this class sets no adapter or layout manager on it.
         */
        @NonNull
        public final RecyclerView messageList;
        @NonNull
        public final TextView tvFlow1;
        @NonNull
        public final TextView tvFlow2;
        @NonNull
        public final TextView tvFlow3;
        @NonNull
        public final TextView tvFlow4;

        /**
         * Implemented by the concrete binding, and the parameter is nullable, so an implementation
         * may receive null.
         */
        public abstract void setActivity(@Nullable final ChatMsgActivity activity);
}
