package app.license

/**
 * The fields of a pasted activation or trial link (see LicenseApi.parseActivationLink); also the
 * activation that ActivationFlow registers or claims a trial with. Empty strings stand for
 * fields the link did not carry.
 */
data class ActivationLink(
    @JvmField val subscriptionUrl: String,
    @JvmField val invite: String,
    @JvmField val controlPlane: String,
    @JvmField val code: String,
    @JvmField val cabinet: String,
)
