// Stand-in: Koin's definition parameters under the name this build of the app gave them; they
// wrap Koin 2.2.3's DefinitionParameters.
package OooOO0O.OooO0O0.OooO0OO.OooOOOo

import org.koin.core.parameter.DefinitionParameters

class OooO0O0(val parameters: DefinitionParameters)
