/*
 * Applies an update record to the given event once system permissions are held, allowing the user
 * to be prompted.
 */
package expo.modules.calendar.next

import expo.modules.calendar.next.records.EventUpdateRecord

internal class UpdateEventAction(
  private val module: CalendarNextModule
) {
  suspend operator fun invoke(expoCalendarEvent: ExpoCalendarEvent, eventUpdate: EventUpdateRecord, list: List<Any?>) = module
    .permissionsDelegate
    .requireSystemPermissions(canAskUser = true)
    .run { expoCalendarEvent.update(eventUpdate) }
}
