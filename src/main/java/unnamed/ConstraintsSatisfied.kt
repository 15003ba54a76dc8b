package unnamed

/** Every constraint is met. */
object ConstraintsSatisfied : ConstraintStatus() {
    override fun toString(): String = "ConstraintsMet"
}
