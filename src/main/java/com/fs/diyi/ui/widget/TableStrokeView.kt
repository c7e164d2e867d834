/*
 * Draws a rounded table frame. It first fills the four corners outside a dp_3 radius in white,
 * then traces a light grey 1.5-pixel outline along the straight edges and rounded corners. Both
 * passes share one paint, whose colour and style are reset between them. The path is rebuilt on
 * every draw from the measured size.
 */
package com.fs.diyi.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.fs.diyi.R

/**
 * 画出实线的四边形的描边，即一般带有圆角的表格线
 */
class TableStrokeView : View {
	private val paint = Paint()
	private var path: Path? = null

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1)

	@SuppressLint("DrawAllocation")
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		val w = measuredWidth.toFloat()
		val h = measuredHeight.toFloat()

		// 1、先把背景画为白色
		val radius = resources.getDimension(R.dimen.dp_3)
		paint.isAntiAlias = (true)
		paint.color = Color.parseColor("#FFFFFF")
		paint.style = Paint.Style.FILL_AND_STROKE

		// 左上角
		canvas.save()
		path = Path()
		path!!.moveTo(0f, 0f)
		path!!.lineTo(0f, radius)
		// As in the corner layer, addArc starts its own contour, and close returns to the arc's
		// start, filling the wedge between curve and corner.
		path!!.addArc(0f, 0f, 2 * radius, 2 * radius, -90f, -90f)
		path!!.lineTo(0f, 0f)
		path!!.close()
		canvas.drawPath(path!!, paint)
		canvas.restore()

		// 右上角
		canvas.save()
		path = Path()
		path!!.moveTo(w, 0f)
		path!!.lineTo(w - radius, 0f)
		path!!.addArc(w - 2 * radius, 0f, w, 2 * radius, 0f, -90f)
		path!!.lineTo(w, 0f)
		path!!.close()
		canvas.drawPath(path!!, paint)
		canvas.restore()

		// 左下角
		canvas.save()
		path = Path()
		path!!.moveTo(0f, h)
		path!!.lineTo(0f, h - radius)
		path!!.addArc(0f, h - 2 * radius, 2 * radius, h, -180f, -90f)
		path!!.lineTo(0f, h)
		path!!.close()
		canvas.drawPath(path!!, paint)
		canvas.restore()

		// 右下角
		canvas.save()
		path = Path()
		path!!.moveTo(w, h)
		path!!.lineTo(w, h - radius)
		path!!.addArc(w - 2 * radius, h - 2 * radius, w, h, 90f, -90f)
		path!!.lineTo(w, h)
		path!!.close()
		canvas.drawPath(path!!, paint)
		canvas.restore()

		// 2、画边框
		paint.color = Color.parseColor("#E9E9E9")
		// STROKE draws only along the path; keeping the fill style would also paint the area the
		// border encloses.
		paint.style = Paint.Style.STROKE
		paint.strokeWidth = 1.5f

		// 边框
		canvas.save()
		path = Path()

		path!!.moveTo(0f, 0f)
		// Each addArc starts a new contour, so the outline is a chain of arc and edge pieces that
		// meet end to end. For example, the top-left arc ends at (0, r), where the left edge
		// begins and runs to (0, h - r).
		path!!.addArc(0f, 0f, 2 * radius, 2 * radius, -90f, -90f) // 左上角圆弧
		path!!.lineTo(0f, h - radius)  // 左边
		path!!.moveTo(0f, h)
		path!!.addArc(0f, h - 2 * radius, 2 * radius, h, -180f, -90f) // 左下角圆弧
		path!!.lineTo(w - radius, h)  // 下边
		// These moveTo calls draw no line, since the next addArc starts from its own first point.
		path!!.moveTo(w, h)
		path!!.addArc(w - 2 * radius, h - 2 * radius, w, h, 90f, -90f) // 右下角圆弧
		path!!.lineTo(w, radius)  // 右边
		path!!.moveTo(w, 0f)
		path!!.addArc(w - 2 * radius, 0f, w, 2 * radius, 0f, -90f) // 右上角圆弧
		path!!.lineTo(radius, 0f)  // 上边
		path!!.moveTo(0f, 0f)
		path!!.close()

		canvas.drawPath(path!!, paint)
		canvas.restore()
	}
}
