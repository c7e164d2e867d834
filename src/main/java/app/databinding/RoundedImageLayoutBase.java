/*
 * Holds a rounded image, a RecyclerView, a label and a refresh layout for a concrete binding
 * subclass. The constructor sets up ViewDataBinding and stores every passed view in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageLayoutBase extends ViewDataBinding {
        public RoundedImageLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final RoundedImageView imgPhoto
                ,@NonNull final RecyclerView rctList
                ,@NonNull final TextView tvLabel
                ,@NonNull final View vContent
                ,@NonNull final CommonRefreshLayout vRefresh
                ) {
                // localFieldCount sizes the observer table in ViewDataBinding, and subclasses
                // register fields with ids below it.
                super(bindingComponent, view, localFieldCount);
                this.imgPhoto = imgPhoto;
                this.rctList = rctList;
                this.tvLabel = tvLabel;
                this.vContent = vContent;
                this.vRefresh = vRefresh;
        }

        @NonNull
        public final RoundedImageView imgPhoto;
        /**
         * The list has no adapter or layout manager set here, so it shows nothing until a caller
         * provides them.
         */
        @NonNull
        public final RecyclerView rctList;
        @NonNull
        public final TextView tvLabel;
        @NonNull
        public final View vContent;
        @NonNull
        public final CommonRefreshLayout vRefresh;
}
