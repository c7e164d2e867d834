/*
 * Callback that receives a selected code as a string.
 */
package app.team.callback;

public interface CodeSelectionListener {
    void onCodeSelected(String code);
}
