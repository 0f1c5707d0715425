/*
 * Draws each palette colour as a round swatch on a plain View. selectedColor is read during
 * binding to set the ring width, and a tap rewrites it before the listener is called.
 */
package palette

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The paint screen's colour palette: a row of round swatches; tapping one selects it and hands its
 * colour to [listener].
 */
class ColorPaletteAdapter(private val context: Context, var selectedColor: Int) :
    RecyclerView.Adapter<ColorPaletteAdapter.SwatchHolder>() {

    var listener: ((Int) -> Unit)? = null

    private val colors = intArrayOf(
        Color.RED, Color.parseColor("#FF9800"), Color.YELLOW, Color.GREEN, Color.CYAN,
        Color.BLUE, Color.parseColor("#9C27B0"), Color.BLACK, Color.WHITE, Color.GRAY
    )

    class SwatchHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Sizes convert from dp: at density 2.0 a swatch is 72 px square with a 12 px margin on each
     * side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwatchHolder {
        val size = (36 * context.resources.displayMetrics.density).toInt()
        val margin = (6 * context.resources.displayMetrics.density).toInt()
        val view = View(context)
        view.layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
        return SwatchHolder(view)
    }

    override fun onBindViewHolder(holder: SwatchHolder, position: Int) {
        val color = colors[position]
        val swatch = GradientDrawable()
        swatch.shape = GradientDrawable.OVAL
        swatch.setColor(color)
        // The selected swatch gets a thick grey ring, the others a thin one.
        val density = context.resources.displayMetrics.density
        // At density 2.5 the rings are 7 px (3 × 2.5 = 7.5, truncated) and 2 px. A selectedColor
        // that matches no entry leaves every swatch thin.
        swatch.setStroke(((if (color == selectedColor) 3 else 1) * density).toInt(), Color.GRAY)
        holder.itemView.background = swatch
        holder.itemView.setOnClickListener {
            selectedColor = color
            // Every row rebinds so the previously selected swatch loses its thick ring. The
            // listener then gets the colour, and a null listener gets nothing.
            notifyDataSetChanged()
            listener?.invoke(color)
        }
    }

    override fun getItemCount(): Int = colors.size
}
