/*
 * Maps a calendar id and event ids onto records in the Device's event map. An ExpoCalendarEvent
 * holds only an id and fetches the stored record on each access, so edits change that record in
 * place.
 */
package expo.modules.calendar.next

import expo.modules.calendar.next.records.AttendeeRecord
import expo.modules.calendar.next.records.EventInputRecord
import expo.modules.calendar.next.records.EventUpdateRecord
import expo.modules.kotlin.types.Either
import java.util.Date

class ExpoCalendar(private val device: Device, val id: Int) {
  fun createEvent(record: EventInputRecord) =
    ExpoCalendarEvent(device, device.insert(Device.Event(id, record.title, record.startDate.time, record.endDate.time)))

  /**
   * Keeps events overlapping the range with strict bounds: for 5..10, an event 0..10 matches,
   * while -10..5 and 10..20 only touch it and are dropped.
   */
  fun getEvents(startDate: Either<Date, Double>, endDate: Either<Date, Double>) = device.events
    .filterValues { it.calendarId == id && it.end > startDate.millis() && it.start < endDate.millis() }
    .map { ExpoCalendarEvent(device, it.key) }

  /**
   * A Double is truncated to whole milliseconds; a value that is neither Date nor Double fails the
   * cast.
   */
  private fun Either<Date, Double>.millis() = (value as? Date)?.time ?: (value as Double).toLong()
}

class ExpoCalendarEvent(private val device: Device, val eventId: Int) {
  /**
   * getValue throws NoSuchElementException once the event has been deleted.
   */
  private val event get() = device.events.getValue(eventId)

  fun createAttendee(record: AttendeeRecord) { event.attendees += record }

  /**
   * toList returns a copy, so later additions do not show in a list already returned.
   */
  fun getAttendees() = event.attendees.toList()

  fun update(eventUpdate: EventUpdateRecord) = event.run {
    eventUpdate.title?.let { title = it }
    eventUpdate.startDate?.let { start = it.time }
    eventUpdate.endDate?.let { end = it.time }
  }

  fun delete() = device.events.remove(eventId)
}
