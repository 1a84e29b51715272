// Stand-in for a library readiness check; only the member the first commit implements is here.
package status

interface ReadyState {
    val isReady: Boolean
}
