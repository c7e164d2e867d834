/*
 * Abstract binding base keeping three ConstraintLayout Groups and four text views as public final
 * fields. The constructor takes ten views and stores seven, leaving avatarImage, textFifth and
 * textSixth unused.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GroupedInfoBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textFirst;
    /**
     * Group visibility changes apply to every view the Group references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupThird;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupFirst;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSecond;

    /**
     * textFirst is the last parameter, after textSixth, so callers must follow this order rather
     * than the numbering in the names; all are TextViews, so a mix-up still compiles.
     */
    public GroupedInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , androidx.constraintlayout.widget.Group groupFirst, androidx.constraintlayout.widget.Group groupSecond
    , androidx.constraintlayout.widget.Group groupThird, com.google.android.material.imageview.ShapeableImageView avatarImage
    , android.widget.TextView textSecond, android.widget.TextView textThird
    , android.widget.TextView textFourth, android.widget.TextView textFifth
    , android.widget.TextView textSixth, android.widget.TextView textFirst
        ) {
        super(bindingComponent, root, localFieldCount);
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFirst = textFirst;
    }
}
