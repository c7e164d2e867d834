/*
 * Holds the views of a page and its ExternalPartnerBrokerMainViewModel in public fields. Because
 * the class is abstract, it must be extended before it can be created. The constructor forwards
 * the component, the root and the observed-field count to ViewDataBinding. It then stores eleven
 * view arguments in final fields, several of them under a different name. Nothing here schedules a
 * rebind or reads the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.widget.NestedAdaptationScrollView;

/**
 * @description : 页面数据绑定
 */

public abstract class ExternalPartnerBrokerMainBinding extends ViewDataBinding {

    public final TextView achievementText;
    public final AppCompatImageView headerLayoutItemImg;
    public final RelativeLayout saleLayout;
    public final RelativeLayout containerLayout;
    /**
     * Filled from the dividerBottom argument.
     */
    public final View dividerView;
    /**
     * Filled from the departmentText argument, not from an argument with a matching name.
     */
    public final TextView empNameText;
    public final RelativeLayout headerLayout;
    public final View guidelineView;
    public final NestedAdaptationScrollView scrollView;
    public final TextView subtitleText;

    public final TextView titleText;
    /**
     * The constructor does not set it, so it stays null until assigned. Assigning this public
     * field does not request a rebind by itself.
     */
    public ExternalPartnerBrokerMainViewModel viewModel;

    /**
     * Fields take arguments by position, not by name. headerLayout comes from containerLayout,
     * containerLayout from contentLayout, saleLayout from headerLayout, headerLayoutItemImg from
     * thumbImage, guidelineView from avatarImage, and scrollView from recyclerContainer. Callers
     * must pass views in this parameter order.
     */
    public ExternalPartnerBrokerMainBinding(Object component,
                                           View contentView,
                                           int localFieldCount,
                                           RelativeLayout closeIcon,
                                           TextView titleTextView,
                                           TextView subtitleTextView,
                                           RelativeLayout containerLayout,
                                           ImageView coverImage,
                                           AppCompatImageView thumbImage,
                                           RelativeLayout contentLayout,
                                           View dividerBottom,
                                           RelativeLayout headerLayout,
                                           ImageView infoContainerImage,
                                           NestedAdaptationScrollView recyclerContainer,
                                           View avatarImage,
                                           TextView achievementText,
                                           TextView departmentText) {

        // localFieldCount is the number of observable fields to track, and it is passed through
        // unchanged.
        super(component, contentView, localFieldCount);
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.headerLayout = containerLayout;
        this.headerLayoutItemImg = thumbImage;
        this.containerLayout = contentLayout;
        this.dividerView = dividerBottom;
        this.saleLayout = headerLayout;
        this.scrollView = recyclerContainer;
        this.guidelineView = avatarImage;
        this.achievementText = achievementText;
        this.empNameText = departmentText;

    }
}
