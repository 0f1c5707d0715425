/*
 * Maps a Dependant to a RegisterUser by wrapping it in the RegisterUser constructor.
 */
package com.sg.brasatix.data.source.repository

import com.sg.brasatix.data.model.Dependant
import com.sg.brasatix.data.model.RegisterUser

internal object RegisteredUserMapper : (Dependant) -> RegisterUser {
  override fun invoke(dependant: Dependant) = RegisterUser(dependant)
}
