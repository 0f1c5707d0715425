// AppCompatActivity under the name some merged library code uses for the activity it is given (its
// delegate, its application context).
package compat

import androidx.appcompat.app.AppCompatActivity

open class ContextWrapperCompat : AppCompatActivity()
