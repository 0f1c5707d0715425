package com.sg.brasatix.ui.clinic_detail_service;

/**
 * Marks the fragment component that injects ClinicDetailServiceFragment:
 * Hilt_ClinicDetailServiceFragment casts its component to it.
 */
public interface ClinicDetailServiceFragment_GeneratedInjector {
}
