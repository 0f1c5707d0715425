package com.sg.brasatix.ui.pdf_view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Holds the PDF screen's navigation arguments: the title shown and the URL of the PDF to load. */
class PdfViewViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val title = MutableLiveData(savedStateHandle.get<String>("title"))
    val pdfUrl = MutableLiveData(savedStateHandle.get<String>("url"))
}
