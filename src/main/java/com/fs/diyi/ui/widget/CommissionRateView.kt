/*
 * Custom view for a commission-rate chart whose height is the row height times the row count. The
 * constructor fixes the row height, a centred grey text paint and a light one-pixel line paint.
 * onDraw lays out a background rectangle one row tall across the view's width and takes the
 * baseline offset from the font metrics. It stops before the column sizes when there are fewer
 * than one row.
 */
package com.fs.diyi.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.fs.diyi.R
import app.util3.LogUtils

/**
 * 佣金比例图
 */
class CommissionRateView : View {
	/** 画笔：用于测量文本 */
	private var textPaint: Paint

	/** 背景区域 */
	private var bounds: Rect? = null

	/** 画笔：用于绘制线格 */
	private var linePaint: Paint

	/** 行高，单位：像素 */
	private var rowHeight: Int = 0

	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
		// A null context throws at the !!; styleable index 0 supplies the row height, defaulting
		// to dp_32 when unset.
		val a = context!!.obtainStyledAttributes(attrs, R.styleable.CommissionRateView)
		// 行高
		rowHeight = a.getDimensionPixelSize(
			0, resources.getDimensionPixelSize(R.dimen.dp_32)
		)
		a.recycle()

		// 数值、标题文字
		textPaint = Paint()
		textPaint.textSize = resources.getDimension(R.dimen.dp_12)
		textPaint.isAntiAlias = true
		textPaint.color = Color.parseColor("#666666")
		textPaint.textAlign = Paint.Align.CENTER

		// 各列间的竖线
		linePaint = Paint()
		linePaint.isAntiAlias = true
		linePaint.strokeWidth = 1f
		linePaint.color = Color.parseColor("#E9E9E9")
	}

	private fun getPrefHeight(): Int {
		return rowHeight * getRowCount()
	}

	private fun getPrefWidth(): Int {
		return 500
	}

	private fun getRowCount() = 0

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		LogUtils.logDebug("CommissionRate", "onDraw")

		// 背景
		val bounds_bg = Rect()
		bounds = bounds_bg
		bounds_bg.top = 0
		bounds_bg.bottom = rowHeight
		bounds_bg.left = 0
		bounds_bg.right = width

		// 每行数据
		val metrics = textPaint.fontMetrics
		// Font-metrics top is negative above the baseline, so negating it gives the distance from
		// a row's top down to the baseline.
		val textOffset_v = -metrics.top

		if (getRowCount() < 1) {
			return
		}

		val a = resources.getDimensionPixelSize(R.dimen.dp_65)
		val b = resources.getDimensionPixelSize(R.dimen.dp_62)
		val a_div_2 = a / 2
		val b_div_2 = b / 2
	}
}
