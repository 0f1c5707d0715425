package app.core2

import androidx.fragment.app.Fragment
import app.account.EditPasswordFragmentComponent
import app.account.args.AccountSettingsFragmentComponent
import app.activity.McActivityFragmentEntryPoint
import app.activity.args.ActivityFragmentComponent
import app.activity.list.McActivityListFragmentEntryPoint
import app.benefits.BenefitsFragmentComponent
import app.benefits2.Benefits2FragmentComponent
import app.nordeza.NordeZaFragmentComponent
import app.bills.BillsFragmentComponent
import app.bills.ui.BillsUiFragmentComponent
import app.clinic.ClinicFragmentComponent
import app.clinic2.NearbyFragmentComponent
import app.miritor.FavouriteFragmentComponent
import app.coverage.CoverageFragmentComponent
import app.coverage.nav.CoverageNavComponent
import app.crop.CropFragmentComponent
import app.navargs.ElrivioDetailFragmentComponent
import app.elrivio.ElrivioHistoryComponent
import app.obnetro.ElrivioStatusHistoryComponent
import app.sg.dispatch.EditProfileComponent
import app.filter2.Filter2FragmentComponent
import app.help.HelpFragmentComponent
import app.help2.HelpEntryPoint
import app.language.LanguageFragmentComponent
import app.notify.NotifyFragmentComponent
import app.notify.language.LanguageEntryPoint
import app.license.LicenseFragmentEntryPoint
import app.login.nav.LoginFragmentEntryPoint
import app.mainmenu.MainMenuFragmentComponent
import app.mcsuccess.McSuccessEntryPoint
import app.ui.dialog.McDetailFragmentEntryPoint
import app.nav.McHistoryEntryPoint
import app.nav2.MobileInputEntryPoint
import app.nav3.NavHostFragmentComponent
import app.navigation3.NavigationComponent
import app.navigation.NavigationRootComponent
import app.navigationentry.NavigationEntryComponent
import app.navigationdirections.NavigationDirectionsComponent
import app.onboarding.OnboardingEntryPoint
import app.otp.OtpEntryPoint
import app.otp.args.OtpArgsComponent
import app.login.args.LoginArgsComponent
import app.login.args2.LoginArgs2Component
import app.login.args3.LoginArgs3Component
import app.passwordreset.PasswordResetComponent
import app.reset.ResetComponent
import app.payment.PaymentComponent
import app.payment.detail.PaymentDetailComponent
import app.payment.nav.PaymentDirections
import app.payment2.Payment2Component
import app.paint.PaintFragmentComponent
import app.pdfview.PdfViewEntryPoint
import app.policy.PolicyInstructionsEntryPoint
import app.prelogin.PreloginEntryPoint
import app.register.RegisterEntryPoint
import app.register.RegisterDetailEntryPoint
import app.register2.Register2Component
import app.main.MainComponent
import app.mainentry.MainEntryComponent
import app.update.UpdateComponent
import app.updateentry.UpdateEntryPoint
import app.rotate.RotateFragmentComponent
import app.scan.ScanFragmentComponent
import app.search.SearchFragmentComponent
import app.phoneinput.PhoneFragmentComponent
import app.adapter2.AdapterComponent
import app.filter.FilterComponent
import app.filterentry.FilterEntryComponent
import app.viewmodel.ViewModelEntry
import app.component.ComponentEntry
import app.uploadfiles.listeners.UploadListener
import brightness.BrightnessComponent
import countrycode.CountryCodeFragmentComponent
import navargs.ElrivioSuccessComponent
import com.sg.brasatix.custom.location.LocationHelper

/**
 * Fragment-scoped graph that hands fragment-bound helpers to the entry points it implements.
 */
class LocationFragmentDelegate(
    val host: SingletonGraph,
    val config: ActivityGraph,
    val fragment: Fragment
) : AccountSettingsFragmentComponent,
    EditPasswordFragmentComponent,
    ActivityFragmentComponent,
    NavHostFragmentComponent,
    BenefitsFragmentComponent,
    NordeZaFragmentComponent,
    Benefits2FragmentComponent,
    BillsFragmentComponent,
    BillsUiFragmentComponent,
    Filter2FragmentComponent,
    CoverageFragmentComponent,
    PhoneFragmentComponent,
    HelpFragmentComponent,
    NotifyFragmentComponent,
    LanguageFragmentComponent,
    ClinicFragmentComponent,
    FavouriteFragmentComponent,
    NearbyFragmentComponent,
    SearchFragmentComponent,
    CountryCodeFragmentComponent,
    ElrivioDetailFragmentComponent,
    ElrivioHistoryComponent,
    ElrivioStatusHistoryComponent,
    ElrivioSuccessComponent,
    EditProfileComponent,
    BrightnessComponent,
    CropFragmentComponent,
    MainMenuFragmentComponent,
    PaintFragmentComponent,
    RotateFragmentComponent,
    ScanFragmentComponent,
    CoverageNavComponent,
    HelpEntryPoint,
    NavigationComponent,
    LanguageEntryPoint,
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
    OtpArgsComponent,
    LoginArgsComponent,
    LoginArgs2Component,
    LoginArgs3Component,
    PasswordResetComponent,
    ResetComponent,
    PaymentComponent,
    PaymentDetailComponent,
    PaymentDirections,
    Payment2Component,
    PdfViewEntryPoint,
    PolicyInstructionsEntryPoint,
    PreloginEntryPoint,
    RegisterEntryPoint,
    RegisterDetailEntryPoint,
    Register2Component,
    MainComponent,
    MainEntryComponent,
    UpdateComponent,
    UpdateEntryPoint,
    NavigationRootComponent,
    NavigationEntryComponent,
    NavigationDirectionsComponent,
    UploadListener,
    AdapterComponent,
    FilterComponent,
    FilterEntryComponent,
    ViewModelEntry,
    ComponentEntry {

    // A new instance is built on every call; nothing is cached here.
    fun provideFragmentHelper(): g1.e {
        // fragment.W() is read at call time, so the result reflects the fragment's state when this
        // is called.
        return g1.e(21, fragment.W(), false)
    }

    // The helper keeps a reference to the fragment. It must not outlive that fragment.
    fun provideLocationHelper(): LocationHelper {
        return LocationHelper(fragment)
    }
}
