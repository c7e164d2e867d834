/*
 * Base binding for an employee row that keeps its eight views as public final fields, so callers
 * can fill texts and images directly. A subclass finds the views in the inflated layout and passes
 * them in; this class only stores them and forwards the binding component, root and observed-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractEmployeeItemBinding extends ViewDataBinding {

    public final ImageView arrowRight;
    public final ShapeableImageView backgroundImage;
    public final TextView employeeCode;
    public final TextView employeeName;
    public final TextView employeeRank;
    public final TextView recommendCount;
    public final TextView recommendPrefix;
    public final View bottomDivider;

    /**
     * Parameters arrive in the subclass's argument order and are stored under plain names, for
     * example ivArrowRight becomes arrowRight and vDivider becomes bottomDivider.
     */
    public AbstractEmployeeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivArrowRight, ShapeableImageView sivBgContent, TextView tvEmployeeCode, TextView tvEmployeeName, TextView tvEmployeeRank, TextView tvRecommendCount, TextView tvRecommendPrefix, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.arrowRight = ivArrowRight;
        this.backgroundImage = sivBgContent;
        this.employeeCode = tvEmployeeCode;
        this.employeeName = tvEmployeeName;
        this.employeeRank = tvEmployeeRank;
        this.recommendCount = tvRecommendCount;
        this.recommendPrefix = tvRecommendPrefix;
        this.bottomDivider = vDivider;
    }

}
