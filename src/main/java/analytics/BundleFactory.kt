package analytics

import android.os.Bundle
import com.sg.brasatix.data.model.ElrivioData

/** Analytics parameter bundles built from the app's models. */
object BundleFactory {
    /** The parameters of a claim submission: claim, dependant, category, provider, visit date and amount. */
    @JvmStatic
    fun fromElrivio(data: ElrivioData): Bundle = Bundle().apply {
        putString("claim_id", data.claimId)
        putString("claim_no", data.claimNo)
        putString("dependant_id", data.dependantId)
        putString("category_id", data.claimCategoryId?.toString())
        putString("provider", data.provider)
        putString("visit_date", data.visitDate)
        putString("currency_id", data.claimCountryId.toString())
        putString("amount", data.claimAmount.toString())
    }
}
