package app;

import com.fs.diyi.R;

/**
 * Attribute sets read by index: MainBottomTabView takes name, color, color list, text size and
 * image.
 */
public final class Styleables {
    public static final int[] MainBottomTabStyleable = {
            R.attr.tabName, R.attr.tabColor, R.attr.tabColorList, R.attr.tabTextSize, R.attr.tabImage
    };
}
