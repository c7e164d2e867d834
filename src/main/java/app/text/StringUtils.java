package app.text;

import android.text.TextUtils;
import android.widget.TextView;

public class StringUtils {

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText());
    }

    /**
     * Appends value and suffix to builder, e.g. (new StringBuilder(), 12, "元") gives "12元".
     */
    public static String appendText(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
