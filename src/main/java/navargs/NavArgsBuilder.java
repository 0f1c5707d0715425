package navargs;

import com.sg.brasatix.data.model.PanelCategory;

import java.util.HashMap;

/**
 * The clinic search screen's navigation arguments (dependantId, category), kept in a raw map keyed
 * by name as the screen's view model fills it from the saved state.
 */
public final class NavArgsBuilder {
    public final HashMap arguments = new HashMap();

    public final String getDependantId() {
        return (String) arguments.get("dependantId");
    }

    public final PanelCategory getCategory() {
        return (PanelCategory) arguments.get("category");
    }
}
