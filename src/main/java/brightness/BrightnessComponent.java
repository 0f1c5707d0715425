package brightness;

/**
 * Marks the fragment component that injects BrightnessFragment: Hilt_BrightnessFragment casts its
 * component to it.
 */
public interface BrightnessComponent {
}
