/*
 * Holds the views of a form screen for a concrete binding subclass: six text inputs, two
 * constraint groups and six icons. The subclass collects the inflated views and calls the
 * constructor, which runs ViewDataBinding's setup first. The constructor then stores the views in
 * public final fields, so screen code can read the inputs and toggle the groups without looking
 * views up again.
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

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class EditFormLayoutBase extends ViewDataBinding {
        public EditFormLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final CommonTitleBarView clTitle
                ,@NonNull final EditText etName
                ,@NonNull final EditText etPhone
                ,@NonNull final EditText etEmail
                ,@NonNull final EditText etAddress
                ,@NonNull final EditText etRemark
                ,@NonNull final EditText etResId
                ,@NonNull final Group groupBottom
                ,@NonNull final Group groupRight
                ,@NonNull final ImageView imgIcon1
                ,@NonNull final ImageView imgIcon2
                ,@NonNull final ImageView imgIcon3
                ,@NonNull final ImageView imgIcon4
                ,@NonNull final ImageView imgIcon5
                ,@NonNull final ImageView imgIcon6
                ,@NonNull final TextView tvName
                ,@NonNull final TextView tvPhone
                ,@NonNull final TextView tvEmail
                ,@NonNull final View vBase
                ,@NonNull final View vContentInfo
                ,@NonNull final View vImg
                ,@NonNull final View vPayType
                ,@NonNull final View vTitle
                ,@NonNull final View vTitleInfo
                ) {
                // The base constructor must run before the fields are assigned. localFieldCount is
                // the number of observable fields the subclass may register, with ids from 0 up to
                // count minus one.
                super(bindingComponent, view, localFieldCount);
                // Every final field is assigned here exactly once, so adding a field without an
                // assignment in this constructor fails to compile.
                this.clTitle = clTitle;
                this.etName = etName;
                this.etPhone = etPhone;
                this.etEmail = etEmail;
                this.etAddress = etAddress;
                this.etRemark = etRemark;
                this.etResId = etResId;
                this.groupBottom = groupBottom;
                this.groupRight = groupRight;
                this.imgIcon1 = imgIcon1;
                this.imgIcon2 = imgIcon2;
                this.imgIcon3 = imgIcon3;
                this.imgIcon4 = imgIcon4;
                this.imgIcon5 = imgIcon5;
                this.imgIcon6 = imgIcon6;
                this.tvName = tvName;
                this.tvPhone = tvPhone;
                this.tvEmail = tvEmail;
                this.vBase = vBase;
                this.vContentInfo = vContentInfo;
        }

        @NonNull
        public final CommonTitleBarView clTitle;
        /**
         * getText() on these inputs returns what the user has typed so far, since nothing in this
         * class fills them.
         */
        @NonNull
        public final EditText etName;
        @NonNull
        public final EditText etPhone;
        @NonNull
        public final EditText etEmail;
        @NonNull
        public final EditText etAddress;
        @NonNull
        public final EditText etRemark;
        @NonNull
        public final EditText etResId;
        /**
         * Groups let the screen show or hide several views with one visibility call.
         */
        @NonNull
        public final Group groupBottom;
        @NonNull
        public final Group groupRight;
        @NonNull
        public final ImageView imgIcon1;
        @NonNull
        public final ImageView imgIcon2;
        @NonNull
        public final ImageView imgIcon3;
        @NonNull
        public final ImageView imgIcon4;
        @NonNull
        public final ImageView imgIcon5;
        @NonNull
        public final ImageView imgIcon6;
        @NonNull
        public final TextView tvName;
        @NonNull
        public final TextView tvPhone;
        @NonNull
        public final TextView tvEmail;
        @NonNull
        public final View vBase;
        @NonNull
        public final View vContentInfo;
}
