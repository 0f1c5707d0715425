/*
 * Holds typed references to the views of a clinic detail layout, among them two recycler lists, a
 * flexbox of tags, a row of text fields and an included toolbar binding, so that a concrete
 * data-binding subclass can fill and update them. It does no binding work itself: the subclass
 * passes every view into the constructor, which stores each one in a final field, while the view
 * model and fragment stay open for assignment after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.clinic_detail.ClinicDetailFragment;
import com.sg.brasatix.ui.clinic_detail.ClinicDetailViewModel;

public abstract class ClinicDetailBinding extends androidx.databinding.ViewDataBinding
{
    public final ImageView clinicImage;
    public final MaterialButton callButton;

    public final MaterialButton bookButton;

    public final TextView nameText;

    public final FlexboxLayout tagsLayout;

    public final RecyclerView servicesList;

    public final RecyclerView doctorsList;

    public final NestedScrollView scrollContainer;

    public final TextView addressText;

    public final TextView phoneText;

    public final TextView hoursText;

    public final TextView ratingText;

    public final TextView reviewText;

    public final TextView distanceText;

    public final TextView priceText;
    /**
     * viewModel and fragment are not final and the constructor does not set them, so they are null
     * until assigned; nothing in this class reads them.
     */
    public ClinicDetailViewModel viewModel;
    public ClinicDetailFragment fragment;
    public final ViewToolbarBinding mapInclude;
    public ClinicDetailBinding(Object bindingComponent, View view, ImageView clinicImage, MaterialButton callButton, MaterialButton bookButton, TextView nameText, FlexboxLayout tagsLayout, RecyclerView servicesList, RecyclerView doctorsList, NestedScrollView scrollContainer, ViewToolbarBinding mapInclude, TextView addressText, TextView phoneText, TextView hoursText, TextView ratingText, TextView reviewText, TextView distanceText, TextView priceText) {
        // The 4 is the local observable field count handed to ViewDataBinding, reserving four
        // slots for objects the subclass may register for change notices.
        super(bindingComponent, view, 4);
        this.clinicImage = clinicImage;
        this.callButton = callButton;
        this.bookButton = bookButton;
        this.nameText = nameText;
        this.tagsLayout = tagsLayout;
        this.servicesList = servicesList;
        this.doctorsList = doctorsList;
        this.scrollContainer = scrollContainer;
        this.mapInclude = mapInclude;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.hoursText = hoursText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.distanceText = distanceText;
        this.priceText = priceText;
    }
}
