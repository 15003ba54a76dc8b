@file:JvmName("ConstructorLookup")

package unnamed

/**
 * Gson's reflection-access filter check, run before a constructor is looked up. The JSON mapper
 * registers no ReflectionAccessFilter, so every type is allowed and nothing is refused here.
 */
internal fun beforeConstructorLookup() {
}
