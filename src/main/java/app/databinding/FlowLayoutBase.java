/*
 * Holds a screen's views for a concrete binding subclass: a RecyclerView, an EditText, a
 * FlowLayout, icons, groups and several text views. The subclass maps the inflated views and
 * passes them to the constructor. The constructor sets up ViewDataBinding and keeps the references
 * callers use as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.FlowLayout;

public abstract class FlowLayoutBase extends ViewDataBinding {
        public FlowLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final Group group2
                ,@NonNull final Group group3
                ,@NonNull final Group group4
                ,@NonNull final ImageView imgIcon1
                ,@NonNull final ImageView imgIcon2
                ,@NonNull final ImageView imgIcon3
                ,@NonNull final ImageView imgIcon4
                ,@NonNull final RecyclerView rctList
                ,@NonNull final TextView tvFlowFour
                ,@NonNull final TextView tvFlowOne
                ,@NonNull final TextView tvFlowThree
                ,@NonNull final TextView tvFlowTwo
                ,@NonNull final EditText viTvFlow
                ,@NonNull final TextView vTvCountDown
                ,@NonNull final FlowLayout vTvTags
                ,@NonNull final View vTvEdit
                ,@NonNull final View vTvShow
                ) {
                // Must precede the field assignments. localFieldCount sets how many observables
                // the subclass can register, with ids 0 to count minus one.
                super(bindingComponent, view, localFieldCount);
                this.group2 = group2;
                this.group3 = group3;
                this.group4 = group4;
                this.imgIcon1 = imgIcon1;
                this.imgIcon2 = imgIcon2;
                this.imgIcon3 = imgIcon3;
                // The RecyclerView is stored as is, and it needs a layout manager and an adapter
                // set elsewhere before it shows items.
                this.rctList = rctList;
                this.tvFlowFour = tvFlowFour;
                this.tvFlowOne = tvFlowOne;
                this.tvFlowTwo = tvFlowTwo;
                this.viTvFlow = viTvFlow;
                this.vTvTags = vTvTags;
        }

        @NonNull
        public final Group group2;
        @NonNull
        public final Group group3;
        @NonNull
        public final Group group4;
        @NonNull
        public final ImageView imgIcon1;
        @NonNull
        public final ImageView imgIcon2;
        @NonNull
        public final ImageView imgIcon3;
        @NonNull
        public final RecyclerView rctList;
        @NonNull
        public final TextView tvFlowFour;
        @NonNull
        public final TextView tvFlowOne;
        @NonNull
        public final TextView tvFlowTwo;
        /**
         * Input field whose current text comes from getText(); nothing here listens for edits.
         */
        @NonNull
        public final EditText viTvFlow;
        /**
         * A FlowLayout from the shared widget library; this class adds no children to it.
         */
        @NonNull
        public final FlowLayout vTvTags;
}
