/*
 * Abstract data-binding base that holds 26 views of a detail screen as public final fields and
 * declares one nullable variable typed as app.ui.MineFragment. A subclass builds it by passing 43
 * views to the constructor, which copies 26 into fields and leaves the other 17 unused, then
 * supplies the variable through the abstract setViewModel. Field order, parameter order and
 * assignment order all differ, so only names tie them together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DetailScreenBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView thumbImage;
    @NonNull
    public final android.view.View dividerTop;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call can show or hide several views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupHeader;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.fs.lib_common.widget.NestedAdaptationScrollView scrollView;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.LinearLayout rowFive;
    @NonNull
    public final android.widget.LinearLayout rowSix;
    @NonNull
    public final android.widget.LinearLayout rowNine;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View footerDivider;
    @NonNull
    public final android.widget.LinearLayout rowEight;
    @NonNull
    public final android.widget.LinearLayout rowTwo;
    @NonNull
    public final android.widget.LinearLayout rowThree;
    @NonNull
    public final android.widget.LinearLayout rowFour;
    @NonNull
    public final android.widget.LinearLayout rowSeven;
    @NonNull
    public final android.widget.LinearLayout rowTen;
    /**
     * Rows one to ten are declared out of numeric order, and in the parameter list they are
     * interleaved with extraRowOne and extraRowTwo, which are not stored.
     */
    @NonNull
    public final android.widget.LinearLayout rowOne;
    // variables
    @Nullable
    public app.ui.MineFragment viewModel;

    /**
     * Parameters are positional and many share a type, so swapping two TextView or LinearLayout
     * arguments in a caller still compiles but binds the wrong views. Among those not stored are
     * headerIcon, avatarClickView, shareIcon, searchIcon, moreIcon, registerTime and gapView.
     */
    public DetailScreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , androidx.constraintlayout.widget.Group groupHeader, android.widget.ImageView headerIcon
    , com.google.android.material.imageview.ShapeableImageView avatarImage
    , android.widget.ImageView avatarClickView, android.widget.RelativeLayout headerView
    , android.widget.ImageView shareIcon, android.widget.ImageView closeIcon
    , android.widget.ImageView searchIcon, android.widget.ImageView moreIcon
    , android.widget.LinearLayout rowOne, android.widget.LinearLayout rowTwo
    , android.widget.LinearLayout rowThree, android.widget.LinearLayout rowFour
    , android.widget.LinearLayout rowFive, android.widget.LinearLayout extraRowOne
    , android.widget.LinearLayout rowSix, android.widget.LinearLayout extraRowTwo
    , android.widget.LinearLayout rowSeven, android.widget.LinearLayout rowEight
    , android.widget.LinearLayout rowNine, android.widget.LinearLayout rowTen
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , com.fs.lib_common.widget.NestedAdaptationScrollView scrollView, com.google.android.material.imageview.ShapeableImageView coverImage
    , android.widget.TextView sideText, android.view.View dividerTop
    , android.widget.TextView titleText, android.widget.TextView headerViewText
    , android.widget.TextView subtitleText, android.widget.TextView priceText
    , android.widget.TextView countText, android.widget.TextView orderCount
    , android.widget.TextView nickNameText, android.widget.TextView statusText
    , android.widget.TextView noteText, android.widget.TextView sideCount
    , android.widget.TextView registerTime, android.widget.TextView leftText
    , android.view.View dividerBottom, com.google.android.material.imageview.ShapeableImageView thumbImage
    , android.view.View spacerView, android.view.View gapView
    , android.view.View footerDivider
        ) {
        // The superclass receives only the component, root and local field count; the views are
        // kept by the assignments that follow.
        super(bindingComponent, root, localFieldCount);
        // Every final field must be assigned exactly once in this constructor or the class does
        // not compile, so a new view field needs its own line here and its own parameter above.
        this.groupHeader = groupHeader;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.coverImage = coverImage;
        this.dividerTop = dividerTop;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.dividerBottom = dividerBottom;
        this.thumbImage = thumbImage;
        this.footerDivider = footerDivider;
    }

    /**
     * Subclasses implement this to take the layout variable; the parameter is nullable, so an
     * implementation has to accept a null argument.
     */
    public abstract void setViewModel(@Nullable app.ui.MineFragment viewModel);
}
