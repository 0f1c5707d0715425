/*
 * Lists scheme choices as rows whose checked state comes from the ids of the selected schemes.
 * Each bound row gets a SchemeChoiceClickListener carrying this adapter, its checked state, its id
 * and its choice. The one exception is a checked row when it is the only selected id, which gets
 * no click listener, so tapping it does nothing.
 */
package com.sg.brasatix.ui.activities

import activities.SchemeChoiceClickListener
import activities.SchemeChoiceViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sg.brasatix.R
import com.sg.brasatix.data.model.SchemeChoice

class SchemeChoiceAdapter(choices: Set<SchemeChoice>?,
                          selected: Set<SchemeChoice>?,
                          val listener: (Set<SchemeChoice>) -> Unit) : RecyclerView.Adapter<SchemeChoiceViewHolder>() {

  val selectedIds = ArrayList<String?>()
  val choices = ArrayList<SchemeChoice>()

  init {
     // Null inputs leave the lists empty, and choices are copied in the set's iteration order,
     // which fixes the row positions.
     choices?.also { this.choices.addAll(it) }
     selected?.map(SchemeIdMapper)?.also { selectedIds.addAll(it) }
  }

  override fun getItemCount() = choices.size

  override fun onBindViewHolder(holder: SchemeChoiceViewHolder, position: Int) {
    val schemeChoice = choices.get(position)
    val schemeId = schemeChoice.schemeId
    val checked = selectedIds.contains(schemeId)
    val single = selectedIds.size == 1
    val itemListener = SchemeChoiceClickListener(
      this, checked, schemeId, schemeChoice)
    with(holder.binding) {
      this.schemeChoice = schemeChoice
      this.checked = checked
      with(rowLayout) {
        if (checked && single) setOnClickListener( null ) else setOnClickListener(itemListener)
      }
      // Applies the bound values at once, so the row shows the right choice and check state before
      // it is drawn.
      executePendingBindings()
    }
  }

  /**
   * The row is inflated without being attached, because RecyclerView adds the view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    SchemeChoiceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
      R.layout.item_filter_choice, parent, false, null))
}
