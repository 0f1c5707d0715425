// Stand-in for the HMS location kit's table of GNSS chip names by board platform (merged into the app under
// this name): none is known here, so every platform maps to no name.
package chip;

import java.util.HashMap;

public final class ChipNameTable {
    public static final HashMap<String, String> chipNames = new HashMap<>();

    private ChipNameTable() {
    }
}
