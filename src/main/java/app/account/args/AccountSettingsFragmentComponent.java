package app.account.args;

/**
 * Marks the fragment component that injects AccountSettingsFragment: Hilt_AccountSettingsFragment
 * casts its component to it.
 */
public interface AccountSettingsFragmentComponent {
}
