package languagesettings;

/**
 * Marks the fragment component that injects LanguageSettingsFragment: Hilt_LanguageSettingsFragment
 * casts its component to it.
 */
public interface LanguageSettingsEntryPoint {
}
