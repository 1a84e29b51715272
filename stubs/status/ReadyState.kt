// Stand-in for a library readiness check; only the member the app implements is here.
package status

interface ReadyState {
    val isReady: Boolean
}
