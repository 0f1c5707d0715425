/*
 * Holds the camera screen's state as LiveData so it outlives the fragment's view, and it reads the
 * screen's navigation arguments once from the SavedStateHandle at construction. The fragment
 * writes mode, flash and navigation values into these fields and observes them. addFile appends to
 * the captured list and re-emits it.
 */
package com.sg.brasatix.ui.camera;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sg.brasatix.data.model.ElrivioData;
import com.sg.brasatix.data.model.ElrivioHistory;

import org.parceler.Parcels;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import event.Event;
import app.brasatix.mapping.AuthRepository;

public class CameraViewModel extends ViewModel {

  public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

  public final MutableLiveData<CameraScreenType> screenType = new MutableLiveData<>(
      CameraScreenType.SUBMIT_CLAIM);

  public final MutableLiveData<Boolean> canCapture = new MutableLiveData<>(true);

  public final MutableLiveData<CameraMode> cameraMode = new MutableLiveData<>(
      CameraMode.AVAILABLE);

  public final MutableLiveData<ArrayList<File>> capturedFiles = new MutableLiveData<>(
      new ArrayList<>());

  public final MutableLiveData<Boolean> hasFlash = new MutableLiveData<>(false);

  /**
   * Carries no payload; each Event is only a one-shot signal that the fragment turns into leaving
   * the screen.
   */
  public final MutableLiveData<Event<Void>> navigationEvent = new MutableLiveData<>();

  public final AuthRepository repository;

  public ElrivioData claimData;
  public String transactionId;
  public ElrivioHistory claimHistory;
  public boolean isMcSubmission;
  public boolean isPreview;
  public String[] filePaths;

  /**
   * Set by the fragment from the arguments: 3 for an MC submission and 5 for the other flows. It
   * stays zero until then.
   */
  public int step;

  @Inject
  public CameraViewModel(
      @NonNull SavedStateHandle data,
      final AuthRepository repository) {
    this.repository = repository;

    // navigation arguments of the camera screen
    if (!data.contains("detail")) {
      throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
    }
    Parcelable detail = data.get("detail");
    if (!data.contains("claim")) {
      throw new IllegalArgumentException("Required argument \"claim\" is missing and does not have an android:defaultValue");
    }
    Parcelable claim = data.get("claim");
    if (!data.contains("transactionId")) {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    String id = data.get("transactionId");
    // Optional arguments fall back to false, false and null when their keys are absent.
    boolean mc = data.contains("mc") ? data.<Boolean>get("mc") : false;
    boolean preview = data.contains("preview") ? data.<Boolean>get("preview") : false;
    String[] files = data.contains("files") ? data.<String[]>get("files") : null;

    claimData = Parcels.unwrap(detail);
    transactionId = id;
    claimHistory = Parcels.unwrap(claim);
    isMcSubmission = mc;
    isPreview = preview;
    filePaths = files;
  }

  /**
   * The same ArrayList instance is mutated and set again so observers fire. If no list is present,
   * the file is dropped and null is emitted.
   */
  public void addFile(File file) {
    ArrayList<File> files = capturedFiles.getValue();

    if (files != null) {
      files.add(file);
    }

    capturedFiles.setValue(files);
  }
}
