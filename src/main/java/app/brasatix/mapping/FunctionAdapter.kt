/*
 * Adapts an ItemCallback to java.util.function.Function, with kind choosing how the callback's
 * result is typed. Most kinds call the callback directly and cast its result to one model type, so
 * a result of another type throws ClassCastException while null passes through. Kinds 6 to 10
 * instead hand both callback and input to static helpers on ActivityFilter, Clinic and
 * ClinicFilter, which decide the result themselves.
 */
package app.brasatix.mapping

import com.sg.brasatix.data.model.ActivityFilter
import com.sg.brasatix.data.model.BenefitsMember
import com.sg.brasatix.data.model.Clinic
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.data.model.RegisterUser
import app.navargs.CurrencyLabel
import app.navargs.ElrivioUserName
import app.benefits2.SchemeHistoryItem
import app.benefits.ResourceStatusMapper
import app.callback.ItemCallback
import java.util.function.Function

class FunctionAdapter(private val kind: Int, private val arg: ItemCallback) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Kinds 3 and 5 and every kind above 12 cast the result to String.
        when (this.kind) {
            0 -> return arg.invoke(input) as BenefitsMember?
            1 -> return arg.invoke(input) as RegisterUser?
            2 -> return arg.invoke(input) as ResourceStatusMapper?
            3 -> return arg.invoke(input) as String?
            4 -> return arg.invoke(input) as SchemeHistoryItem?
            5 -> return arg.invoke(input) as String?
            6 -> return ActivityFilter.applyMapper(arg, input)
            7 -> return ActivityFilter.applyConverter(arg, input)
            8 -> return Clinic.applyMapper(arg, input)
            9 -> return ClinicFilter.applyMapper(arg, input)
            10 -> return ClinicFilter.applyConverter(arg, input)
            11 -> return arg.invoke(input) as CurrencyLabel?
            12 -> return arg.invoke(input) as ElrivioUserName?
            else -> return arg.invoke(input) as String?
        }
    }
}
