package pdfview;

/**
 * Marks the fragment component that injects PdfViewFragment: Hilt_PdfViewFragment casts its
 * component to it.
 */
public interface PdfViewFragment_GeneratedInjector {
}
