// Stand-in for the compiled form's names of kotlinx.coroutines' Default and IO dispatchers: the one
// object of each, also seen as app.scheduling's; they hand on to kotlinx.coroutines' own.
package scheduling

object DefaultScheduler : app.scheduling.DefaultScheduler()

object IoScheduler : app.scheduling.IoScheduler()
