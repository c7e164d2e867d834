/*
 * Fills the four corner areas outside a rounded rectangle with a solid colour, so content beneath
 * it looks rounded. The top and bottom corners take separate radii, and their setters trigger a
 * redraw. Each onDraw builds one small filled path per corner from the measured size.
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
import android.view.ViewOutlineProvider
import com.fs.diyi.R

/**
 * 覆盖在四个圆角上面的图层，用画笔颜色填充四个角
 */
class RoundRectLayerView : View {
    private val paint = Paint()
    private var path: Path? = null
    private var topRadious = resources.getDimension(R.dimen.dp_12)
    private var bottomRadious = resources.getDimension(R.dimen.dp_14)

    init {
        // The outline follows the background drawable, which governs shadows and outline clipping.
        this.outlineProvider = ViewOutlineProvider.BACKGROUND
        paint.color = Color.parseColor("#F4F5F6")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1)

    public fun setTopRadious(dimension: Float) {
        topRadious = dimension
        invalidate()
    }

    public fun setBottomRadious(dimension: Float) {
        bottomRadious = dimension
        invalidate()
    }

    /**
     * Unlike the radius setters this does not invalidate, so a new colour shows only on the next
     * redraw.
     */
    public fun setPaintColor(color: Int) {
        paint.color = color
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE

        // 左上角
        canvas.save()
        path = Path()
        path!!.moveTo(0f, 0f)
        path!!.lineTo(0f, topRadious)
        // addArc opens a new contour on the quarter circle inside the corner, and lineTo back to
        // the corner plus close bound the wedge between curve and corner. For example, r = 12
        // gives an arc from (12, 0) to (0, 12), so the fill is the area between that arc and the
        // origin.
        path!!.addArc(0f, 0f, 2 * topRadious, 2 * topRadious, -90f, -90f)
        path!!.lineTo(0f, 0f)
        path!!.close()
        canvas.drawPath(path!!, paint)
        canvas.restore()

        // 右上角
        canvas.save()
        path = Path()
        path!!.moveTo(width, 0f)
        path!!.lineTo(width - topRadious, 0f)
        // Mirrored wedge: the arc runs from (width, r) to (width - r, 0) and closes through the
        // corner (width, 0).
        path!!.addArc(width - 2 * topRadious, 0f, width, 2 * topRadious, 0f, -90f)
        path!!.lineTo(width, 0f)
        path!!.close()
        canvas.drawPath(path!!, paint)
        canvas.restore()

        // 左下角
        canvas.save()
        path = Path()
        path!!.moveTo(0f, height)
        path!!.lineTo(0f, height - bottomRadious)
        // Starting at -180 and sweeping -90 runs the arc from (0, h - r) to (r, h).
        path!!.addArc(0f, height - 2 * bottomRadious, 2 * bottomRadious, height, -180f, -90f)
        path!!.lineTo(0f, height)
        path!!.close()
        canvas.drawPath(path!!, paint)
        canvas.restore()

        // 右下角
        canvas.save()
        path = Path()
        path!!.moveTo(width, height)
        path!!.lineTo(width, height - bottomRadious)
        // Starting at 90 and sweeping -90 runs the arc from (w - r, h) to (w, h - r).
        path!!.addArc(width - 2 * bottomRadious, height - 2 * bottomRadious, width, height, 90f, -90f)
        path!!.lineTo(width, height)
        path!!.close()
        canvas.drawPath(path!!, paint)
        canvas.restore()
    }
}
