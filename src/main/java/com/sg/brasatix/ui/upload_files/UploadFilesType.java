/*
 * Three upload categories, with a Kotlin EnumEntries list built from values() when the class
 * loads.
 */
package com.sg.brasatix.ui.upload_files;

import kotlin.enums.EnumEntriesKt;

public enum UploadFilesType {
    TRANSACTION,
    CLAIM,
    MC;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    UploadFilesType() {}
}
