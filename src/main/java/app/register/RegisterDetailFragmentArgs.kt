package app.register

/**
 * Navigation arguments of the register detail screen. Its view model fills [arguments] from its
 * SavedStateHandle under the keys "clinicId" and "dependantId"; the getters read them back.
 */
class RegisterDetailFragmentArgs {
    @JvmField
    val arguments = HashMap<String, Any?>()

    val clinicId: Int
        get() = arguments["clinicId"] as Int

    val dependantId: String?
        get() = arguments["dependantId"] as String?
}
