package unnamed

import java.net.HttpURLConnection

/** An opened HTTP connection (kind 1: a connected GET) that the caller must disconnect. */
class ConnectionResult(@JvmField val kind: Int, @JvmField val connection: HttpURLConnection)
