/*
 * Maps a Dependant to a BenefitsMember by wrapping it in the BenefitsMember constructor.
 */
package com.sg.brasatix.data.source.repository

import com.sg.brasatix.data.model.BenefitsMember
import com.sg.brasatix.data.model.Dependant

internal object BenefitsMemberMapper : (Dependant) -> BenefitsMember {
  override fun invoke(dependant: Dependant) = BenefitsMember(dependant)
}
