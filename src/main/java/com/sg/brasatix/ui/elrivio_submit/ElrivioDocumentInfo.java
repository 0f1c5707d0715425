package com.sg.brasatix.ui.elrivio_submit;

import java.io.File;

/** One chosen file of a claim, as the summary lists it: the file and its name. */
public final class ElrivioDocumentInfo {
    public final File file;

    public ElrivioDocumentInfo(File file) {
        this.file = file;
    }

    public String getName() {
        return file.getName();
    }
}
