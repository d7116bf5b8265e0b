package app.regex

/**
 * Returns the group with the given [name].
 *
 * Throws [UnsupportedOperationException] if this collection does not support retrieving groups by name.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? {
    // Lookup by name works only on collections that also implement MatchNamedGroupCollection; any
    // other collection throws.
    val namedGroups = this as? MatchNamedGroupCollection
    if (namedGroups != null)
        return namedGroups[name]
    else
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
}
