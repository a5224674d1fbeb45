/*
 * Creates an event in the given calendar once system calendar permissions are held, allowing the
 * user to be prompted.
 */
package expo.modules.calendar.next

import expo.modules.calendar.next.records.EventInputRecord

internal class CreateEventAction(
  private val module: CalendarNextModule
) {
  suspend operator fun invoke(expoCalendar: ExpoCalendar, record: EventInputRecord) = module
    .permissionsDelegate
    .requireSystemPermissions(canAskUser = true)
    .run { expoCalendar.createEvent(record) }
}
