/*
 * Holds the state for the submission summary screen. Its constructor reads two required arguments,
 * a wrapped claim detail and an array of file names, from the saved-state handle. It turns the
 * names into File objects and unwraps the claim into live data. The fragment reads files once when
 * its view is built and observes the other live data fields.
 */
package com.sg.brasatix.ui.elrivio_submit;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sg.brasatix.data.model.ElrivioData;
import com.sg.brasatix.data.model.ElrivioSuccess;

import j$.util.DesugarArrays;
import j$.util.stream.Collectors;

import java.io.File;
import java.util.List;

import app.api.UserAuthApi;
import event.Event;
import app.brasatix.mapping.ElrivioRepository;

public class ElrivioSubmitViewModel extends ViewModel {
    public final MutableLiveData<ElrivioData> claimData = new MutableLiveData<>();
    /**
     * Starts false, so the fragment hides the edit button until something sets true.
     */
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>(false);
    public final MutableLiveData<Event<ElrivioSuccess>> submitResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Void>> uploadResult = new MutableLiveData<>();

    public final ElrivioRepository elrivioRepository;
    public final UserAuthApi apiService;

    public final List<File> files;

    public ElrivioSubmitViewModel(SavedStateHandle handle, UserAuthApi apiService, ElrivioRepository elrivioRepository) {
        this.elrivioRepository = elrivioRepository;
        this.apiService = apiService;

        // Navigation arguments of this screen
        final ElrivioSubmitFragmentArgs args = new ElrivioSubmitFragmentArgs();
        // A missing key or a null value throws IllegalArgumentException, so this view model is
        // never created without both arguments.
        if (!handle.contains("detail")) {
            throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
        }
        Parcelable detail = handle.get("detail");
        if (detail == null) {
            throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("detail", detail);
        if (!handle.contains("files")) {
            throw new IllegalArgumentException("Required argument \"files\" is missing and does not have an android:defaultValue");
        }
        String[] fileNames = handle.get("files");
        if (fileNames == null) {
            throw new IllegalArgumentException("Argument \"files\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("files", fileNames);
        // Each name becomes a File in array order; an empty array gives an empty list.
        files = DesugarArrays.stream(args.getFiles()).map(File::new).collect(Collectors.toList());

        // The Parceler wrapper is unwrapped back into the claim model before it is published.
        claimData.setValue(org.parceler.Parcels.unwrap(args.getDetail()));
    }

    /**
     * Returns null both when no claim data is set and when the claim has no id.
     */
    public String getClaimId() {
        if (claimData.getValue() != null) {
            return claimData.getValue().getClaimId();
        } else {
            return null;
        }
    }
}
