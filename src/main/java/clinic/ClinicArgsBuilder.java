package clinic;

import java.util.HashMap;

/**
 * Navigation arguments of the clinic detail screen, filled from its saved state: "clinicId", the
 * clinic's reference code (null when the screen was opened without one).
 */
public final class ClinicArgsBuilder {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public String getClinicRefCode() {
        return (String) arguments.get("clinicId");
    }
}
