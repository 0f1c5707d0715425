/*
 * Packs a small integer and a target object into a Runnable, so the call can be posted and
 * performed later. When run, the task forwards that integer to the target in a way chosen by kind.
 * The three-argument constructor accepts any kind. The other constructors fix kind 2 for a
 * RecyclerView, kind 3 for a copied callback list and kind 6 for a slider helper with position -1.
 * Each branch casts target to the type its kind expects, so a mismatched pairing fails with
 * ClassCastException when run, not when built.
 */
package app.binding.listener;

import app.callbacks.ItemListener;
import app.databinding.ClinicSearchBinding;
import app.databinding.ClinicSearchBinding2;
import app.deferred.IndexReceiver;
import app.location3.CheckUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.MaterialCalendar;
import com.sg.brasatix.ui.clinic_search.ClinicSearchFragment;

import app.dispatch.TaggedHandler;

import java.util.ArrayList;
import java.util.List;

public final class DeferredTask implements Runnable {

    /**
     * Unlike kind and target this field is not final, so the integer can still be changed after
     * construction, before run reads it.
     */
    public int position;
    public final Object target;
    public final int kind;

    public DeferredTask(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                Holder holder = (Holder)this.target;
                ClinicSearchBinding binding = (ClinicSearchBinding2) holder;
                int action = this.position;
                // Actions 3 and 5 both submit the search when the binding has a fragment. For any
                // other action, the only effect is dereferencing holder, which throws
                // NullPointerException if target was null.
                if(action != 3) {
                    if(action != 5) {
                        holder.getClass();
                    }
                    else {
                        ClinicSearchFragment fragment = binding.fragment;
                        if(fragment != null) {
                            fragment.submitSearch();
                        }
                    }
                }
                else {
                    ClinicSearchFragment fragment = binding.fragment;
                    if(fragment != null) {
                        fragment.submitSearch();
                    }
                }
                return;
            }
            case 1: {
                ItemListener listener = (ItemListener)((TaggedHandler)this.target).target;
                if(listener != null) {
                    listener.onItemEvent(this.position);
                }
                return;
            }
            case 2: {
                RecyclerView recyclerView = (RecyclerView)this.target;
                int targetPosition = this.position;
                recyclerView.d0(targetPosition);
                return;
            }
            case 3: {
                ArrayList callbacks = (ArrayList)this.target;
                int count = callbacks.size();
                int state = this.position;
                int index = 0;
                // State 1 calls b on every copied callback; any other state calls a on every one.
                if(state != 1) {
                    for(index = 0; index < count; ++index) {
                        ((androidx.emoji2.text.g_2)callbacks.get(index)).a();
                    }
                }
                else {
                    for(; index < count; ++index) {
                        ((androidx.emoji2.text.g_2) callbacks.get(index)).b();
                    }
                }
                return;
            }
            case 4: {
                ((MaterialCalendar)this.target).G0.d0(this.position);
                return;
            }
            case 5: {
                SystemForegroundService service = (SystemForegroundService)this.target;
                int notificationId = this.position;
                service.e.cancel(notificationId);
                return;
            }
            case 6: {
                ((com.google.android.material.slider.c_2)this.target).h_2.x(this.position, 4);
                return;
            }
            // Every kind outside 0 to 6, negative values included, lands here and hands position
            // to an IndexReceiver.
            default: {
                IndexReceiver receiver = (IndexReceiver)this.target;
                int value = this.position;
                receiver.receive(value);
            }
        }
    }

    public DeferredTask(int position, RecyclerView recyclerView) {
        this.kind = 2;
        this.position = position;
        this.target = recyclerView;
    }

    /**
     * The list is null-checked and then copied, so adding or removing callbacks in the caller's
     * list afterwards does not change which ones run.
     */
    public DeferredTask(List callbacks, int state, Throwable throwable) {
        this.kind = 3;
        CheckUtils.checkNotNull(callbacks, "initCallbacks cannot be null");
        this.target = new ArrayList(callbacks);
        this.position = state;
    }


    public DeferredTask(com.google.android.material.slider.c_2 sliderHelper) {
        this.kind = 6;
        this.target = sliderHelper;
        // Position is fixed at -1 for this kind, and run forwards it together with the constant 4.
        this.position = -1;
    }
}
