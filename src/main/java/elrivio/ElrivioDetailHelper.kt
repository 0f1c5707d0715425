package elrivio

import javax.inject.Inject

/**
 * Injected into the e-claim form (ElrivioDetailFragment.detailHelper); the form reads nothing from
 * it yet.
 */
class ElrivioDetailHelper @Inject constructor()
