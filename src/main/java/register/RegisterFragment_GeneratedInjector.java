package register;

/**
 * Marks the fragment component that injects RegisterFragment: Hilt_RegisterFragment casts its
 * component to it.
 */
public interface RegisterFragment_GeneratedInjector {
}
