/*
 * Exposes a user info layout's avatar, two spacing views, six rows and six value texts as public
 * final fields, and declares setActivity for subclasses to bind the owning activity. The
 * constructor forwards to ViewDataBinding, then stores fifteen of its twenty-one views.
 */
package app.databinding;

public abstract class UserInfoBindingBase extends androidx.databinding.ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView avatarView;
    /**
     * dividerTop and dividerBottom hold the spaceTop and spaceBottom views.
     */
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    /**
     * The six row fields skip layouts: they take ll1, ll2, ll4, ll5, ll8 and ll9, so ll3, ll6 and
     * ll7 have no field.
     */
    public final android.widget.LinearLayout infoRowOne;
    public final android.widget.LinearLayout infoRowTwo;
    public final android.widget.LinearLayout infoRowThree;
    public final android.widget.LinearLayout infoRowFour;
    public final android.widget.LinearLayout infoRowFive;
    public final android.widget.LinearLayout infoRowSix;
    /**
     * valueOne to valueSix take tv1 to tv6 in order; titleBar, infoGroup and camera are not
     * stored.
     */
    public final android.widget.TextView valueOne;
    public final android.widget.TextView valueTwo;
    public final android.widget.TextView valueThree;
    public final android.widget.TextView valueFour;
    public final android.widget.TextView valueFive;
    public final android.widget.TextView valueSix;
    public UserInfoBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , com.fs.lib_common.widget.CommonTitleBarView titleBar
        , androidx.constraintlayout.widget.Group infoGroup
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , android.widget.ImageView camera
        , android.view.View spaceTop
        , android.view.View spaceBottom
        , android.widget.LinearLayout ll1
        , android.widget.LinearLayout ll2
        , android.widget.LinearLayout ll3
        , android.widget.LinearLayout ll4
        , android.widget.LinearLayout ll5
        , android.widget.LinearLayout ll6
        , android.widget.LinearLayout ll7
        , android.widget.LinearLayout ll8
        , android.widget.LinearLayout ll9
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
        , android.widget.TextView tv6
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatar;
        this.dividerTop = spaceTop;
        this.dividerBottom = spaceBottom;
        this.infoRowOne = ll1;
        this.infoRowTwo = ll2;
        this.infoRowThree = ll4;
        this.infoRowFour = ll5;
        this.infoRowFive = ll8;
        this.infoRowSix = ll9;
        this.valueOne = tv1;
        this.valueTwo = tv2;
        this.valueThree = tv3;
        this.valueFour = tv4;
        this.valueFive = tv5;
        this.valueSix = tv6;
    }
    /**
     * Abstract, so each concrete subclass must implement it; the base class itself keeps no
     * activity.
     */
    public abstract void setActivity(com.fs.diyi.ui.UserInfoActivity activity);
}
