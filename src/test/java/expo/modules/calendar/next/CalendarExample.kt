/*
 * Runs CalendarNextModule against an in-memory Device. The file has a main that creates and views
 * one event, and tests for range queries, update, delete, attendees, the event screen and
 * permission refusals. Each test instance starts with event id 1 spanning 0..10 in calendar 1.
 */
package expo.modules.calendar.next

import expo.modules.calendar.dialogs.ViewedEventOptions
import expo.modules.calendar.next.records.AttendeeRecord
import expo.modules.calendar.next.records.EventInputRecord
import expo.modules.calendar.next.records.EventUpdateRecord
import expo.modules.kotlin.types.Either
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

fun main() = runBlocking {
  val device = Device(userAllows = true, userAction = "done")
  val module = CalendarNextModule(device)
  val event = module.createEvent(ExpoCalendar(device, 1), EventInputRecord("Lunch", Date(0), Date(3_600_000)))
  println(module.viewEvent(event, ViewedEventOptions("", false)))
}

class CalendarTest {
  private val device = Device(true, "deleted")
  private val module = CalendarNextModule(device)

  /**
   * Builds a fresh module on the given device, so refusal tests can use a device other than the
   * shared one.
   */
  private suspend fun create(start: Long = 0, end: Long = 10, calendarId: Int = 1, device: Device = this.device) =
    CalendarNextModule(device).createEvent(ExpoCalendar(device, calendarId), EventInputRecord("a", Date(start), Date(end)))

  private val event = runBlocking { create() }

  private fun refused(job: suspend () -> Unit) = assertThrows(SecurityException::class.java) { runBlocking { job() } }

  /**
   * Against 5..10 only id 1 overlaps: ids 2 and 3 only touch the bounds, and id 4 is in calendar
   * 2.
   */
  @Test fun getEvents() = runBlocking<Unit> {
    create(-10, 5)
    create(10, 20)
    create(calendarId = 2)
    assertEquals(listOf(1), module.getEvents(ExpoCalendar(device, 1), Either(Date(5)), Either(10.0)).map { it.eventId })
  }

  @Test fun updateAndDelete() = runBlocking<Unit> {
    // Start is left out of the update, so it stays 0.
    module.updateEvent(event, EventUpdateRecord(title = "b", endDate = Date(20)), emptyList())
    device.events.getValue(1).run { assertEquals(listOf("b", 0L, 20L), listOf(title, start, end)) }
    module.deleteEvent(event)
    assertEquals(0, device.events.size)
  }

  @Test fun attendees() = runBlocking<Unit> {
    val added = listOf(AttendeeRecord("Ann", "ann@x"), AttendeeRecord("Bob", "bob@x"))
    added.forEach { module.createAttendee(event, it) }
    assertEquals(added, module.getAttendees(event))
  }

  @Test fun viewEvent() = runBlocking<Unit> {
    // The opened id is the event's own 1, not the 9 given in the options.
    assertEquals("deleted", module.viewEvent(event, ViewedEventOptions("9", false)).action)
    assertEquals("1" to false, device.opened)
    assertEquals("1", module.createEventIntent(event, null).id)
    assertEquals("1" to true, device.opened)
  }

  /**
   * Only write is removed, yet both getAttendees and deleteEvent are expected to throw, and the
   * event stays stored.
   */
  @Test fun refusals() = runBlocking<Unit> {
    device.granted -= "android.permission.WRITE_CALENDAR"
    refused { module.getAttendees(event) }
    refused { module.deleteEvent(event) }
    assertEquals(1, device.events.size)
    // With userAllows false the prompt grants nothing, so create is refused and no event is
    // inserted.
    val refusing = Device(false, "")
    refused { create(device = refusing) }
    assertEquals(0, refusing.events.size)
  }
}
