package unnamed

/** The session runner all app widgets share. */
object DefaultStateDefinition : SerializedSessionRunner()
