// Stand-in for the phone: its calendar store, granted permissions, permission prompt and event screen.
package expo.modules.calendar.next

import expo.modules.calendar.next.records.AttendeeRecord

class Device(private val userAllows: Boolean, private val userAction: String) {
  class Event(val calendarId: Int, var title: String, var start: Long, var end: Long) {
    val attendees = mutableListOf<AttendeeRecord>()
  }

  val events = mutableMapOf<Int, Event>()
  val granted = mutableSetOf<String>()
  var opened: Pair<String, Boolean>? = null
  private var lastId = 0

  fun insert(event: Event) = (++lastId).also { events[it] = event }

  /**
   * Grants all or none by one fixed flag; Android lets users grant some.
   */
  fun requestPermissions(vararg permissions: String) { if (userAllows) granted += permissions }

  fun openEvent(eventId: String, newTask: Boolean) = userAction.also { opened = eventId to newTask }
}
