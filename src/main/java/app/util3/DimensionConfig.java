/*
 * Caches the pixel size of the dp_1 dimension, read once from application resources when the class
 * first loads.
 */
package app.util3;

import com.fs.diyi.R;

import app.base.BaseApplication;

public class DimensionConfig {

    public static final float dp1Size = BaseApplication.getInstance().getResources().getDimension(R.dimen.dp_1);

}
