/*
 * Binds the detail screen's views to the LiveData fields of a McDetailViewModel and routes the
 * screen's clicks to a McDetailFragment. Setting the view model, or a change in any registered
 * LiveData, sets a bit in dirtyFlags and requests a rebind. executeBindings then copies and clears
 * those bits. It re-reads and re-registers only the LiveData whose own bit, the view-model bit or
 * the full-invalidate bit is set, and writes the results into the views. onFieldChange maps each
 * registered slot back to its bit, and clicks arrive in onItemSelected by index, where the
 * fragment and its model are read at click time. The three included bindings are invalidated,
 * executed, checked for pending work and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionUploadFiles;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.content.ContextCompat;
import app.binding.CommonUtils;
import app.ui.dialog.ArgsBuilder;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DialogShowListener;
import app.util3.DialogHelper;
import app.dispatch.TaggedHandler;
import app.drawable.DrawableLoader;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.util3.LogNavUtilsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.mc_detail.McDetailFragment;
import com.sg.brasatix.ui.mc_detail.McDetailViewModel;
import com.sg.brasatix.ui.upload_files.UploadFilesType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class McDetailBinding2 extends McDetailBinding implements IndexCallback {
   public static final IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   public final MaterialCardView cardView;
   public final ViewLineShadowBinding lineShadow;
   public final ServiceLineBinding serviceLine;
   public final TextView subtitleText;
   public final TextView infoText;
   public final TextInputEditText dateInput;
   public final TextInputEditText timeInput;
   public final SwitchMaterial primarySwitch;
   public final TextInputEditText noteInput;
   public final SwitchMaterial secondarySwitch;
   public final IndexClickListener onCardClick;
   public final McDetailClickListener inputTextListener;
   public final IndexClickListener onNoteClick;
   public final IndexClickListener onSubtitleClick;
   public final IndexClickListener onInfoClick;
   public final IndexClickListener onPrimaryClick;
   public final IndexClickListener onTitleClick;
   public final TaggedHandler switchListener;
   public final McDetailClickListener secondaryClickListener;
   /**
    * Holds one bit per source of change. LiveData slot n sets bit 1<<n, so slot 0 sets 1 and slot
    * 12 sets 4096. Bit 8192 is the view model, 16384 is the fragment and 32768 is a full
    * invalidate. The field starts at -1, and invalidateAll at the end of the constructor replaces
    * that with 32768. Every read and write happens under synchronized(this).
    */
   public long dirtyFlags;

   public McDetailBinding2(View view) {
      // mapBindings fills a 22-slot array. Slots 0 to 14 are tagged views, 15 to 17 are the
      // included bindings and 18 to 21 are the views listed in viewIdMap. The private constructor
      // then picks fields out of it by index.
      this(view, ViewDataBinding.mapBindings(null, view, 22, includedLayouts, viewIdMap));
   }

   private McDetailBinding2(View root, Object[] bindings) {
      // Slots 12, 14, 8, 9, 15 and 11 become the superclass's containerLayout, button, inputText,
      // listView, toolbarBinding and titleText, in that order.
      super(null, root, (LinearLayout)bindings[12], (MaterialButton)bindings[14], (TextInputEditText)bindings[8], (RecyclerView)bindings[9], (ViewToolbarBinding)bindings[15], (TextView)bindings[11]);
      this.inputTextListener = new McDetailClickListener(this, 0);
      this.switchListener = new TaggedHandler(18, this);
      this.secondaryClickListener = new McDetailClickListener(this, 1);
      // -1 marks every bit dirty until invalidateAll, the last step of the constructor, narrows
      // the flags to the full-invalidate bit.
      this.dirtyFlags = -1L;
      this.containerLayout.setTag((String)null);
      this.button.setTag((String)null);
      this.inputText.setTag((String)null);
      ((RelativeLayout)bindings[0]).setTag((String)null);
      ((LinearLayout)bindings[1]).setTag((String)null);
      this.cardView = (MaterialCardView)bindings[10];
      this.cardView.setTag((String)null);
      // included layouts point back to this binding
      this.serviceLine = (ServiceLineBinding)bindings[16];
      if (this.serviceLine != null) {
         setContainedBinding(this.serviceLine);
      }

      this.lineShadow = (ViewLineShadowBinding)bindings[17];
      if (this.lineShadow != null) {
         setContainedBinding(this.lineShadow);
      }

      this.subtitleText = (TextView)bindings[13];
      this.subtitleText.setTag((String)null);
      this.infoText = (TextView)bindings[2];
      this.infoText.setTag((String)null);
      this.dateInput = (TextInputEditText)bindings[3];
      this.dateInput.setTag((String)null);
      this.timeInput = (TextInputEditText)bindings[4];
      this.timeInput.setTag((String)null);
      this.primarySwitch = (SwitchMaterial)bindings[5];
      this.primarySwitch.setTag((String)null);
      this.noteInput = (TextInputEditText)bindings[6];
      this.noteInput.setTag((String)null);
      this.secondarySwitch = (SwitchMaterial)bindings[7];
      this.secondarySwitch.setTag((String)null);
      this.listView.setTag((String)null);
      ViewDataBinding toolbar = this.toolbarBinding;
      if (toolbar != null) {
         setContainedBinding(toolbar);
      }

      this.titleText.setTag((String)null);
      this.setRootTag(root);
      // Each index given here matches a case in onItemSelected: 1 for the toolbar action, 2 for
      // dateInput, 3 for timeInput, 4 for noteInput, 5 for the card and 6 for the button.
      this.onTitleClick = new IndexClickListener(this, 1);
      this.onNoteClick = new IndexClickListener(this, 4);
      this.onCardClick = new IndexClickListener(this, 5);
      this.onPrimaryClick = new IndexClickListener(this, 6);
      this.onSubtitleClick = new IndexClickListener(this, 2);
      this.onInfoClick = new IndexClickListener(this, 3);
      // This must come after every field is assigned, because it dereferences the three included
      // bindings and requests the first full binding pass.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 25 is the view model. Its bit 8192 is part of every value mask in executeBindings, so a
      // new model makes all LiveData be re-read and re-registered against it. Id 26 is the
      // fragment, and any other id returns false without changing anything.
      if (25 == variableId) {
         this.viewModel = (McDetailViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 8192L;
         }

         this.notifyPropertyChanged(25);
         this.requestRebind();
      } else {
         if (26 != variableId) {
            return false;
         }

         this.setFragment((McDetailFragment)variable);
      }

      return true;
   }

   /**
    * Records a change in slot 9 (saveEnabled) as bit 512, which drives whether the button is
    * enabled.
    */
   public final boolean onChangeSubtitle(int fieldId) {
      // Only fieldId 0 counts, since LiveData changes reach the binding with that id; any other id
      // returns false, so no rebind follows.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 3 (endDate) as bit 8, which refreshes the text of noteInput.
    */
   public final boolean onChangeInfo(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 4 (endHalfDay) as bit 16, which refreshes the checked state of
    * secondarySwitch.
    */
   public final boolean onChangeDate(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 11 (endHalfDayEnabled) as bit 2048, which refreshes whether
    * secondarySwitch is enabled.
    */
   public final boolean onChangeTime(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2048L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 0 (attachments) as bit 1, which recomputes the visibility of
    * listView.
    */
   public final boolean onChangeTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 5 (the activity display) as bit 32, which refreshes the content of
    * dateInput.
    */
   public final boolean onChangeNote(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 2 (the days display) as bit 4, which refreshes subtitleText.
    */
   public final boolean onChangeTypeId(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 10 (statusMessage) as bit 1024, which refreshes infoText.
    */
   public final boolean onChangeTimeFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 1 (remark) as bit 2, which refreshes inputText.
    */
   public final boolean onChangeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 6 (startDate) as bit 64, which refreshes timeInput.
    */
   public final boolean onChangeSwitch(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }

      return false;
   }

   /**
    * Records a change in slot 8 (startHalfDayEnabled) as bit 256, which refreshes whether
    * primarySwitch is enabled.
    */
   public final boolean onChangeVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeTypeList(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }

      return false;
   }

   /**
    * No mask in executeBindings includes bit 16384, so the fragment changes no view. It matters
    * only in onItemSelected, which reads this field at click time.
    */
   public final void setFragment(McDetailFragment Fragment) {
      this.fragment = Fragment;
      synchronized(this) {
         this.dirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(26);
      this.requestRebind();
   }

   @Override
   public final void onItemSelected(int index) {
      // Every case reads this.fragment when the click happens and does nothing if it is null, so a
      // click before setFragment is dropped.
      switch(index) {
      case 1: {
         BaseFragment fragment = this.fragment;
         if (fragment != null) {
            fragment.navigateBack();
         }
         break;
      }
      case 2: {
         BaseFragment fragment = this.fragment;
         if (fragment != null) {
            // Navigation needs a chosen activity type, and with none the click is ignored. The
            // current activity, which may be null, and the type go into the argument map under the
            // keys activity and activityType.
            ActivityType type = (ActivityType)((McDetailViewModel)fragment.getModel()).activityType.getValue();
            if (type != null) {
               ArgsBuilder args = new ArgsBuilder();
               McActivity activity = (McActivity)((McDetailViewModel)fragment.getModel()).activity.getValue();
               HashMap arguments = args.arguments;
               arguments.put("activity", activity);
               arguments.put("activityType", type);
               LogNavUtilsKt.navigateSafely(fragment, args, null);
            }
         }
         break;
      }
      case 3: {
         McDetailFragment fragment = this.fragment;
         if (fragment != null) {
            fragment.startDateClick();
         }
         break;
      }
      case 4: {
         McDetailFragment fragment = this.fragment;
         if (fragment != null) {
            fragment.endDateClick();
         }
         break;
      }
      case 5: {
         BaseFragment fragment = this.fragment;
         if (fragment != null) {
            // For example, attachments holding two paths give a two-element array. A null list, or
            // a null result from toArray, gives an empty array instead, so ActionUploadFiles
            // always receives an array.
            Collection collection = (ArrayList)((McDetailViewModel)fragment.getModel()).attachments.getValue();
            String[] paths;
            if (collection == null || (paths = (String[])collection.toArray(new String[0])) == null) {
               paths = new String[0];
            }

            UploadFilesType type = UploadFilesType.MC;
            LogNavUtilsKt.navigateSafely(fragment, new ActionUploadFiles(paths, type), null);
         }
         break;
      }
      case 6: {
         Fragment fragment = this.fragment;
         if (fragment != null) {
            // Hides the soft keyboard, then builds a confirmation dialog. The positive button is
            // handed to a DialogClickListener built with 0 and the fragment. The negative button
            // has no listener, so it only closes the dialog.
            DialogHelper.hideKeyboard(fragment);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
            String message = fragment.getString(2131952611, fragment.getString(2131952466));
            builder.setMessage(message);
            builder.setTitle(2131952548);
            builder.setPositiveButton(2131952464, new DialogClickListener(0, fragment));
            builder.setNegativeButton(2131951789, null);
            AlertDialog confirmDialog = builder.create();
            int buttonColor = ContextCompat.getColor(fragment.requireContext(), 2131099694);
            confirmDialog.setOnShowListener(new DialogShowListener(confirmDialog, buttonColor, 0));
            confirmDialog.show();
         }
         break;
      }
      default:
         break;
      }

   }

   @Override
   public final void executeBindings() {
      // The flags are copied and zeroed under the lock. A change that arrives while the views are
      // being updated therefore sets a fresh bit and triggers another pass instead of being lost.
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      McDetailViewModel viewModel = this.viewModel;
      String remarkGetValue;
      String subtitleGetValue;
      SpannableStringBuilder typeLabelGetValue;
      String timeGetValue;
      boolean primaryEnabled;
      boolean buttonEnabled;
      String infoGetValue;
      boolean primaryChecked;
      int uploadFilesViewVisibility;
      boolean secondaryEnabled;
      boolean secondaryChecked;
      String noteGetValue;
      // 49023 combines the full-invalidate bit, the view-model bit and the LiveData bits of slots
      // 0 to 12 except 128. Every view mask below is a subset of it, so when none of these bits is
      // set no view is touched and only the included bindings run.
      if ((dirtyFlags & 49023L) != 0L) {
         // 40961 is 32768 (full invalidate) plus 8192 (view model) plus 1 (attachments). Every
         // value below uses the same pattern with its own slot bit; for example, 40962 adds bit 2
         // for remark.
         long attachmentsFlags = dirtyFlags & 40961L;
         if (attachmentsFlags != 0L) {
            MutableLiveData attachments;
            if (viewModel != null) {
               attachments = viewModel.attachments;
            } else {
               attachments = null;
            }

            // Registering the LiveData under slot 0 makes a later change come back through
            // onFieldChange(0, ...) and set bit 1. With no view model, null is registered and the
            // slot's earlier source is dropped.
            this.updateLiveDataRegistration(0, attachments);
            ArrayList attachmentsGetValue;
            if (attachments != null) {
               attachmentsGetValue = (ArrayList)attachments.getValue();
            } else {
               attachmentsGetValue = null;
            }

            // only an empty list hides the file list; a missing one keeps it visible
            boolean showAttachments = !(attachmentsGetValue != null ? attachmentsGetValue.isEmpty() : false);
            if (attachmentsFlags != 0L) {
               dirtyFlags |= showAttachments ? 131072L : 65536L;
            }

            // 8 and 0 are View.GONE and View.VISIBLE. An empty list gives 8 and hides listView,
            // while a list with one entry gives 0.
            if (!showAttachments) {
               uploadFilesViewVisibility = 8;
            } else {
               uploadFilesViewVisibility = 0;
            }
         } else {
            uploadFilesViewVisibility = 0;
         }

         if ((dirtyFlags & 40962L) != 0L) {
            MutableLiveData remark;
            if (viewModel != null) {
               remark = viewModel.remark;
            } else {
               remark = null;
            }

            this.updateLiveDataRegistration(1, remark);
            if (remark != null) {
               remarkGetValue = (String)remark.getValue();
            } else {
               remarkGetValue = null;
            }
         } else {
            remarkGetValue = null;
         }

         if ((dirtyFlags & 40964L) != 0L) {
            LiveData subtitle;
            if (viewModel != null) {
               // getDaysDisplay and getActivityDisplay take the root view's Context. They are
               // called again on each pass that tests their bit, and whatever LiveData they return
               // is registered in place of the previous one.
               subtitle = viewModel.getDaysDisplay(this.getRoot().getContext());
            } else {
               subtitle = null;
            }

            this.updateLiveDataRegistration(2, subtitle);
            if (subtitle != null) {
               subtitleGetValue = (String)subtitle.getValue();
            } else {
               subtitleGetValue = null;
            }
         } else {
            subtitleGetValue = null;
         }

         if ((dirtyFlags & 40968L) != 0L) {
            MutableLiveData note;
            if (viewModel != null) {
               note = viewModel.endDate;
            } else {
               note = null;
            }

            this.updateLiveDataRegistration(3, note);
            if (note != null) {
               noteGetValue = (String)note.getValue();
            } else {
               noteGetValue = null;
            }
         } else {
            noteGetValue = null;
         }

         if ((dirtyFlags & 40976L) != 0L) {
            MutableLiveData secondaryCheckedData;
            if (viewModel != null) {
               secondaryCheckedData = viewModel.endHalfDay;
            } else {
               secondaryCheckedData = null;
            }

            this.updateLiveDataRegistration(4, secondaryCheckedData);
            // safeUnbox turns a null Boolean into false, so a missing value or a missing view
            // model leaves the switch unchecked.
            secondaryChecked = ViewDataBinding.safeUnbox(secondaryCheckedData != null ? (Boolean)secondaryCheckedData.getValue() : null);
         } else {
            secondaryChecked = false;
         }

         if ((dirtyFlags & 40992L) != 0L) {
            LiveData typeLabel;
            if (viewModel != null) {
               typeLabel = viewModel.getActivityDisplay(this.getRoot().getContext());
            } else {
               typeLabel = null;
            }

            this.updateLiveDataRegistration(5, typeLabel);
            if (typeLabel != null) {
               typeLabelGetValue = (SpannableStringBuilder)typeLabel.getValue();
            } else {
               typeLabelGetValue = null;
            }
         } else {
            typeLabelGetValue = null;
         }

         if ((dirtyFlags & 41024L) != 0L) {
            MutableLiveData time;
            if (viewModel != null) {
               time = viewModel.startDate;
            } else {
               time = null;
            }

            this.updateLiveDataRegistration(6, time);
            if (time != null) {
               timeGetValue = (String)time.getValue();
            } else {
               timeGetValue = null;
            }
         } else {
            timeGetValue = null;
         }

         if ((dirtyFlags & 41216L) != 0L) {
            LiveData primaryEnabledData;
            if (viewModel != null) {
               primaryEnabledData = viewModel.getStartHalfDayEnabled();
            } else {
               primaryEnabledData = null;
            }

            this.updateLiveDataRegistration(8, primaryEnabledData);
            // The same unboxing applies here: a null startHalfDayEnabled value leaves
            // primarySwitch disabled.
            primaryEnabled = ViewDataBinding.safeUnbox(primaryEnabledData != null ? (Boolean)primaryEnabledData.getValue() : null);
         } else {
            primaryEnabled = false;
         }

         if ((dirtyFlags & 41472L) != 0L) {
            MutableLiveData enabled;
            if (viewModel != null) {
               enabled = viewModel.saveEnabled;
            } else {
               enabled = null;
            }

            this.updateLiveDataRegistration(9, enabled);
            buttonEnabled = ViewDataBinding.safeUnbox(enabled != null ? (Boolean)enabled.getValue() : null);
         } else {
            buttonEnabled = false;
         }

         if ((dirtyFlags & 41984L) != 0L) {
            MutableLiveData info;
            if (viewModel != null) {
               info = viewModel.statusMessage;
            } else {
               info = null;
            }

            this.updateLiveDataRegistration(10, info);
            if (info != null) {
               infoGetValue = (String)info.getValue();
            } else {
               infoGetValue = null;
            }
         } else {
            infoGetValue = null;
         }

         if ((dirtyFlags & 43008L) != 0L) {
            LiveData secondaryEnabledData;
            if (viewModel != null) {
               secondaryEnabledData = viewModel.getEndHalfDayEnabled();
            } else {
               secondaryEnabledData = null;
            }

            this.updateLiveDataRegistration(11, secondaryEnabledData);
            secondaryEnabled = ViewDataBinding.safeUnbox(secondaryEnabledData != null ? (Boolean)secondaryEnabledData.getValue() : null);
         } else {
            secondaryEnabled = false;
         }

         if ((dirtyFlags & 45056L) != 0L) {
            MutableLiveData primaryCheckedData;
            if (viewModel != null) {
               primaryCheckedData = viewModel.startHalfDay;
            } else {
               primaryCheckedData = null;
            }

            this.updateLiveDataRegistration(12, primaryCheckedData);
            primaryChecked = ViewDataBinding.safeUnbox(primaryCheckedData != null ? (Boolean)primaryCheckedData.getValue() : null);
         } else {
            primaryChecked = false;
         }
      } else {
         subtitleGetValue = null;
         noteGetValue = null;
         infoGetValue = null;
         secondaryEnabled = false;
         primaryChecked = false;
         uploadFilesViewVisibility = 0;
         remarkGetValue = null;
         secondaryChecked = false;
         primaryEnabled = false;
         typeLabelGetValue = null;
         timeGetValue = null;
         buttonEnabled = false;
      }

      // Whether the button is enabled follows saveEnabled, which is slot 9 and bit 512.
      if ((dirtyFlags & 41472L) != 0L) {
         this.button.setEnabled(buttonEnabled);
      }

      // first binding pass: static attributes and listeners
      if ((dirtyFlags & 32768L) != 0L) {
         // Bit 32768 is set only by invalidateAll. Listeners, colors, drawables and fixed texts
         // are therefore applied on a full invalidation, not on each LiveData change.
         this.button.setOnClickListener(this.onPrimaryClick);
         this.inputText.setEnabled(true);
         TextView inputText = this.inputText;
         inputText.setTextColor(ViewDataBinding.getColorFromResource(inputText, 2131100523));
         // inputTextListener goes in the last parameter, the inverse-binding listener the adapter
         // calls when the text changes. The before, on and after watcher slots stay null.
         TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inputTextListener);
         this.cardView.setOnClickListener(this.onCardClick);
         TextView infoText = this.infoText;
         CommonUtils.applyDrawableFromContext(infoText, 2131231315, infoText);
         this.dateInput.setOnClickListener(this.onSubtitleClick);
         TextView dateText = this.dateInput;
         dateText.setTextColor(ViewDataBinding.getColorFromResource(dateText, 2131100523));
         TextInputEditText dateInput = this.dateInput;
         kotlin.collections.d_2.n(dateInput, DrawableLoader.load(dateInput.getContext(), 2131231215));
         this.timeInput.setEnabled(true);
         this.timeInput.setOnClickListener(this.onInfoClick);
         TextInputEditText timeInput = this.timeInput;
         kotlin.collections.d_2.n(timeInput, DrawableLoader.load(timeInput.getContext(), 2131231229));
         SwitchMaterial primarySwitch = this.primarySwitch;
         TextViewBindingAdapter.setText(primarySwitch, primarySwitch.getResources().getString(2131952077, this.primarySwitch.getResources().getString(2131952455)));
         // switchListener is passed as the inverse-binding listener for the checked state. No
         // plain checked-change listener is installed.
         CompoundButtonBindingAdapter.setListeners(this.primarySwitch, null, this.switchListener);
         this.noteInput.setEnabled(true);
         this.noteInput.setOnClickListener(this.onNoteClick);
         TextInputEditText noteInput = this.noteInput;
         kotlin.collections.d_2.n(noteInput, DrawableLoader.load(noteInput.getContext(), 2131231229));
         SwitchMaterial secondarySwitch = this.secondarySwitch;
         TextViewBindingAdapter.setText(secondarySwitch, secondarySwitch.getResources().getString(2131952077, this.secondarySwitch.getResources().getString(2131951916)));
         // Same setup for secondarySwitch, with secondaryClickListener as its checked-state
         // inverse-binding listener.
         CompoundButtonBindingAdapter.setListeners(this.secondarySwitch, null, this.secondaryClickListener);
         ViewToolbarBinding toolbar = this.toolbarBinding;
         CommonUtils.setDrawableFromId(this.getRoot(), 2131231210, toolbar);
         toolbar = this.toolbarBinding;
         CommonUtils.setViewFromId(this.getRoot(), 2131099796, toolbar);
         // The toolbar action uses index 1, which makes onItemSelected call navigateBack.
         this.toolbarBinding.setOnActionClick(this.onTitleClick);
         toolbar = this.toolbarBinding;
         CommonUtils.setTextFromResource(this.getRoot(), 2131952155, toolbar);
         TextView titleText = this.titleText;
         TextViewBindingAdapter.setText(titleText, titleText.getResources().getString(2131952449, Integer.valueOf(3)));
      }

      if ((dirtyFlags & 40962L) != 0L) {
         // TextViewBindingAdapter.setText skips the write when the content already matches, so
         // echoing the user's own edit back does not reset the cursor.
         TextViewBindingAdapter.setText(this.inputText, remarkGetValue);
      }

      if ((dirtyFlags & 40964L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, subtitleGetValue);
      }

      if ((dirtyFlags & 41984L) != 0L) {
         TextViewBindingAdapter.setText(this.infoText, infoGetValue);
      }

      if ((dirtyFlags & 40992L) != 0L) {
         // The activity display is a SpannableStringBuilder and reaches dateInput through d_2.v
         // rather than through the plain text adapter.
         kotlin.collections.d_2.v(this.dateInput, typeLabelGetValue);
      }

      if ((dirtyFlags & 41024L) != 0L) {
         TextViewBindingAdapter.setText(this.timeInput, timeGetValue);
      }

      if ((dirtyFlags & 45056L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.primarySwitch, primaryChecked);
      }

      if ((dirtyFlags & 41216L) != 0L) {
         this.primarySwitch.setEnabled(primaryEnabled);
      }

      if ((dirtyFlags & 40968L) != 0L) {
         TextViewBindingAdapter.setText(this.noteInput, noteGetValue);
      }

      if ((dirtyFlags & 40976L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, secondaryChecked);
      }

      if ((dirtyFlags & 43008L) != 0L) {
         this.secondarySwitch.setEnabled(secondaryEnabled);
      }

      if ((dirtyFlags & 40961L) != 0L) {
         // Applies the visibility computed from attachments, using the same bits 40961 that
         // decided whether it was computed.
         this.listView.setVisibility(uploadFilesViewVisibility);
      }

      // The included bindings are executed on every pass after this one's views, whether or not
      // any bit was set.
      executeBindingsOn(this.toolbarBinding);
      executeBindingsOn(this.serviceLine);
      executeBindingsOn(this.lineShadow);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      } else if (this.serviceLine.hasPendingBindings()) {
         return true;
      } else if (this.lineShadow.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 32768L;
      }

      this.toolbarBinding.invalidateAll();
      this.serviceLine.invalidateAll();
      this.lineShadow.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         return this.onChangeTitle(fieldId);
      case 1:
         return this.onChangeLoading(fieldId);
      case 2:
         return this.onChangeTypeId(fieldId);
      case 3:
         return this.onChangeInfo(fieldId);
      case 4:
         return this.onChangeDate(fieldId);
      case 5:
         return this.onChangeNote(fieldId);
      case 6:
         return this.onChangeSwitch(fieldId);
      case 7:
         return this.onChangeTypeList(fieldId);
      case 8:
         return this.onChangeVisible(fieldId);
      case 9:
         return this.onChangeSubtitle(fieldId);
      case 10:
         return this.onChangeTimeFlag(fieldId);
      case 11:
         return this.onChangeTime(fieldId);
      case 12:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4096L;
               changed = true;
            }
         }

         return changed;
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
      this.serviceLine.setLifecycleOwner(lifecycleOwner);
      this.lineShadow.setLifecycleOwner(lifecycleOwner);
   }

   static {
      includedLayouts = new IncludedLayouts(22);
      // The parent views in slots 0, 1 and 12 contain the toolbar, service-line and line-shadow
      // includes, whose bindings go into slots 15, 16 and 17.
      includedLayouts.setIncludes(0, new String[]{"view_toolbar"}, new int[]{15}, new int[]{2131493143});
      includedLayouts.setIncludes(1, new String[]{"view_service_line"}, new int[]{16}, new int[]{2131493141});
      includedLayouts.setIncludes(12, new String[]{"view_line_shadow"}, new int[]{17}, new int[]{2131493132});
      viewIdMap = new SparseIntArray();
      // Views found by resource id rather than by tag land in slots 18 to 21; no field keeps them.
      viewIdMap.put(2131297150, 18);
      viewIdMap.put(2131297265, 19);
      viewIdMap.put(2131296840, 20);
      viewIdMap.put(2131297419, 21);
   }
}
