/*
 * Callback interface that receives one Clinic through onClinicSelected.
 */
package app.clinic2;

import com.sg.brasatix.data.model.Clinic;

public interface ClinicCallback {
    void onClinicSelected(Clinic clinic);
}
