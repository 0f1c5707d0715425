package com.sg.brasatix.ui.clinic_detail_hour;

/**
 * Marks the fragment component that injects ClinicDetailHourFragment: Hilt_ClinicDetailHourFragment
 * casts its component to it.
 */
public interface ClinicDetailHourFragment_GeneratedInjector {
}
