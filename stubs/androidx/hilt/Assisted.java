// Stand-in for androidx.hilt:hilt-common's @Assisted (not served): marks a view model constructor
// parameter (the SavedStateHandle) given at creation rather than injected.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface Assisted {
}
