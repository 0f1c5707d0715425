package app.sg.dispatch;

/**
 * Marks the fragment component that injects EditProfileFragment: Hilt_EditProfileFragment casts its
 * component to it.
 */
public interface EditProfileComponent {
}
