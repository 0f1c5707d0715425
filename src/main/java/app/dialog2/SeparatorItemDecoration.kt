/*
 * Draws horizontal divider lines beneath RecyclerView rows, and the mode given at construction
 * decides both which drawable is loaded and which rows get a line. The drawable is resolved once
 * in init and reused on every onDraw pass. Each line sits just below a child's bottom margin and
 * is as tall as the drawable's intrinsic height. Row choice works on the currently attached child
 * views, not on adapter positions.
 */
package app.dialog2

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.sg.brasatix.R

class SeparatorItemDecoration(context: Context, val mode: Int) : RecyclerView.ItemDecoration() {
    /**
     * May be null; onDraw then computes a zero height and draws nothing.
     */
    val divider: Drawable?
    
    init {
        // Modes 1 and 3 load resource 2131099830; mode 2 and every other mode load
        // horizontal_divider_drawable.
        divider = when (mode) {
            1, 3 -> {
                ContextCompat.getDrawable(
                    context,
                    2131099830
                )
            }

            2 -> {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.horizontal_divider_drawable
                )
            }

            else -> {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.horizontal_divider_drawable
                )
            }
        }
    }
    
    /**
     * Runs in onDraw, so the lines are painted beneath the item views.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            0 -> {
                val spacing = parent.resources.getDimensionPixelSize(R.dimen.spacing_single)
                val start = parent.paddingLeft + spacing
                val end = parent.width - parent.paddingRight - spacing
                // Stopping one short leaves no line under the last attached child.
                val count = parent.childCount - 1
                for (i in 0 until count) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // For example, a child bottom of 300 with bottomMargin 8 and a 2px divider
                    // gives bounds from y 308 to 310, inset by spacing_single from both padded
                    // edges.
                    val topSpacing = child.bottom + params.bottomMargin
                    val bottomSpacing = topSpacing + (if (divider != null) divider.getIntrinsicHeight() else 0)
                    divider?.setBounds(start, topSpacing, end, bottomSpacing)
                    divider?.draw(canvas)
                }
            }

            1 -> {
                val spacing = parent.resources.getDimensionPixelSize(R.dimen.spacing_single)
                val productLeft = parent.paddingLeft + spacing
                val productRight = parent.width - parent.paddingRight - spacing
                val count = parent.childCount

                // Only the fifth and seventh attached children (indices 4 and 6) get lines, and
                // each one only when that many children are attached. After scrolling, these
                // indices point at different rows.
                if (count > 4) {
                    val total = parent.getChildAt(4)
                    val params1 = total.layoutParams as RecyclerView.LayoutParams
                    val y1 = total.bottom + params1.bottomMargin
                    val y2 = y1 + (if (divider != null) divider.getIntrinsicHeight() else 0)
                    divider?.setBounds(productLeft, y1, productRight, y2)
                    divider?.draw(canvas)
                }

                if (count > 6) {
                    val actions = parent.getChildAt(6)
                    val params2 = actions.layoutParams as RecyclerView.LayoutParams
                    val y1 = actions.bottom + params2.bottomMargin
                    val y2 = y1 + (if (divider != null) divider.getIntrinsicHeight() else 0)
                    divider?.setBounds(productLeft, y1, productRight, y2)
                    divider?.draw(canvas)
                }
            }

            2 -> {
                // Mode 2 spans the full padded width with no spacing_single inset.
                val start = parent.paddingLeft
                val end = parent.width - parent.paddingRight
                val count = parent.childCount - 1
                for (i in 0 until count) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val topSpacing = child.bottom + params.bottomMargin
                    val bottomSpacing = topSpacing + (if (divider != null) divider.getIntrinsicHeight() else 0)
                    divider?.setBounds(start, topSpacing, end, bottomSpacing)
                    divider?.draw(canvas)
                }
            }

            else -> {
                val spacing = parent.resources.getDimensionPixelSize(R.dimen.spacing_single)
                val start = parent.paddingLeft + spacing
                val end = parent.width - parent.paddingRight - spacing
                val count = parent.childCount - 1
                for (i in 0 until count) {
                    val child = parent.getChildAt(i)
                    val next = parent.getChildAt(i + 1)
                    // A line is drawn only between two neighbouring children whose view tag equals
                    // the Int 1; a tag of another type or value, or a null tag, skips that gap.
                    if (child.tag == 1 && next.tag == 1) {
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        val topSpacing = child.bottom + params.bottomMargin
                        val bottomSpacing =
                            topSpacing + (if (divider != null) divider.getIntrinsicHeight() else 0)
                        divider?.setBounds(start, topSpacing, end, bottomSpacing)
                        divider?.draw(canvas)
                    }
                }
            }
        }
    }

    /** The plain separator (mode 0). */
    constructor(context: Context) : this(context, 0)
}
