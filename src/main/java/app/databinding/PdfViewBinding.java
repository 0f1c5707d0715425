package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.pdf_view.PdfViewFragment;
import com.sg.brasatix.ui.pdf_view.PdfViewViewModel;

/** Base of the fragment_pdf_view binding: the toolbar include and the image the PDF's pages are drawn into. */
public abstract class PdfViewBinding extends ViewDataBinding {
	public PdfViewViewModel viewModel;
	public PdfViewFragment fragment;
	public final ImageView pdfPage;
	public final ViewToolbarBinding toolbar;

	protected PdfViewBinding(Object component, View root, ImageView pdfPage, ViewToolbarBinding toolbar) {
		super(component, root, 1);
		this.pdfPage = pdfPage;
		this.toolbar = toolbar;
	}
}
