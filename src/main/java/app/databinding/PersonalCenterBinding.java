/*
 * Abstract binding for a personal center screen. It exposes the main and header layouts, a content
 * frame, four item images, two shapeable images, name and title text, a prompt view and two plain
 * views. A subclass supplies the views, and the constructor stores each one once in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.widget.CommonPromptView;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PersonalCenterBinding extends ViewDataBinding {
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout headerLayout;
    public final FrameLayout contentFrame;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final TextView nameText;
    public final TextView titleText;
    public final CommonPromptView promptView;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * The parameters follow a fixed sequence. A subclass must pass its views in exactly this
     * order, or a view lands in the wrong field or fails its declared type.
     */
    public PersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ConstraintLayout main_layout, ConstraintLayout user_top_layout,
              CommonTitleBarView cl_title, FrameLayout profile_container, ImageView iv_item1,
              ImageView iv_item2, ImageView iv_item3, ImageView iv_item4, View v_bg,
              ShapeableImageView profile_cover, ShapeableImageView profile_image, TextView tv_name,
              TextView tv_title, View v_blank_bottom, View v_blank_middle, View v_blank_top,
              CommonPromptView weather_prompt_top, View weather_prompt_top_view,
              View weather_prompt_top_view2
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mainLayout = main_layout;
        // headerLayout is the user_top_layout constraint layout, separate from mainLayout, so
        // header changes can target it alone.
        this.headerLayout = user_top_layout;
        this.contentFrame = profile_container;
        this.firstImage = iv_item1;
        this.secondImage = iv_item2;
        this.thirdImage = iv_item3;
        this.fourthImage = iv_item4;
        // avatarImage is set from the profile_cover argument and coverImage from profile_image.
        // Code that loads into avatarImage therefore writes into the view passed as profile_cover.
        this.avatarImage = profile_cover;
        this.coverImage = profile_image;
        this.nameText = tv_name;
        this.titleText = tv_title;
        this.promptView = weather_prompt_top;
        // dividerTop and dividerBottom hold weather_prompt_top_view and weather_prompt_top_view2,
        // the two plain views passed right after the prompt view itself.
        this.dividerTop = weather_prompt_top_view;
        this.dividerBottom = weather_prompt_top_view2;
    }
}
