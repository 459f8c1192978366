// Stand-in: Koin's scope under the name this build of the app gave it; it hands on to Koin 2.2.3's
// Scope.
package OooOO0O.OooO0O0.OooO0OO.OooOOoo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class OooO0OO(val scope: Scope) {
    /** Resolves an instance of the class. */
    fun <T : Any> OooO0O0(clazz: KClass<T>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T =
        scope.get(clazz, qualifier, parameters)
}
