package unnamed

import androidx.glance.action.ActionParameters

/** Makes the parameters an action callback receives (Glance's mutableActionParametersOf). */
object ActionParameterFactory {
    /** Parameters by key, filled by the caller through map. */
    class Mutable(val map: MutableMap<ActionParameters.Key<out Any>, Any>)

    @JvmStatic
    fun createMutable(): Mutable = Mutable(LinkedHashMap())
}
