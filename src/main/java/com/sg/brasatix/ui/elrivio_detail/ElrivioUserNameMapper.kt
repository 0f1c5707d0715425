/*
 * Turns each ElrivioUser into an ElrivioUserName, through one shared instance used as a plain
 * function.
 */
package com.sg.brasatix.ui.elrivio_detail

import com.sg.brasatix.data.model.ElrivioUser
import app.navargs.ElrivioUserName

internal class ElrivioUserNameMapper : (ElrivioUser) -> ElrivioUserName {
    override fun invoke(user: ElrivioUser) = ElrivioUserName(user)

    companion object {
        val INSTANCE = ElrivioUserNameMapper()
    }
}
