// Stand-in: androidx's MutableLiveData under the name this build of the app gave it.
package OooO0o0.OooOOOO

import androidx.lifecycle.MutableLiveData

class o00O0O<T> : MutableLiveData<T>() {
    /** Publishes the value; call on the main thread. */
    fun OooO0oo(value: T) {
        setValue(value)
    }
}
