/*
 * Adds an attendee to the given event once system calendar permissions are held, allowing the user
 * to be prompted for them.
 */
package expo.modules.calendar.next

import expo.modules.calendar.next.records.AttendeeRecord

internal class CreateAttendeeAction(
  private val module: CalendarNextModule
) {
  suspend operator fun invoke(expoCalendarEvent: ExpoCalendarEvent, record: AttendeeRecord) = module
    .permissionsDelegate
    .requireSystemPermissions(canAskUser = true)
    .run { expoCalendarEvent.createAttendee(record) }
}
