package app.wheel.listener;

/**
 * 滚轮选中监听器 <br>
 * Wheel item selected listener
 */
public interface OnItemSelectedListener {

    /**
     * 条目被选中 <br>
     * Item selected
     *
     * @param index 条目下标 <br>
     *              Item index
     */
    void onItemSelected(int index);

}
