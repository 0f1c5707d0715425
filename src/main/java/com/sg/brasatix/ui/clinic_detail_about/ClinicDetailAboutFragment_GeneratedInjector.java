package com.sg.brasatix.ui.clinic_detail_about;

/**
 * Marks the fragment component that injects ClinicDetailAboutFragment:
 * Hilt_ClinicDetailAboutFragment casts its component to it.
 */
public interface ClinicDetailAboutFragment_GeneratedInjector {
}
