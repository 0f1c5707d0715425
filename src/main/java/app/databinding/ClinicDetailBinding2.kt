/*
 * Binds a clinic detail screen's views to a ClinicDetailViewModel and sends its clicks to a
 * ClinicDetailFragment. ViewDataBinding.mapBindings fills a 41-slot array of views and included
 * bindings. The private constructor passes some slots to the base class and keeps the rest in
 * fields. Changes to the view model, the fragment or the three observed LiveData values set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values they mark and writes them into the views and included bindings. Each
 * click listener carries a small id that onItemSelected switches on, reading the fragment and its
 * model only when the click happens.
 */
package app.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.sg.brasatix.custom.location.LocationStatus
import com.sg.brasatix.data.enums.ClinicApptAction
import com.sg.brasatix.data.model.Clinic
import com.sg.brasatix.data.model.ClinicDetailData
import com.sg.brasatix.data.model.ClinicHours
import com.sg.brasatix.data.model.Service
import com.sg.brasatix.ui.clinic_detail.ClinicDetailFragment
import com.sg.brasatix.ui.clinic_detail.ClinicDetailViewModel
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.binding.AppointmentActionMapping
import app.binding.OperatingHoursDialogArgs
import app.binding.AppointmentShareDialogArgs
import app.binding.ServicesDialogArgs
import app.action.AlertDialogArgs
import app.databinding.util.MiriTorAction
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.CommonUtils
import app.compat3.AppUtils
import androidx.appcompat.content.res.AppCompatResources
import app.drawable.ApiCalls
import app.util3.navigateSafely
import app.loader.ErrorAction
import java.util.Locale

/**
 * The casts rely on the slot order chosen by sIncludes and sViewsWithIds. Each os index must hold
 * the type it is cast to, or construction fails with a ClassCastException.
 */
class ClinicDetailBinding2 private constructor(view: View, os: Array<Any?>) : ClinicDetailBinding(null, view, os[1] as ImageView, os[26] as MaterialButton, os[2] as MaterialButton, os[11] as TextView, os[8] as FlexboxLayout, os[40] as RecyclerView, os[39] as RecyclerView, os[4] as NestedScrollView, os[29] as ViewToolbarBinding, os[15] as TextView, os[14] as TextView, os[10] as TextView, os[9] as TextView, os[19] as TextView, os[16] as TextView, os[18] as TextView), IndexCallback {

    /**
     * Public entry point. mapBindings walks the inflated view tree and fills 41 slots, placing
     * included layouts at the slots given in sIncludes and id-only views at the slots given in
     * sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 41, sIncludes, sViewsWithIds))

    /**
     * Bit set of pending work. Bits 1, 2 and 4 are the location status, detail data and favourite
     * LiveData. Bit 8 is observed field 3, 16 is the view model, 32 is the fragment and 64 is a
     * full invalidate. Higher bits are only set on the local copy inside executeBindings. The -1
     * start value is replaced by invalidateAll at the end of init.
     */
    var mDirtyFlags: Long = -1L
    /**
     * View references from slots the base class does not take. Each is read from the mapped array
     * in init, which also clears its tag.
     */
    val shareButton: TextView
    val appointmentLayout: RelativeLayout
    val operatingHoursLayout: RelativeLayout
    val locationText: TextView
    val websiteText: TextView
    val callText: TextView
    val servicesCard: MaterialCardView
    val whatsappText: TextView
    val websiteLinkText: TextView
    val healthProviderCard: MaterialCardView
    val appointmentText: TextView
    val progressIndicator: CircularProgressIndicator
    /**
     * The included binding from slot 33. init registers it as a contained binding, and
     * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all forward to it.
     */
    val companyInfoBinding: ToolbarOnlyBinding
    /**
     * Three included bindings of the same layout, in slots 30 to 32. executeBindings sets their
     * root visibility from the address, website and call visibilities, in that order.
     */
    val serviceLineOne: ServiceLineBinding
    val serviceLineTwo: ServiceLineBinding
    val serviceLineThree: ServiceLineBinding
    val clinicBanner: ImageView
    /**
     * Click listeners, each built in init with a distinct id from 1 to 11. onItemSelected switches
     * on those same ids.
     */
    val appointmentClick: IndexClickListener
    val callClick: IndexClickListener
    val websiteClick: IndexClickListener
    val servicesClick: IndexClickListener
    val shareClick: IndexClickListener
    val hoursClick: IndexClickListener
    val shareNameClick: IndexClickListener
    val locationClick: IndexClickListener
    val favouriteClick: IndexClickListener
    val bookClick: IndexClickListener
    val backClick: IndexClickListener

    /**
     * Clearing the tags removes the binding markers left by layout inflation, so the views carry
     * no stale data binding tags afterwards.
     */
    init {
        this.clinicImage.tag = null
        this.callButton.tag = null
        this.bookButton.tag = null
        this.nameText.tag = null
        this.tagsLayout.tag = null
        (os[0] as RelativeLayout).tag = null
        this.shareButton = os[12] as TextView
        this.shareButton.tag = null
        this.appointmentLayout = os[13] as RelativeLayout
        this.appointmentLayout.tag = null
        this.operatingHoursLayout = os[17] as RelativeLayout
        this.operatingHoursLayout.tag = null
        this.locationText = os[20] as TextView
        this.locationText.tag = null
        this.websiteText = os[21] as TextView
        this.websiteText.tag = null
        this.callText = os[22] as TextView
        this.callText.tag = null
        this.servicesCard = os[23] as MaterialCardView
        this.servicesCard.tag = null
        this.whatsappText = os[24] as TextView
        this.whatsappText.tag = null
        this.websiteLinkText = os[25] as TextView
        this.websiteLinkText.tag = null
        this.healthProviderCard = os[27] as MaterialCardView
        this.healthProviderCard.tag = null
        this.appointmentText = os[28] as TextView
        this.appointmentText.tag = null
        this.progressIndicator = os[3] as CircularProgressIndicator
        this.progressIndicator.tag = null
        (os[5] as LinearLayout).tag = null
        this.companyInfoBinding = os[33] as ToolbarOnlyBinding
        // setContainedBinding registers the included binding as a child of this one.
        setContainedBinding(this.companyInfoBinding)
        (os[6] as LinearLayout).tag = null
        this.serviceLineOne = os[30] as ServiceLineBinding
        setContainedBinding(this.serviceLineOne)
        this.serviceLineTwo = os[31] as ServiceLineBinding
        setContainedBinding(this.serviceLineTwo)
        this.serviceLineThree = os[32] as ServiceLineBinding
        setContainedBinding(this.serviceLineThree)
        this.clinicBanner = os[7] as ImageView
        this.clinicBanner.tag = null
        this.scrollContainer.tag = null
        setContainedBinding(this.mapInclude)
        this.addressText.tag = null
        this.phoneText.tag = null
        this.hoursText.tag = null
        this.ratingText.tag = null
        this.reviewText.tag = null
        this.distanceText.tag = null
        this.priceText.tag = null
        // Tags the root view so the data binding library can find this binding from the view.
        setRootTag(view)
        // The id given here decides which onItemSelected branch runs: 6 opens the appointment
        // share dialog, 10 dials and 9 opens the website.
        this.appointmentClick = IndexClickListener(this, 6)
        this.callClick = IndexClickListener(this, 10)
        this.websiteClick = IndexClickListener(this, 9)
        this.servicesClick = IndexClickListener(this, 11)
        // Ids 4 and 5 both lead to showShareSheet, and id 7 to the operating hours dialog.
        this.shareClick = IndexClickListener(this, 4)
        this.hoursClick = IndexClickListener(this, 7)
        this.shareNameClick = IndexClickListener(this, 5)
        this.locationClick = IndexClickListener(this, 8)
        // Id 2 toggles the favourite, 3 runs the booking action, 8 opens the location and 1
        // navigates back.
        this.favouriteClick = IndexClickListener(this, 2)
        this.bookClick = IndexClickListener(this, 3)
        this.backClick = IndexClickListener(this, 1)
        // Runs last, after every listener exists, so the first executeBindings sees bit 64 and
        // does a full bind.
        invalidateAll()
    }

    /**
     * Called for LiveData slot 1, the detail data. Only field id 0, meaning the whole value
     * changed, is handled. That case sets bit 2, which the 0x52 checks in executeBindings pick up.
     */
    fun onChangeDataObservable(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Called for LiveData slot 2, the favourite flag. It sets bit 4, which only the 0x54 checks
     * consume.
     */
    fun onChangeFavouriteObservable(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    /**
     * Called for LiveData slot 0, the location status. It sets bit 1, which the 0x51 checks
     * consume.
     */
    fun onChangeLocationStatusObservable(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Runs the action for a click id. The fragment and its detailData are read at click time, so
     * every branch is a no-op while the fragment is null.
     */
    override fun onItemSelected(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.navigateBack()
                }
            }

            // Logs toggle_favourite, then enqueues the repository's toggleFavorite call only when
            // both the clinic id and favouriteToggleViewModel are non-null.
            2 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val analytics: FirebaseAnalytics? = fragment.analyticsHandler.analytics
                    if (analytics != null) {
                        analytics.logEvent("toggle_favourite", null)
                    }

                    val clinicId: String? = (fragment.model as ClinicDetailViewModel).clinicId
                    if (clinicId != null) {
                        val toggleViewModel = fragment.favouriteToggleViewModel
                        if (toggleViewModel != null) {
                            // Built from the clinic id, the number 11 and the toggle view model.
                            // ApiCalls.enqueue receives it as the success action and
                            // ErrorAction(13) as the error action.
                            val onSuccess = MiriTorAction(clinicId, 11, toggleViewModel)
                            val repository = toggleViewModel.clinicRepository
                            ApiCalls.enqueue(repository.api.toggleFavorite(clinicId), onSuccess, ErrorAction(13))
                        }
                    }
                }
            }

            // Booking button. Nothing happens until detailData holds a value. Otherwise the button
            // logs make_reservation with the appointment action as a lowercase string, then
            // branches on that action.
            3 -> {
                val fragment = this.fragment
                if (fragment != null && (fragment.model as ClinicDetailViewModel).detailData.value != null) {
                    val data: ClinicDetailData? = (fragment.model as ClinicDetailViewModel).detailData.value
                    var action: ClinicApptAction? = null
                    if (data != null) {
                        action = data.appointmentAction
                    }

                    val analyticsHandler = fragment.analyticsHandler
                    val bundle = Bundle()
                    bundle.putString("action", action.toString().lowercase(Locale.getDefault()))
                    val analytics: FirebaseAnalytics? = analyticsHandler.analytics
                    if (analytics != null) {
                        analytics.logEvent("make_reservation", bundle)
                    }

                    // Branch index of the appointment action, -1 when there is none
                    val actionIndex = if (action == null) -1 else AppointmentActionMapping.`$SwitchMap$com$sg$brasatix$data$enums$ClinicApptAction`[action.ordinal]
                    // Branch 1 dials the clinic number, 2 opens appointmentUrl and 3 opens
                    // website, both in a custom tab. Branch 4 opens a chat link. A null action
                    // gives -1 and falls into the empty else.
                    when (actionIndex) {
                        1 -> {
                            val contactNo: String? = (fragment.model as ClinicDetailViewModel).detailData.value?.clinic?.clinicContactNo
                            if (contactNo != null) {
                                AppUtils.dialPhone(fragment, contactNo)
                            }
                        }

                        2 -> {
                            val appointmentUrl: String? = (fragment.model as ClinicDetailViewModel).detailData.value?.appointmentUrl
                            if (appointmentUrl != null) {
                                AppUtils.openCustomTab(fragment, appointmentUrl)
                            }
                        }

                        3 -> {
                            val website: String? = (fragment.model as ClinicDetailViewModel).detailData.value?.website
                            if (website != null) {
                                AppUtils.openCustomTab(fragment, website)
                            }
                        }

                        4 -> {
                            val whatsAppNo: String? = (fragment.model as ClinicDetailViewModel).detailData.value?.clinic?.clinicWhatsAppNo
                            if (whatsAppNo != null) {
                                // Strips every character that is not a digit or a dot. For example
                                // "+1 (555) 010-2030" becomes "15550102030", and "12.3" keeps its
                                // dot.
                                val number: String = Regex("[^\\d.]").replace(whatsAppNo, "")
                                // The text comes from a string resource and is appended after
                                // text= in the chat URL.
                                val message: String = fragment.getString(2131952639)
                                val url = "https://wa.me/$number?text=$message"
                                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            // Ids 4 and 5 come from two different views but do the same thing.
            4 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.showShareSheet()
                }
            }

            5 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.showShareSheet()
                }
            }

            // Opens the appointment share dialog only when detailData is set. Each null field is
            // passed as an empty string, so the dialog arguments are never null.
            6 -> {
                val fragment = this.fragment
                if (fragment != null && (fragment.model as ClinicDetailViewModel).detailData.value != null) {
                    val appointmentFullDesc: String = (fragment.model as ClinicDetailViewModel).detailData.value?.appointmentFullDesc ?: ""
                    val appointmentTitle: String = (fragment.model as ClinicDetailViewModel).detailData.value?.appointmentTitle ?: ""
                    val clinicName: String = (fragment.model as ClinicDetailViewModel).detailData.value?.clinic?.clinicName ?: ""
                    navigateSafely(
                        fragment,
                        AppointmentShareDialogArgs(appointmentFullDesc, appointmentTitle, clinicName),
                        null
                    )
                }
            }

            7 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val data: ClinicDetailData? = (fragment.model as ClinicDetailViewModel).detailData.value
                    // A null data object or hours list becomes an empty array, so the dialog
                    // always receives an array.
                    val hours: Array<ClinicHours> = data?.clinicOperatingHourDetail?.toTypedArray() ?: arrayOf()
                    val clinicName: String = (fragment.model as ClinicDetailViewModel).detailData.value?.clinic?.clinicName ?: ""
                    navigateSafely(
                        fragment,
                        OperatingHoursDialogArgs(hours, clinicName),
                        null
                    )
                }
            }

            // Location click. It always logs open_location when analytics exists, then acts only
            // if detailData is set.
            8 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val analytics: FirebaseAnalytics? = fragment.analyticsHandler.analytics
                    if (analytics != null) {
                        analytics.logEvent("open_location", null)
                    }

                    if ((fragment.model as ClinicDetailViewModel).detailData.value != null) {
                        val data: ClinicDetailData? = (fragment.model as ClinicDetailViewModel).detailData.value
                        val clinic: Clinic? = data?.clinic
                        // A map is opened only when both coordinates exist. Otherwise an alert
                        // dialog is shown, built from three string resources.
                        if (clinic?.clinicLng != null && clinic.clinicLat != null) {
                            val lat: Double = clinic.clinicLat!!
                            val lng: Double = clinic.clinicLng!!
                            // The query carries the coordinates and the clinic name in
                            // parentheses. For example, lat 1.3, lng 103.8 and name "Alpha" give
                            // geo:0,0?q=1.3,103.8(Alpha).
                            val uri: Uri = Uri.parse("geo:0,0?q=$lat,$lng(${clinic.clinicName})")
                            val intent = Intent("android.intent.action.VIEW")
                            intent.data = uri
                            // resolveActivity returns null when no installed app handles geo URIs.
                            // In that case the maps web URL built from the same coordinates is
                            // opened in a browser.
                            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                                fragment.startActivity(intent)
                            } else {
                                val url = "http://maps.google.com/maps?q=loc:$lat,$lng"
                                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            }
                        } else {
                            val title: String = fragment.getString(2131951927)
                            val message: String = fragment.getString(2131951936)
                            val button: String = fragment.getString(2131951988)
                            navigateSafely(
                                fragment,
                                AlertDialogArgs(title, message, button),
                                null
                            )
                        }
                    }
                }
            }

            // Logs visit_website, then opens the website in a custom tab if it is non-null.
            9 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val analytics: FirebaseAnalytics? = fragment.analyticsHandler.analytics
                    if (analytics != null) {
                        analytics.logEvent("visit_website", null)
                    }

                    val website: String? = (fragment.model as ClinicDetailViewModel).detailData.value?.website
                    if (website != null) {
                        AppUtils.openCustomTab(fragment, website)
                    }
                }
            }

            // Logs call_phone_no, then dials clinicContactNo if it is non-null.
            10 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val analytics: FirebaseAnalytics? = fragment.analyticsHandler.analytics
                    if (analytics != null) {
                        analytics.logEvent("call_phone_no", null)
                    }

                    val contactNo: String? = (fragment.model as ClinicDetailViewModel).detailData.value?.clinic?.clinicContactNo
                    if (contactNo != null) {
                        AppUtils.dialPhone(fragment, contactNo)
                    }
                }
            }

            11 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val data: ClinicDetailData? = (fragment.model as ClinicDetailViewModel).detailData.value
                    // A missing services list becomes an empty array. clinicName falls back to an
                    // empty string.
                    val services: Array<Service> = data?.clinicServices?.toTypedArray() ?: arrayOf()
                    val clinicName: String = (fragment.model as ClinicDetailViewModel).detailData.value?.clinic?.clinicName ?: ""
                    navigateSafely(
                        fragment,
                        ServicesDialogArgs(services, clinicName),
                        null
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Stores the fragment and sets bit 32. No mask in executeBindings includes bit 32, so a new
     * fragment changes no views. It is read lazily by onItemSelected.
     */
    fun setFragment(fragment: ClinicDetailFragment?) {
        this.fragment = fragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }

        // Variable id 26 is the same id that setVariable routes to this method.
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Reads the pending bits and computes only the values they mark, then writes them to the
     * views. Values of skipped groups keep their defaults and are never written, because the write
     * blocks use the same masks.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are snapshotted and cleared under the lock. A change that arrives during
        // binding therefore marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val model: ClinicDetailViewModel? = this.viewModel
        var addressView: Int? = null
        var data: ClinicDetailData? = null
        var categoriesList: List<String>? = null
        var clinic: Clinic? = null
        var dataIsNull = false
        var dataNotNull = false
        var whatsappDrawable: Drawable? = null
        var servicesCountText: String? = null
        var loadingVisibility = 0
        var clinicName: String? = null
        var clinicImage: String? = null
        var currentTimeBlock: String? = null
        var favouriteDrawable: Drawable? = null
        var appointmentTitle: String? = null
        var locationString: String? = null
        var openColor = 0
        var openStatus: String? = null
        var hasAppointmentFullDesc = false
        var appointmentMoreVisibility = 0
        var loadedVisibility = 0
        var about: String? = null
        var appointmentDesc: String? = null
        var addressDrawable: Drawable? = null
        var clinicContactNo: String? = null
        var clinicImageVisibility = 0
        var addressStr: String? = null
        var hasLatLng = false

        // 0x57 covers bits 1, 2, 4, 16 and 64. Any LiveData change, a new view model or a full
        // invalidate enters here.
        if ((dirtyFlags and 0x57L) != 0L) {
            // 0x51 is location status, view model or full invalidate.
            if ((dirtyFlags and 0x51L) != 0L) {
                val locationStatusData = model?.locationStatus
                // Observes the LiveData under local id 0, or drops the observation when it is
                // null. Later changes then reach onFieldChange with index 0.
                updateLiveDataRegistration(0, locationStatusData)
                val status: LocationStatus? = locationStatusData?.value
                // Any status other than these two hides both the spinner and the scroll content.
                val locationLoaded = status == LocationStatus.LOCATION_LOADED
                val locationLoading = status == LocationStatus.LOCATION_LOADING
                if ((dirtyFlags and 0x51L) != 0L) {
                    // The high bits record which side of each condition was taken. Later checks
                    // test them to decide which fields to read.
                    dirtyFlags = dirtyFlags or if (locationLoaded) 4398046511104L else 2199023255552L
                }
                if ((dirtyFlags and 0x51L) != 0L) {
                    dirtyFlags = dirtyFlags or if (locationLoading) 4294967296L else 2147483648L
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, LOCATION_LOADING gives a
                // visible spinner and hidden content.
                loadedVisibility = if (locationLoaded) 0 else 8
                loadingVisibility = if (locationLoading) 0 else 8
            }

            // 0x52 is detail data, view model or full invalidate. Everything drawn from
            // ClinicDetailData is computed here.
            if ((dirtyFlags and 0x52L) != 0L) {
                val clinicDetailData = model?.detailData
                updateLiveDataRegistration(1, clinicDetailData)
                data = clinicDetailData?.value
                var clinicServices: List<Service>? = null
                var hasWhatsapp = false
                // When data is null these stay null, false or 0, and the views later receive those
                // defaults.
                if (data != null) {
                    categoriesList = data.categoriesList
                    about = data.about
                    clinicServices = data.clinicServices
                    clinic = data.clinic
                    hasWhatsapp = data.hasWhatsapp()
                    appointmentDesc = data.appointmentDesc
                    // The open colour and status text are resolved with the root view's context.
                    openColor = data.getOpenColor(root.context)
                    hasLatLng = data.hasLatLng()
                    openStatus = data.getOpenStatus(root.context)
                    hasAppointmentFullDesc = data.hasAppointmentFullDesc()
                    appointmentTitle = data.appointmentTitle
                    locationString = data.getLocationString(root.context)
                }
                if ((dirtyFlags and 0x52L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasWhatsapp) 67108864L else 33554432L
                }
                if ((dirtyFlags and 0x52L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasLatLng) 16384L else 8192L
                }
                if ((dirtyFlags and 0x52L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasAppointmentFullDesc) 1024L else 512L
                }
                // Both flags are kept because the visibility block below tests either one.
                dataIsNull = data == null
                dataNotNull = data != null
                if ((dirtyFlags and 0x52L) != 0L) {
                    dirtyFlags = dirtyFlags or if (dataIsNull) 4198400L else 2099200L
                }
                if ((dirtyFlags and 0x52L) != 0L) {
                    dirtyFlags = dirtyFlags or if (dataNotNull) 17954323628288L else 8977161814144L
                }
                val servicesCount = clinicServices?.size ?: 0
                // The address, phone, name, image and time block text come from the nested clinic,
                // and stay null when it is absent.
                if (clinic != null) {
                    addressStr = clinic.addressStr
                    clinicContactNo = clinic.clinicContactNo
                    clinicName = clinic.clinicName
                    clinicImage = clinic.clinicImage
                    currentTimeBlock = clinic.currentTimeBlock
                }
                // A null drawable when there is no chat number clears the book button's icon.
                whatsappDrawable = if (hasWhatsapp) AppCompatResources.getDrawable(bookButton.context, 2131231375) else null
                addressDrawable = if (hasLatLng) AppCompatResources.getDrawable(locationText.context, 2131231213) else null
                appointmentMoreVisibility = if (hasAppointmentFullDesc) 0 else 8
                clinicImageVisibility = if (dataIsNull) 8 else 0
                servicesCountText = callButton.resources.getString(2131952414, servicesCount)
            }

            // 0x54 is favourite, view model or full invalidate.
            if ((dirtyFlags and 0x54L) != 0L) {
                val favouriteData = model?.favourite
                updateLiveDataRegistration(2, favouriteData)
                // safeUnbox turns a null Boolean into false, so an unset favourite shows the
                // second drawable.
                val isFavourite = ViewDataBinding.safeUnbox(favouriteData?.value)
                if ((dirtyFlags and 0x54L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isFavourite) 1099511627776L else 549755813888L
                }
                favouriteDrawable = AppCompatResources.getDrawable(this.clinicImage.context, if (isFavourite) 2131231273 else 2131231274)
            }
        }

        // Each value is read only when its branch bit was set above and data is non-null.
        // Otherwise it stays 0, which is VISIBLE.
        val timeBlockView = if ((dirtyFlags and 0x100L) != 0L && data != null) data.timeBlockVisibility else 0
        val locationStringView = if ((dirtyFlags and 0x4000000000L) != 0L && data != null) data.getLocationStringVisibility(root.context) else 0
        if ((dirtyFlags and 0x1000000000L) != 0L && data != null) {
            addressView = data.addressView
        }
        val healthProviderView = if ((dirtyFlags and 0x400000000L) != 0L && data != null) data.showHealthProvider else 0
        val appointmentView = if ((dirtyFlags and 0x10800L) != 0L && data != null) data.appointmentView else 0
        val moreServiceView = if ((dirtyFlags and 0x100000000000L) != 0L && data != null) data.showMoreServiceView else 0
        val websiteView = if ((dirtyFlags and 0x40000L) != 0L && data != null) data.websiteView else 0
        val serviceView = if ((dirtyFlags and 0x40000000L) != 0L && data != null) data.showServiceView else 0
        val aboutView = if ((dirtyFlags and 0x100000L) != 0L && data != null) data.aboutView else 0
        val categoriesView = if ((dirtyFlags and 0x10000000L) != 0L && data != null) data.categoriesStrView else 0
        val phoneView = if ((dirtyFlags and 0x1000000L) != 0L && clinic != null) clinic.phoneView else 0

        var timeBlockVisibility = 0
        var bookVisibility = 0
        var appointmentLayoutVisibility = 0
        var websiteVisibility = 0
        var aboutVisibility = 0
        var callVisibility = 0
        var categoriesVisibility = 0
        var servicesCardVisibility = 0
        var healthProviderVisibility = 0
        var addressVisibility = 0
        var locationStringVisibility = 0
        var servicesButtonVisibility = 0
        // With no data, every one of these sections is GONE. With data, each takes the visibility
        // value the model or clinic reports.
        if ((dirtyFlags and 0x52L) != 0L) {
            timeBlockVisibility = if (!dataNotNull) 8 else timeBlockView
            bookVisibility = if (dataIsNull) 8 else appointmentView
            appointmentLayoutVisibility = if (!dataNotNull) 8 else appointmentView
            websiteVisibility = if (!dataNotNull) 8 else websiteView
            aboutVisibility = if (!dataNotNull) 8 else aboutView
            callVisibility = if (!dataNotNull) 8 else phoneView
            categoriesVisibility = if (!dataNotNull) 8 else categoriesView
            servicesCardVisibility = if (!dataNotNull) 8 else serviceView
            healthProviderVisibility = if (!dataNotNull) 8 else healthProviderView
            addressVisibility = if (dataNotNull) addressView!! else 8
            locationStringVisibility = if (!dataNotNull) 8 else locationStringView
            servicesButtonVisibility = if (dataNotNull) moreServiceView else 8
        }

        // Bit 64 comes only from invalidateAll. Listeners, fixed drawables and the toolbar setup
        // are applied on the first bind and after a full invalidate, not on data changes.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.clinicImage.setOnClickListener(favouriteClick)
            callButton.setOnClickListener(servicesClick)
            bookButton.setOnClickListener(bookClick)
            nameText.setOnClickListener(shareClick)
            shareButton.setOnClickListener(shareNameClick)
            appointmentLayout.setOnClickListener(appointmentClick)
            operatingHoursLayout.setOnClickListener(hoursClick)
            locationText.setOnClickListener(locationClick)
            CommonUtils.applyDrawableFromContext(locationText, 2131231322, locationText)
            websiteText.setOnClickListener(websiteClick)
            CommonUtils.applyDrawableFromContext(websiteText, 2131231321, websiteText)
            callText.setOnClickListener(callClick)
            CommonUtils.applyDrawableFromContext(callText, 2131231323, callText)
            CommonUtils.applyDrawableFromContext(whatsappText, 2131231324, whatsappText)
            CommonUtils.applyDrawableFromContext(websiteLinkText, 2131231286, websiteLinkText)
            CommonUtils.applyDrawableFromContext(appointmentText, 2131231318, appointmentText)
            CommonUtils.setDrawableFromId(root, 2131231257, mapInclude)
            CommonUtils.setViewFromId(root, 2131099796, mapInclude)
            // Turns on the back arrow of the included toolbar and wires it to the id 1 listener,
            // which navigates back.
            mapInclude.setShowBackArrow(true)
            mapInclude.setOnBackClick(backClick)
        }
        // The favourite drawable is set on the view the base class exposes as clinicImage.
        if ((dirtyFlags and 0x54L) != 0L) {
            this.clinicImage.setImageDrawable(favouriteDrawable)
        }
        // Writes every data-derived value in one block, using the same mask under which it was
        // computed.
        if ((dirtyFlags and 0x52L) != 0L) {
            TextViewBindingAdapter.setText(callButton, servicesCountText)
            callButton.visibility = servicesButtonVisibility
            bookButton.visibility = bookVisibility
            bookButton.icon = whatsappDrawable
            TextViewBindingAdapter.setText(nameText, about)
            nameText.visibility = aboutVisibility
            tagsLayout.visibility = categoriesVisibility
            kotlin.collections.d_2.b(tagsLayout, categoriesList)
            shareButton.visibility = aboutVisibility
            // The appointment row is clickable only when a full description exists, and the
            // location text only when coordinates exist.
            appointmentLayout.isEnabled = hasAppointmentFullDesc
            appointmentLayout.visibility = appointmentLayoutVisibility
            locationText.isEnabled = hasLatLng
            TextViewBindingAdapter.setText(locationText, addressStr)
            locationText.visibility = addressVisibility
            kotlin.collections.d_2.n(locationText, addressDrawable)
            websiteText.visibility = websiteVisibility
            TextViewBindingAdapter.setText(callText, clinicContactNo)
            callText.visibility = callVisibility
            servicesCard.visibility = servicesCardVisibility
            healthProviderCard.visibility = healthProviderVisibility
            // The service line rows follow the visibility of the address, website and call rows.
            serviceLineOne.root.visibility = addressVisibility
            serviceLineTwo.root.visibility = websiteVisibility
            serviceLineThree.root.visibility = callVisibility
            clinicBanner.visibility = clinicImageVisibility
            kotlin.collections.d_2.f(clinicBanner, clinicImage, AppCompatResources.getDrawable(clinicBanner.context, 2131231481), true, null, null)
            TextViewBindingAdapter.setText(addressText, appointmentDesc)
            TextViewBindingAdapter.setText(phoneText, appointmentTitle)
            TextViewBindingAdapter.setText(hoursText, locationString)
            hoursText.visibility = locationStringVisibility
            TextViewBindingAdapter.setText(ratingText, clinicName)
            TextViewBindingAdapter.setText(reviewText, currentTimeBlock)
            reviewText.visibility = timeBlockVisibility
            distanceText.visibility = appointmentMoreVisibility
            TextViewBindingAdapter.setText(priceText, openStatus)
            priceText.setTextColor(openColor)
        }
        // Location status toggles the progress indicator against the scroll container.
        if ((dirtyFlags and 0x51L) != 0L) {
            progressIndicator.visibility = loadingVisibility
            scrollContainer.visibility = loadedVisibility
        }
        // Included bindings are bound in the same pass so their views stay in step with this one.
        ViewDataBinding.executeBindingsOn(this.mapInclude)
        ViewDataBinding.executeBindingsOn(this.serviceLineOne)
        ViewDataBinding.executeBindingsOn(this.serviceLineTwo)
        ViewDataBinding.executeBindingsOn(this.serviceLineThree)
        ViewDataBinding.executeBindingsOn(this.companyInfoBinding)
    }

    /**
     * Reports pending work when this binding has dirty bits or any included binding does.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.mapInclude.hasPendingBindings()) {
            return true
        }
        if (this.serviceLineOne.hasPendingBindings()) {
            return true
        }
        if (this.serviceLineTwo.hasPendingBindings()) {
            return true
        }
        if (this.serviceLineThree.hasPendingBindings()) {
            return true
        }
        return this.companyInfoBinding.hasPendingBindings()
    }

    /**
     * Assigns rather than ORs bit 64. Since every mask includes 64, the next pass recomputes and
     * writes all values.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64L
        }

        // Included bindings are invalidated too, so they rebind fully in the same pass.
        this.mapInclude.invalidateAll()
        this.serviceLineOne.invalidateAll()
        this.serviceLineTwo.invalidateAll()
        this.serviceLineThree.invalidateAll()
        this.companyInfoBinding.invalidateAll()
        super.requestRebind()
    }

    /**
     * The index is the local id passed to updateLiveDataRegistration: 0 is location status, 1 is
     * detail data and 2 is favourite. Returning true means a rebind is needed.
     */
    public override fun onFieldChange(index: Int, sender: Any?, fieldId: Int): Boolean {
        when (index) {
            0 -> return this.onChangeLocationStatusObservable(fieldId)
            1 -> return this.onChangeDataObservable(fieldId)
            2 -> return this.onChangeFavouriteObservable(fieldId)
            // Index 3 sets bit 8, which keeps hasPendingBindings true until the next
            // executeBindings clears it.
            3 -> {
                if (fieldId != 0) {
                    return false
                } else {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8L
                    }
                    return true
                }
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Forwards the owner to every included binding, so their LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mapInclude.setLifecycleOwner(lifecycleOwner)
        this.serviceLineOne.setLifecycleOwner(lifecycleOwner)
        this.serviceLineTwo.setLifecycleOwner(lifecycleOwner)
        this.serviceLineThree.setLifecycleOwner(lifecycleOwner)
        this.companyInfoBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 25 is the view model and 26 is the fragment. Any other id returns false so the
     * caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        // A new view model sets bit 16. That bit is inside every data mask, so all three LiveData
        // values are re-registered against it.
        if (25 == variableId) {
            this.viewModel = variable as ClinicDetailViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 16L
            }
            notifyPropertyChanged(25)
            super.requestRebind()
        } else if (26 == variableId) {
            this.setFragment(variable as ClinicDetailFragment?)
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Static layout data passed to mapBindings. It is shared by every instance of this binding.
     */
    companion object {
        private val sIncludes: IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // 41 matches the slot count used by the public constructor.
            val includes = IncludedLayouts(41)
            // The arguments are the parent slot, the included layout names, the slots the included
            // bindings go into, and their layout resource ids.
            includes.setIncludes(
                0,
                arrayOf<String>("view_toolbar"),
                intArrayOf(29),
                intArrayOf(2131493143)
            )
            includes.setIncludes(
                5,
                arrayOf<String>("item_end"),
                intArrayOf(33),
                intArrayOf(2131493031)
            )
            // Parent slot 6 holds three copies of the same layout, bound into slots 30, 31 and 32.
            includes.setIncludes(
                6,
                arrayOf<String>("view_service_line", "view_service_line", "view_service_line"),
                intArrayOf(30, 31, 32),
                intArrayOf(2131493141, 2131493141, 2131493141)
            )
            sIncludes = includes
            // Maps view ids that have no binding expression to slots 34 through 40. Slots 39 and
            // 40 become the two RecyclerViews passed to the base class.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(2131297111, 34)
            viewsWithIds.put(2131296852, 35)
            viewsWithIds.put(2131296862, 36)
            viewsWithIds.put(2131296849, 37)
            viewsWithIds.put(2131296675, 38)
            viewsWithIds.put(2131297137, 39)
            viewsWithIds.put(2131297109, 40)
            sViewsWithIds = viewsWithIds
        }
    }
}
