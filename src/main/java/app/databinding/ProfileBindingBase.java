/*
 * Exposes a profile layout's groups, dividers, icons and text views as public final fields for a
 * data-binding subclass, keeping twenty-four of the forty-one views passed in. The constructor
 * forwards component, root and field count to ViewDataBinding and then assigns parameters to
 * generically numbered fields. Each field's meaning therefore rests entirely on the assignments in
 * the constructor body.
 */
package app.databinding;

public abstract class ProfileBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * groupOne to groupSix take groupMessageAuthentication through groupCloud, one to one in
     * parameter order.
     */
    public final androidx.constraintlayout.widget.Group groupOne;
    public final androidx.constraintlayout.widget.Group groupTwo;
    public final androidx.constraintlayout.widget.Group groupThree;
    public final androidx.constraintlayout.widget.Group groupFour;
    public final androidx.constraintlayout.widget.Group groupFive;
    public final androidx.constraintlayout.widget.Group groupSix;
    /**
     * dividerOne to dividerSix come from divider1 to divider6; the spacer views between them are
     * not stored.
     */
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final android.view.View dividerThree;
    public final android.view.View dividerFour;
    public final android.view.View dividerFive;
    public final android.view.View dividerSix;
    /**
     * The image fields skip parameters: imageOne is ivMessageAuthentication, imageTwo is
     * ivApplyRecord, imageThree is ivYeIntermediary and imageFour is ivCloud. As a result,
     * ivAmountWithdrawal, ivMessageAuthentication1 and ivWaMediation have no field.
     */
    public final android.widget.ImageView imageOne;
    public final android.widget.ImageView imageTwo;
    public final android.widget.ImageView imageThree;
    public final android.widget.ImageView imageFour;
    /**
     * textOne to textEight take the first eight text parameters in order, tvCompanyName through
     * tvWaMediation. tvCloud, tvCompanyName1, tvName, tvBranch and the two label texts are not
     * stored.
     */
    public final android.widget.TextView textOne;
    public final android.widget.TextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;
    public final android.widget.TextView textSix;
    public final android.widget.TextView textSeven;
    public final android.widget.TextView textEight;
    public ProfileBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Group groupMessageAuthentication
        , androidx.constraintlayout.widget.Group groupAmountWithdrawal
        , androidx.constraintlayout.widget.Group groupApplyRecord
        , androidx.constraintlayout.widget.Group groupYeIntermediary
        , androidx.constraintlayout.widget.Group groupWaMediation
        , androidx.constraintlayout.widget.Group groupCloud
        , android.widget.ImageView ivMessageAuthentication
        , android.widget.ImageView ivAmountWithdrawal
        , android.widget.ImageView ivMessageAuthentication1
        , android.widget.ImageView ivApplyRecord
        , android.widget.ImageView ivYeIntermediary
        , android.widget.ImageView ivWaMediation
        , android.widget.ImageView ivCloud
        , com.makeramen.roundedimageview.RoundedImageView ivPortrait
        , android.widget.TextView tvCompanyName
        , android.widget.TextView tvJobNumber
        , android.widget.TextView tvPhone
        , android.widget.TextView tvMessageAuthentication
        , android.widget.TextView tvAmountWithdrawal
        , android.widget.TextView tvApplyRecord
        , android.widget.TextView tvYeIntermediary
        , android.widget.TextView tvWaMediation
        , android.widget.TextView tvCloud
        , android.widget.TextView tvCompanyName1
        , android.widget.TextView tvName
        , android.widget.TextView tvBranch
        , android.widget.TextView tvNameLabel
        , android.widget.TextView tvBranchLabel
        , android.view.View divider1
        , android.view.View spacer1
        , android.view.View divider2
        , android.view.View spacer2
        , android.view.View divider3
        , android.view.View spacer3
        , android.view.View divider4
        , android.view.View spacer4
        , android.view.View divider5
        , android.view.View spacer5
        , android.view.View divider6
        , android.view.View spacer6
    ) {
        // barrier and ivPortrait are not kept either. Many parameters share a type, so a caller
        // that reorders arguments still compiles but binds the wrong views to these fields.
        super(bindingComponent, root, localFieldCount);
        this.groupOne = groupMessageAuthentication;
        this.groupTwo = groupAmountWithdrawal;
        this.groupThree = groupApplyRecord;
        this.groupFour = groupYeIntermediary;
        this.groupFive = groupWaMediation;
        this.groupSix = groupCloud;
        this.imageOne = ivMessageAuthentication;
        this.imageTwo = ivApplyRecord;
        this.imageThree = ivYeIntermediary;
        this.imageFour = ivCloud;
        this.textOne = tvCompanyName;
        this.textTwo = tvJobNumber;
        this.textThree = tvPhone;
        this.textFour = tvMessageAuthentication;
        this.textFive = tvAmountWithdrawal;
        this.textSix = tvApplyRecord;
        this.textSeven = tvYeIntermediary;
        this.textEight = tvWaMediation;
        this.dividerOne = divider1;
        this.dividerTwo = divider2;
        this.dividerThree = divider3;
        this.dividerFour = divider4;
        this.dividerFive = divider5;
        this.dividerSix = divider6;
    }
}
