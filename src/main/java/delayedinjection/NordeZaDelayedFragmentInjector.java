package delayedinjection;

/**
 * Marks the fragment component that injects NordeZaDelayedFragment: Hilt_NordeZaDelayedFragment
 * casts its component to it.
 */
public interface NordeZaDelayedFragmentInjector {
}
