package com.sg.brasatix.ui.clinic_detail_instruction;

/**
 * Marks the fragment component that injects ClinicDetailInstructionFragment:
 * Hilt_ClinicDetailInstructionFragment casts its component to it.
 */
public interface ClinicDetailInstructionFragment_GeneratedInjector {
}
