/*
 * A click handler that reports its fixed position to the callback as a decimal string, so 3
 * becomes "3".
 */
package app.myteam.adapter

import android.view.View
import app.team.callback.RecommendCallback

class PositionClickListener(private val listener: RecommendCallback,private val position:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onIndirectRecommendClick(position.toString())
    }
}
