package com.sg.brasatix.ui.elrivio_detail

import com.sg.brasatix.data.model.ElrivioUser
import elrivio.ClaimantItem

/**
 * Shared, stateless instance that turns one user into one ClaimantItem.
 */
internal class ElrivioUserNameMapper : (ElrivioUser) -> ClaimantItem {
    override fun invoke(user: ElrivioUser) = ClaimantItem(user)

    companion object {
        val INSTANCE = ElrivioUserNameMapper()
    }
}
