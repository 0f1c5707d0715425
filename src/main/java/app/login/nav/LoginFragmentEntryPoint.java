package app.login.nav;

/**
 * Marks the fragment component that injects LoginFragment: Hilt_LoginFragment casts its component
 * to it.
 */
public interface LoginFragmentEntryPoint {
}
