package mainmenucomponent;

/**
 * Marks the fragment component that injects MainMenuFragment: Hilt_MainMenuFragment casts its
 * component to it.
 */
public interface MainMenuFragmentComponent {
}
