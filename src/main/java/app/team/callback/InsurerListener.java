/*
 * Callback that receives the InsurerInfo chosen in a selection.
 */
package app.team.callback;

import com.fs.diyi.network.bean.InsurerInfo;

public interface InsurerListener {
    void onInsurerSelected(InsurerInfo insurerInfo);
}
