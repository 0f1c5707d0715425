/*
 * One RecyclerView adapter serves four kinds of list, and the constructor that ran fixes which:
 * image thumbnails (0), panel categories (1), categories (2) and family-coverage users shown as
 * radio rows (3). onCreateViewHolder and onBindViewHolder both branch on kind, so each branch
 * inflates the holder type that the matching bind branch casts to. Taps go to PreviewClickListener
 * for kind 0 and to ClickListener for the rest. Each listener is given this adapter, so it can
 * read and change selectedPosition.
 */
package app.adapter2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.crashlytics.CallbackDispatcher
import categories.CategoryItemHolder
import app.activity.ClickListener
import com.sg.brasatix.data.model.Category
import com.sg.brasatix.data.model.PanelCategory
import com.sg.brasatix.data.model.RegisterUser
import com.sg.brasatix.ui.family_coverage.FamilyCoverageMode
import app.coverage.nav.NavDirectionWrapper
import app.databinding.CategoryItemBinding
import app.databinding.ImageUrlBinding
import app.databinding.PanelItemBinding
import app.databinding.RadioItemBindingBase
import panels.PanelItemHolder
import recycler.BaseRecyclerAdapter
import recycler.BaseViewHolder
import util.ArrayUtils as ColorUtils

class SelectionAdapter : BaseRecyclerAdapter {
	val extra: Any
	val items: ArrayList<Any?>
	val kind: Int
	/**
	 * In kinds 0 and 3 this is a row index. In kinds 1 and 2 it is compared with categoryId, so
	 * there it holds a category id rather than a position.
	 */
	@JvmField
	var selectedPosition: Int

	constructor(items: List<Any?>?, selectedPosition: Int, extra: CallbackDispatcher) : super() {
		this.kind = 1
		this.selectedPosition = selectedPosition
		this.extra = extra
		this.items = if (null != items) ColorUtils.toArrayList(items) else ArrayList()
	}

	/**
	 * The marker is never read; it only sets this overload apart from the kind 1 constructor and
	 * yields kind 2.
	 */
	constructor(items: List<Any?>?, selectedPosition: Int, extra: CallbackDispatcher, marker: Byte) : super() {
		this.kind = 2
		this.selectedPosition = selectedPosition
		this.extra = extra
		this.items = if (null != items) ColorUtils.toArrayList(items) else ArrayList()
	}

	constructor(items: List<Any?>, extra: CallbackDispatcher) : super() {
		this.kind = 0
		this.items = ArrayList()
		this.items.addAll(items)
		this.extra = extra
		// The first thumbnail starts out highlighted.
		selectedPosition = 0
	}

	constructor(mode: FamilyCoverageMode) : super() {
		this.kind = 3
		this.extra = mode
		this.items = ArrayList()
		// -1 matches no row, so no radio starts checked. This kind starts with an empty list.
		selectedPosition = -1
	}

	override fun getItemCount() = when(kind) {
		0 -> items.size
		1 -> items.size
		2 -> items.size
		else -> items.size
	}

	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		when(kind) {
			0 -> run {
				holder as ImageUrlHolder
				val url = items[position] as String?
				val selected = selectedPosition == position
				// A new listener is made on each bind, so it carries this row's current position
				// for the pager jump.
				val listener = PreviewClickListener(this, position, holder, 0)
				val binding = holder.binding
				binding.imageView.setOnClickListener(listener)
				binding.imageView.setSelected(selected)
				binding.setImageUrl(url)
				binding.executePendingBindings()
			}
			1 -> run {
				holder as PanelItemHolder
				val panel = items[position] as PanelCategory
				// Example: a selectedPosition of 4 highlights only the panel whose categoryId is
				// 4, wherever that panel sits in the list.
				val selected = panel.categoryId == selectedPosition
				val listener = ClickListener(this, 8, panel)
				val binding = holder.binding
				binding.setSelected(selected)
				binding.setCategory(panel)
				binding.setClickListener(listener)
			}
			2 -> run {
				holder as CategoryItemHolder
				val item = items[position] as Category
				val selected = item.categoryId == selectedPosition
				val listener = ClickListener(this, 9, item)
				val binding = holder.binding
				binding.setSelected(selected)
				binding.setCategory(item)
				binding.setClickListener(listener)
			}
			else -> run {
				holder as NavDirectionWrapper
				val user = items[position] as RegisterUser?
				val selectedPosition = selectedPosition
				// Despite the name, true here means this row is the selected one, and it drives
				// the checked state.
				val deselected = selectedPosition == holder.adapterPosition()
				val listener = ClickListener(this, 11, holder)
				val mode = extra as FamilyCoverageMode
				val binding = holder.navArgs
				binding.setUser(user)
				binding.setChecked(deselected)
				binding.rootLayout.setOnClickListener(listener)
				// The radio is made inert, so taps reach rootLayout and its listener, and the
				// checked state comes only from the binding.
				binding.radioButton.apply {
					setClickable(false)
					setFocusable(false)
					isFocusableInTouchMode = false
					setBackground(null)
				}
				// In REGISTER mode a row is enabled only when its user has a panel; a null user
				// leaves the row disabled.
				if (mode == FamilyCoverageMode.REGISTER) {
					binding.rootLayout.isEnabled = user?.hasPanel == true
				}
				// This applies the bindings immediately, so the row shows this user before it is
				// drawn.
				binding.executePendingBindings()
			}
		}
	}

	override fun onCreateViewHolder(viewType: Int, parent: RecyclerView): BaseViewHolder {
		val context = parent.context
		val inflater = LayoutInflater.from(context)
		// viewType is ignored, and kind alone picks the layout and holder.
		return when(kind) {
			0 -> run {
				val binding = ImageUrlBinding.inflate(inflater, parent, false)
				ImageUrlHolder(binding)
			}
			1 -> run {
				val binding = PanelItemBinding.inflate(inflater, parent, false)
				PanelItemHolder(binding)
			}
			2 -> run {
				val binding = CategoryItemBinding.inflate(inflater, parent, false)
				CategoryItemHolder(binding)
			}
			else -> run {
				val binding = RadioItemBindingBase.inflate(inflater, parent, false)
				NavDirectionWrapper(binding)
			}
		}
	}
}
