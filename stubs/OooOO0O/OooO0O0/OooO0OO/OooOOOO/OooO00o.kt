// Stand-in: Koin's module under the name this build of the app gave it; the definitions declared
// in it are handed on to a Koin 2.2.3 Module.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package OooOO0O.OooO0O0.OooO0OO.OooOOOO

import OooOO0O.OooO0O0.OooO0OO.OooOOOo.OooO0O0
import OooOO0O.OooO0O0.OooO0OO.OooOOoo.OooO0OO
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters

class OooO00o(createdAtStart: Boolean, override: Boolean) {
    /** The Koin module to load. */
    val module = Module(createdAtStart, override)

    /** Declares the definition with its options. */
    fun <T> OooO00o(
        definition: OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<T>,
        options: OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO
    ) {
        val build = definition.definition!!
        val bean = BeanDefinition<T>(
            definition.scopeQualifier ?: module.rootScope,
            definition.primaryType,
            definition.qualifier,
            { parameters: DefinitionParameters -> OooO0OO(this).build(OooO0O0(parameters)) },
            Kind.valueOf(definition.kind.name),
            emptyList(),
            Options(options.createdAtStart, options.override)
        )
        module.definitions.addDefinition(bean)
        definition.bean = bean
    }
}
