// Stand-in: Koin's bean definition, its kind and its options under the names this build of the app
// gave them; OooOOOO.OooO00o hands them on to Koin 2.2.3.
package OooOO0O.OooO0O0.OooO0OO.OooOO0O

import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** A definition of a T: what builds it, and its kind. */
class OooO00o<T>(val scopeQualifier: Qualifier?, val qualifier: Qualifier?, val primaryType: KClass<*>) {
    var definition: (OooOO0O.OooO0O0.OooO0OO.OooOOoo.OooO0OO.(OooOO0O.OooO0O0.OooO0OO.OooOOOo.OooO0O0) -> T)? = null
    var kind = OooO0O0.Single
    /** The Koin definition it was declared as. */
    var bean: BeanDefinition<T>? = null

    /** Sets what builds the instance. */
    fun OooO0O0(definition: OooOO0O.OooO0O0.OooO0OO.OooOOoo.OooO0OO.(OooOO0O.OooO0O0.OooO0OO.OooOOOo.OooO0O0) -> T) {
        this.definition = definition
    }

    /** Sets the kind. */
    fun OooO0OO(kind: OooO0O0) {
        this.kind = kind
    }
}

/** The kind of a definition: one instance, or a new one on each request. */
enum class OooO0O0 { Single, Factory }

/** A definition's options. */
class OooO0OO(val createdAtStart: Boolean, val override: Boolean)
