/*
 * Fills the injectable fields of fragments for one fragment's scope, holding the app-wide graph,
 * the activity's graph and the fragment itself. Each shown inject method first runs
 * injectBaseFragment. That step sets a loading handler built for the held fragment, plus the
 * interceptor and analytics objects taken from the app graph's providers. The camera screen then
 * gets its CameraX objects created on the spot. The provide methods build a new object on every
 * call and this class caches nothing, so each injection gets its own instances.
 */
package app.core2

import androidx.fragment.app.Fragment
import com.sg.brasatix.custom.location.LocationHelper
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.internal.GeneratedComponent
import loading.LoadingHandler
import com.sg.brasatix.ui.postcode_register.PostcodeRegisterFragment
import app.account.args.AccountSettingsFragmentComponent
import activitiesinjection.ActivitiesFragmentInjector
import historyinjection.ActivityHistoryFragmentInjector
import benefitsinjection.BenefitsFragmentInjector
import benefitsdetailinjection.NordeZaFragmentInjector
import delayedinjection.NordeZaDelayedFragmentInjector
import schemehistory.BenefitsSchemeHistoryFragmentComponent
import schemehistorydetail.BenefitsSchemeHistoryDetailFragmentComponent
import billdetail.BillDetailFragmentComponent
import filteractivity.FilterActivityBottomSheetComponent
import clearcache.ClearCacheFragmentComponent
import com.sg.brasatix.ui.clinic_detail.ClinicDetailFragment_GeneratedInjector
import com.sg.brasatix.ui.clinic_detail_about.ClinicDetailAboutFragment_GeneratedInjector
import com.sg.brasatix.ui.clinic_detail_hour.ClinicDetailHourFragment_GeneratedInjector
import com.sg.brasatix.ui.clinic_detail_instruction.ClinicDetailInstructionFragment_GeneratedInjector
import com.sg.brasatix.ui.clinic_detail_service.ClinicDetailServiceFragment_GeneratedInjector
import app.miritor.FavouriteFragmentComponent
import app.clinic2.NearbyFragmentComponent
import clinicsearch.SearchFragmentComponent
import countrycode.CountryCodeFragmentComponent
import app.sg.dispatch.EditProfileComponent
import brightness.BrightnessComponent
import cropcomponent.CropFragmentComponent
import mainmenucomponent.MainMenuFragmentComponent
import paintcomponent.PaintFragmentComponent
import rotatecomponent.RotateFragmentComponent
import app.navargs.ElrivioDetailFragmentComponent
import app.elrivio.ElrivioHistoryComponent
import app.obnetro.ElrivioStatusHistoryComponent
import navargs.ElrivioSuccessComponent
import externallink.ExternalLinkEntryPoint
import familycoverage.FamilyCoverageEntryPoint
import helpcentre.HelpCentreEntryPoint
import landing.LandingEntryPoint
import languagesettings.LanguageSettingsEntryPoint
import license.LicenseFragmentEntryPoint
import app.login.nav.LoginFragmentEntryPoint
import app.activity.McActivityFragmentEntryPoint
import mcactivitylist.McActivityListFragmentEntryPoint
import app.ui.dialog.McDetailFragmentEntryPoint
import app.nav.McHistoryEntryPoint
import app.mcsuccess.McSuccessEntryPoint
import app.nav2.MobileInputEntryPoint
import app.onboarding.OnboardingEntryPoint
import app.otp.OtpEntryPoint
import otpmenu.OtpMenuFragmentComponent
import passwordcreation.PasswordCreationFragmentComponent
import passwordenter.PasswordEnterFragmentComponent
import passwordenterreset.PasswordEnterResetFragmentComponent
import passwordreset.PasswordResetFragmentComponent
import app.reset.PasswordResetSuccessComponent
import app.payment.PaymentComponent
import app.payment.complete.PaymentCompleteComponent
import app.payment.nav.PaymentDirections
import app.payment2.PaymentServiceComponent
import pdfview.PdfViewFragment_GeneratedInjector
import policyinstructions.PolicyInstructionsFragment_GeneratedInjector
import com.sg.brasatix.ui.postcode_register.PostcodeRegisterFragment_GeneratedInjector
import prelogin.PreloginFragment_GeneratedInjector
import register.RegisterFragment_GeneratedInjector
import registerdetail.RegisterDetailFragment_GeneratedInjector
import registerpolicy.RegisterPolicyFragmentComponent
import setting2fa.Setting2faFragmentComponent
import splash.SplashFragmentComponent
import transactionhistory.TransactionHistoryFragmentComponent
import update.UpdateFragmentComponent
import updatefail.UpdateFailFragmentComponent
import updatemobile.UpdateMobileFragmentComponent
import updatepassword.UpdatePasswordFragmentComponent
import uploadfiles.UploadFilesFragmentComponent
import uploadpreview.UploadPreviewFragmentComponent
import com.sg.brasatix.ui.view.filter_bottomsheet.FilterBottomSheet_GeneratedInjector
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.j_2
import androidx.camera.lifecycle.ProcessCameraProvider
import com.sg.brasatix.ui.camera.CameraFragment
import com.sg.brasatix.ui.camera.CameraFragment_GeneratedInjector
import com.sg.brasatix.ui.elrivio_submit.ElrivioSubmitFragment
import com.sg.brasatix.ui.elrivio_submit.ElrivioSubmitFragmentComponent
import com.sg.brasatix.ui.elrivio_upload.ElrivioUploadFragment
import com.sg.brasatix.ui.elrivio_upload.ElrivioUploadFragmentComponent
import java.util.concurrent.Executors

/**
 * Fragment-scoped graph, as Hilt's fragment component: built per fragment by the activity's
 * [ActivityGraph], it hands fragment-bound helpers to the entry points it implements, one per screen.
 */
class LocationFragmentDelegate(
    @JvmField val host: SingletonGraph,
    @JvmField val config: ActivityGraph,
    @JvmField val fragment: Fragment
) : FragmentComponent,
    GeneratedComponent,
    AccountSettingsFragmentComponent,
    ActivitiesFragmentInjector,
    ActivityHistoryFragmentInjector,
    BenefitsFragmentInjector,
    NordeZaFragmentInjector,
    NordeZaDelayedFragmentInjector,
    BenefitsSchemeHistoryFragmentComponent,
    BenefitsSchemeHistoryDetailFragmentComponent,
    BillDetailFragmentComponent,
    FilterActivityBottomSheetComponent,
    ClearCacheFragmentComponent,
    ClinicDetailFragment_GeneratedInjector,
    ClinicDetailAboutFragment_GeneratedInjector,
    ClinicDetailHourFragment_GeneratedInjector,
    ClinicDetailInstructionFragment_GeneratedInjector,
    ClinicDetailServiceFragment_GeneratedInjector,
    FavouriteFragmentComponent,
    NearbyFragmentComponent,
    SearchFragmentComponent,
    CountryCodeFragmentComponent,
    EditProfileComponent,
    BrightnessComponent,
    CropFragmentComponent,
    MainMenuFragmentComponent,
    PaintFragmentComponent,
    RotateFragmentComponent,
    ElrivioDetailFragmentComponent,
    ElrivioHistoryComponent,
    ElrivioStatusHistoryComponent,
    ElrivioSuccessComponent,
    ExternalLinkEntryPoint,
    FamilyCoverageEntryPoint,
    HelpCentreEntryPoint,
    LandingEntryPoint,
    LanguageSettingsEntryPoint,
    LicenseFragmentEntryPoint,
    LoginFragmentEntryPoint,
    McActivityFragmentEntryPoint,
    McActivityListFragmentEntryPoint,
    McDetailFragmentEntryPoint,
    McHistoryEntryPoint,
    McSuccessEntryPoint,
    MobileInputEntryPoint,
    OnboardingEntryPoint,
    OtpEntryPoint,
    OtpMenuFragmentComponent,
    PasswordCreationFragmentComponent,
    PasswordEnterFragmentComponent,
    PasswordEnterResetFragmentComponent,
    PasswordResetFragmentComponent,
    PasswordResetSuccessComponent,
    PaymentComponent,
    PaymentCompleteComponent,
    PaymentDirections,
    PaymentServiceComponent,
    PdfViewFragment_GeneratedInjector,
    PolicyInstructionsFragment_GeneratedInjector,
    PostcodeRegisterFragment_GeneratedInjector,
    PreloginFragment_GeneratedInjector,
    RegisterFragment_GeneratedInjector,
    RegisterDetailFragment_GeneratedInjector,
    RegisterPolicyFragmentComponent,
    Setting2faFragmentComponent,
    SplashFragmentComponent,
    TransactionHistoryFragmentComponent,
    UpdateFragmentComponent,
    UpdateFailFragmentComponent,
    UpdateMobileFragmentComponent,
    UpdatePasswordFragmentComponent,
    UploadFilesFragmentComponent,
    UploadPreviewFragmentComponent,
    FilterBottomSheet_GeneratedInjector,
    CameraFragment_GeneratedInjector,
    ElrivioSubmitFragmentComponent,
    ElrivioUploadFragmentComponent {

    // Builds a fresh LoadingHandler on each call and registers a new observer for it, so two calls
    // yield two handlers and two observers on the same fragment. It is tied to the fragment held
    // by this component, not to any fragment passed to an inject method.
    fun provideFragmentHelper(): LoadingHandler {
        // requireContext() is read at call time, so the result reflects the fragment's state when
        // this is called.
        return LoadingHandler(fragment.requireContext()).also { handler ->
            // The spinner belongs to its screen: it goes with the screen's view, so a screen that shows it and
            // navigates on (the mobile number's Continue) leaves none over the next one.
            fragment.viewLifecycleOwnerLiveData.observeForever { owner -> if (owner == null) handler.hideLoading() }
        }
    }

    // Wraps the held fragment in a new LocationHelper per call; nothing here shares one between
    // callers.
    fun provideLocationHelper(): LocationHelper {
        return LocationHelper(fragment)
    }

    /** The base fragment's fields, as Hilt's members injector fills them. */
    private fun injectBaseFragment(fragment: BaseFragment<*, *>) {
        // The parameter shadows the class's fragment field, but provideFragmentHelper reads the
        // field, so the handler is tied to this component's fragment and then stored on the
        // parameter.
        fragment.loadingHandler = provideFragmentHelper()
        // Both values come from providers on the app graph, called once per injection; whether the
        // same object comes back each time depends on how the graph holds those providers.
        fragment.unauthorizedInterceptor = host.unauthorizedInterceptorProvider.get()
        fragment.analyticsHandler = host.analyticsTrackerProvider.get()
    }

    // The postcode screen needs only the base fragment's fields, so it delegates straight to
    // injectBaseFragment.
    override fun injectPostcodeRegisterFragment(fragment: PostcodeRegisterFragment) = injectBaseFragment(fragment)

    /** The camera's use cases on the device's camera (the CameraX stand-in here): the back camera, its preview and capture. */
    override fun injectCameraFragment(fragment: CameraFragment) {
        // Base fields are set first, so the fragment already holds its loading handler,
        // interceptor and analytics before any camera field is assigned.
        injectBaseFragment(fragment)
        // A new Preview per injection, so two camera fragments never share one preview object.
        fragment.preview = Preview()
        // DEFAULT_BACK_CAMERA picks the lens facing away from the screen; switching lenses means
        // changing this selector.
        fragment.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // A new single-thread executor is made for each injected camera fragment, so camera work
        // handed to it runs on one thread in submission order.
        fragment.cameraExecutor = Executors.newSingleThreadExecutor()
        // getInstance returns a future, not the provider itself; the provider is only usable once
        // the future completes. requireContext throws IllegalStateException if the fragment is not
        // attached when this runs.
        fragment.cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
        // Built with its no-argument constructor, so this method sets no capture options on it.
        fragment.imageCapture = j_2()
    }

    // The inject overloads are told apart by parameter type; the submit and upload screens both
    // need only the base fields.
    override fun inject(fragment: ElrivioSubmitFragment) = injectBaseFragment(fragment)

    override fun inject(fragment: ElrivioUploadFragment) = injectBaseFragment(fragment)
}
