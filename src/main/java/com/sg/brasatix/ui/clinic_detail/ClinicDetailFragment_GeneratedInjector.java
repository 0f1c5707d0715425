package com.sg.brasatix.ui.clinic_detail;

/**
 * Marks the fragment component that injects ClinicDetailFragment: Hilt_ClinicDetailFragment casts
 * its component to it.
 */
public interface ClinicDetailFragment_GeneratedInjector {
}
